/*
 * A web view page for resource booking: when its WidgetEvent carries no URL, it fills in the
 * park's resource page before passing the event to WebViewActivity.
 */
package cn.telvobex.feparks.function.resourcev5;

import android.text.TextUtils;

import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 资源预约（72）：园区的资源预约页面
 */
public class ResourceTopListFragment extends WebViewActivity {

    @Override
    public void setEvent(WidgetEvent event) {
        // 没有指定地址时打开园区的页面
        if (TextUtils.isEmpty(event.getUrl())) {
            // This must run before super.setEvent so the base class sees the default. isEmpty
            // treats null and "" the same.
            event.setUrl(CheckUtil.getUrl("page/resource"));
        }
        super.setEvent(event);
    }
}
