/*
 * A web view page for the publicity list that falls back to the same page/publicity path as
 * PublicityMainActivity when its event has no URL, before handing the event to WebViewActivity.
 */
package cn.telvobex.feparks.function.service;

import android.text.TextUtils;

import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 园区宣传列表（56）：园区的宣传页面
 */
public class PublicityMainListActivity extends WebViewActivity {

    @Override
    public void setEvent(WidgetEvent event) {
        // 没有指定地址时打开园区的页面
        if (TextUtils.isEmpty(event.getUrl())) {
            event.setUrl(CheckUtil.getUrl("page/publicity"));
        }
        super.setEvent(event);
    }
}
