/*
 * Holds only a factory: newIntent opens the business appeal page through ParticularIntentActivity
 * with item code 63. The class is not an activity.
 */
package cn.telvobex.feparks.function.resource;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;

/**
 * 旧版业务诉求入口：打开业务诉求页面（63）
 */
public class AppealPublishActivity {

    public static Intent newIntent(Context context) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(63)));
    }
}
