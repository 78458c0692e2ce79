/*
 * Static helper that returns an intent from ParticularIntentActivity. The intent is built from a
 * PRouter builder with item code 4 and the given title. The class itself is not an Activity
 * subclass.
 */
package cn.telvobex.feparks.function.yellowpage;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;

/**
 * 旧版园区通讯录入口：打开园区通讯录（4），标题为 title
 */
public class YellowPageMainActivity {

    public static Intent newIntent(Context context, String typeId, String title, boolean search) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context)
                .setItemCodes(4).setTitles(title)));
    }
}
