/*
 * Holds only a factory: newIntent opens the repair page through ParticularIntentActivity with item
 * code 9. The class itself is not an activity.
 */
package cn.telvobex.feparks.function.property;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;

/**
 * 旧版报修入口：打开报修页面（9）
 */
public class RepairMainActivity {

    public static Intent newIntent(Context context) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(9)));
    }
}
