/*
 * Turns a type index into an item code and returns a routed intent; the class is not itself an
 * Activity.
 */
package cn.telvobex.support.component;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;

/**
 * 旧版分类标签页入口：type 是 AllTypeHandlerFactory 的类型，打开对应的分类标签页
 * （"0" 最新动态 8，"1" 通知公告 1502，"2" 园区资源 5，"3" 专家在线 1，"4" 服务指南 2）
 */
public class AllTypeTabActivity {

    private static final int[] CODES = {8, 1502, 5, 1, 2};

    public static Intent newIntent(Context context, String type) {
        // "2" gives CODES[2] = 5; a type outside "0" to "4" throws.
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context)
                .setItemCodes(CODES[Integer.parseInt(type)])));
    }
}
