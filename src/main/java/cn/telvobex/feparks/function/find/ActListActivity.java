/*
 * Builds the intent for the park activity list by routing item code 3 through PRouter into
 * ParticularIntentActivity. The class only serves as a holder for newIntent.
 */
package cn.telvobex.feparks.function.find;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;

/**
 * 园区活动列表：由路由（3）打开 ActListFragment
 */
public class ActListActivity {

    public static Intent newIntent(Context context, String type) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(3)));
    }
}
