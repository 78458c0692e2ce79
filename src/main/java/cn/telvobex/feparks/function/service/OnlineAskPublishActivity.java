/*
 * A web view page for online questions: when its event arrives with no URL, it loads the park's
 * ask page, set before WebViewActivity receives the event.
 */
package cn.telvobex.feparks.function.service;

import android.text.TextUtils;

import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 在线提问（55）：园区的在线提问页面
 */
public class OnlineAskPublishActivity extends WebViewActivity {

    @Override
    public void setEvent(WidgetEvent event) {
        // 没有指定地址时打开园区的页面
        if (TextUtils.isEmpty(event.getUrl())) {
            event.setUrl(CheckUtil.getUrl("page/ask"));
        }
        super.setEvent(event);
    }
}
