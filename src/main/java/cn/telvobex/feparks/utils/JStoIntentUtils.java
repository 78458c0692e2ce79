package cn.telvobex.feparks.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 网页 JS 调用 runOnAndroidJavaScript(action, param) 时，把没有专门处理的 action 转成 Intent
 */
public class JStoIntentUtils {

    /**
     * action 作为 Intent 的 action，param 放在 extra "param" 里，只在本应用内查找页面
     */
    public static Intent getIntent(Context context, String action, String param) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra("param", param);
        return intent;
    }
}
