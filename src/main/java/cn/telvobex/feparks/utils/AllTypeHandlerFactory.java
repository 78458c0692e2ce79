/*
 * Maps a tab type code string to the fragment and title resource shown for that tab. For
 * fragments, codes "0" to "4" pick a screen and any other code, "5" included, returns null. For
 * titles, codes "0" to "5" pick a string and anything else gives 0 and an error log.
 */
package cn.telvobex.feparks.utils;

import android.support.v4.app.Fragment;
import android.util.Log;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.expertonline.ExpertMainListFragment;
import cn.telvobex.feparks.function.guide.ServiceGuideListFragment;
import cn.telvobex.feparks.function.news.NewsListFragment;
import cn.telvobex.feparks.function.service.ProviderListFragment;
import cn.telvobex.feparks.model.vo.TypeVO;

public class AllTypeHandlerFactory {

    /**
     * "0" and "1" share NewsListFragment and pass the type so it can tell them apart. "3" calls
     * vo.getType(), so vo must be non-null for that code.
     */
    public static Fragment getTabFragment(String type, TypeVO vo) {
        Fragment fragment = null;
        if ("0".equals(type)|| "1".equals(type)) {  //最新动态  通知公告
            fragment = NewsListFragment.newInstance(type, vo);
        } else if ("2".equals(type)) {         //园区资源
            fragment = ProviderListFragment.newInstance(vo);
        } else if ("3".equals(type)) {         //专家在线
            fragment = ExpertMainListFragment.newInstance(vo.getType());
        }else if("4".equals(type)){          //服务指南
            fragment=ServiceGuideListFragment.newInstance(type,vo);
        }

        return fragment;
    }



    public static int getTitle(String type) {
        // 0 is returned for unknown types and is not a real resource id.
        int title = 0;
        if ("0".equals(type)) {    //最新动态
            title = R.string.trend;
        } else if ("1".equals(type)) {   //通知公告
            title = R.string.notice;
        } else if ("2".equals(type)) {  //园区资源
            title = R.string.park_resource;
        } else if ("3".equals(type)) {//专家在线
            title = R.string.expert_online;
        }else if ("4".equals(type)) {//服务指南
            title = R.string.service_guide;
        }else if("5".equals(type)){//园区资源
            title= R.string.park_res;
        }else {
            Log.e("MyTabHandlerFactory", "getTitle  ======================= 0");
        }
        return title;
    }
}
