/*
 * A web view page for the rush-buy section. newIntent routes ParticularIntentActivity to item code
 * 15. setEvent fills in the park's rush-buy page only when the incoming event has no URL, and
 * keeps any URL it was given.
 */
package cn.telvobex.feparks.function.rushbuy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 一元抢购（15）：园区的抢购页面
 */
public class RushBuyMainActivity extends WebViewActivity {

    public static Intent newIntent(Context context) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(15)));
    }

    @Override
    public void setEvent(WidgetEvent event) {
        // 没有指定地址时打开园区的页面
        if (TextUtils.isEmpty(event.getUrl())) {
            // The default is set before super.setEvent so the base class loads it; isEmpty treats
            // null and "" alike.
            event.setUrl(CheckUtil.getUrl("page/rushbuy"));
        }
        super.setEvent(event);
    }
}
