/*
 * Web page screen for repairs, item code 9. setEvent substitutes the park's repair page when the
 * event has no URL, before handing the event to the base class.
 */
package cn.telvobex.feparks.function.property;

import android.text.TextUtils;

import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 报修（9）：园区的报修页面
 */
public class RepairPublishActivity extends WebViewActivity {

    @Override
    public void setEvent(WidgetEvent event) {
        // 没有指定地址时打开园区的页面
        if (TextUtils.isEmpty(event.getUrl())) {
            event.setUrl(CheckUtil.getUrl("page/repair"));
        }
        super.setEvent(event);
    }
}
