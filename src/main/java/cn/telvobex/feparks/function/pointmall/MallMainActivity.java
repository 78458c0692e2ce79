/*
 * Not an activity itself: newIntent wraps a PRouter route for item code 19 in a
 * ParticularIntentActivity intent.
 */
package cn.telvobex.feparks.function.pointmall;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;

/**
 * 积分商城：由路由（19）打开 MallMainV2Activity
 */
public class MallMainActivity {

    public static Intent newIntent(Context context) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(19)));
    }
}
