/*
 * Holds only a factory: newIntent opens the bookings page through ParticularIntentActivity with
 * item code 803. The class is not an activity.
 */
package cn.telvobex.feparks.function.resource;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;

/**
 * 旧版“我的订单”入口：打开我的预订（803）
 */
public class MyOrderListActivity {

    public static Intent newIntent(Context context) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(803)));
    }
}
