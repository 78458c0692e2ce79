/*
 * A web view page for contract lookup. newIntent routes ParticularIntentActivity to item code 58.
 * setEvent falls back to the park's contract page only when the event arrives without a URL.
 */
package cn.telvobex.feparks.function.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 合同查询（58）：园区的合同查询页面
 */
public class ContractListActivity extends WebViewActivity {

    public static Intent newIntent(Context context) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(58)));
    }

    @Override
    public void setEvent(WidgetEvent event) {
        // 没有指定地址时打开园区的页面
        if (TextUtils.isEmpty(event.getUrl())) {
            // The default goes in before super.setEvent so the base class loads it; isEmpty covers
            // both null and "".
            event.setUrl(CheckUtil.getUrl("page/contract"));
        }
        super.setEvent(event);
    }
}
