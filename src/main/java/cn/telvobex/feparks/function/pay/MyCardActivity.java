/*
 * Holds two static helpers that go through PRouter. One builds an intent for the card page by item
 * code 18, and the other opens item code 600 from an activity.
 */
package cn.telvobex.feparks.function.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;

/**
 * 我的园区卡：卡页面（18）由路由打开 MyCardFragment
 */
public class MyCardActivity {

    public static Intent newIntent(Context context) {
        // This class has no screen of its own; the intent it builds targets
        // ParticularIntentActivity.
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(18)));
    }

    /**
     * 用卡付款：打开付款码（600），支付密码与人脸校验由路由完成
     */
    public static void gotoPayByCard(Activity activity) {
        new PRouter.Builder(activity).setItemCodes(600).go();
    }
}
