/*
 * Despite the name, this is not an activity, only a factory. It returns an Intent for
 * ParticularIntentActivity routed to item code 72, the resource booking page.
 */
package cn.telvobex.feparks.function.resourcev5;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;

/**
 * 旧版资源预约入口：打开资源预约页面（72）
 */
public class ResourceMainActivity {

    /**
     * The caller starts the returned Intent; PRouter turns the builder's item code into the route.
     */
    public static Intent newIntent(Context context) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(72)));
    }
}
