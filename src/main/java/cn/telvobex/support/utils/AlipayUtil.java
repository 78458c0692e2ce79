/*
 * Opens a payment URL with a view intent, so whichever app handles the link takes over.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 支付宝
 */
public class AlipayUtil {

    /**
     * 用系统打开支付链接(装了支付宝时由支付宝处理)
     */
    public static void startIntentUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed because the given context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
