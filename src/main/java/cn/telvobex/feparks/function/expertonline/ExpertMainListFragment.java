/*
 * Web page that lists the experts of one category and is built to sit inside a tab. newInstance
 * sets the event directly, with item code 0 and a builder made without a context. The type becomes
 * a query parameter, so type "5" gives "page/expert?type=5".
 */
package cn.telvobex.feparks.function.expertonline;

import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 一类专家的列表页面
 */
public class ExpertMainListFragment extends WebViewActivity {

    public static ExpertMainListFragment newInstance(String type) {
        ExpertMainListFragment fragment = new ExpertMainListFragment();
        // 放在标签页里，不显示网页自己的标题栏
        fragment.setEvent(new PRouter().create(new PRouter.Builder(null).setItemCodes(0)
                .setUrls(CheckUtil.getUrl("page/expert?type=" + type)).putData("isFullWebview", true)));
        return fragment;
    }
}
