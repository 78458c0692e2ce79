/*
 * Web page for the park yellow pages. It fills in the default page address when the event has no
 * URL, then hands the event to WebViewActivity.
 */
package cn.telvobex.feparks.function.setting.yellowpage;

import android.text.TextUtils;

import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 园区通讯录（4）：园区的黄页页面
 */
public class YellowPageMainActivity extends WebViewActivity {

    @Override
    public void setEvent(WidgetEvent event) {
        // 没有指定地址时打开园区的页面
        if (TextUtils.isEmpty(event.getUrl())) {
            event.setUrl(CheckUtil.getUrl("page/yellowpage"));
        }
        super.setEvent(event);
    }
}
