/*
 * Despite the name, this is not an activity, only a factory. It returns an Intent for
 * ParticularIntentActivity routed to item code 55, the online question page.
 */
package cn.telvobex.feparks.function.service;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;

/**
 * 旧版在线提问入口：打开在线提问页面（55）
 */
public class OnlineAskListActivity {

    public static Intent newIntent(Context context) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(55)));
    }
}
