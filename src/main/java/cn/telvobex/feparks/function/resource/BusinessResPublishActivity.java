/*
 * Web page screen for business resources. newIntent opens it through ParticularIntentActivity with
 * item code 64, and setEvent substitutes the park's business page when the incoming event carries
 * no URL.
 */
package cn.telvobex.feparks.function.resource;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 业务诉求、业务资源（63、64）：园区的业务资源页面
 */
public class BusinessResPublishActivity extends WebViewActivity {

    public static Intent newIntent(Context context) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(64)));
    }

    @Override
    public void setEvent(WidgetEvent event) {
        // 没有指定地址时打开园区的页面
        if (TextUtils.isEmpty(event.getUrl())) {
            // Set before super.setEvent so that the base class loads this default.
            event.setUrl(CheckUtil.getUrl("page/business"));
        }
        super.setEvent(event);
    }
}
