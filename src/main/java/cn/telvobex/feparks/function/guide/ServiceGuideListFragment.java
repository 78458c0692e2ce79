/*
 * Builds a full-screen web page listing service guides of one type. newInstance routes to item
 * code 0 with a guide URL built from the TypeVO's type, and sets isFullWebview to true.
 */
package cn.telvobex.feparks.function.guide;

import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.vo.TypeVO;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 一类服务指南的列表页面
 */
public class ServiceGuideListFragment extends WebViewActivity {

    public static ServiceGuideListFragment newInstance(String type, TypeVO vo) {
        ServiceGuideListFragment fragment = new ServiceGuideListFragment();
        // 放在标签页里，不显示网页自己的标题栏
        fragment.setEvent(new PRouter().create(new PRouter.Builder(null).setItemCodes(0)
                .setUrls(CheckUtil.getUrl("page/guide?type=" + vo.getType())).putData("isFullWebview", true)));
        return fragment;
    }
}
