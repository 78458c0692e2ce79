/*
 * Builds a web page fragment listing the providers of one type. newInstance puts the TypeVO's type
 * into the provider page's query string and sets isFullWebview to true on the event.
 */
package cn.telvobex.feparks.function.service;

import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.vo.TypeVO;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 一类服务商（园区资源）的列表页面
 */
public class ProviderListFragment extends WebViewActivity {

    public static ProviderListFragment newInstance(TypeVO vo) {
        // A type of "3", for example, gives the path page/provider?type=3, which is passed through
        // CheckUtil.getUrl.
        ProviderListFragment fragment = new ProviderListFragment();
        // 放在标签页里，不显示网页自己的标题栏
        fragment.setEvent(new PRouter().create(new PRouter.Builder(null).setItemCodes(0)
                .setUrls(CheckUtil.getUrl("page/provider?type=" + vo.getType())).putData("isFullWebview", true)));
        return fragment;
    }
}
