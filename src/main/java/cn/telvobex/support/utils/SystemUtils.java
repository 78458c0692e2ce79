/*
 * Thin wrappers over Android system services and providers: soft keyboard, network state,
 * vibration, window brightness, dialing, manifest metadata and contact lookup. Most methods act on
 * the Context or Activity passed in, while vibrate uses MyApplication's context. getContactInfo
 * fills a Contact whose fields start as empty strings, so callers need no null checks.
 */
package cn.telvobex.support.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import cn.telvobex.MyApplication;

import java.io.File;

/**
 * 系统相关工具
 */
public class SystemUtils {

    public static boolean isExternalStorageRemovable() {
        return Environment.isExternalStorageRemovable();
    }

    /**
     * 外部缓存目录，没有时用内部缓存目录
     */
    public static File getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, which triggers the
        // internal fallback.
        return dir != null ? dir : context.getCacheDir();
    }

    public static void openSoftInput(Context context, View view) {
        // Focus is requested first because showSoftInput works on the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the view's window token, so any view in that window
        // serves.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 关闭当前获得焦点的输入框的软键盘
     */
    public static void closeSoftInputByActivity(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, nothing is done.
        if (view != null) {
            closeSoftInput(activity, view);
        }
    }

    /**
     * 4.4 及以上可设置透明状态栏
     */
    public static boolean canTransparentStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * 打开拨号界面
     *
     * @param phone 号码，可带 "tel:"
     */
    public static void dialPhone(Context context, String phone) {
        // "tel:" is added only when missing, so "123" becomes "tel:123"; a null phone throws.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phone.startsWith("tel:") ? phone : "tel:" + phone));
        // NEW_TASK allows starting the dialer from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 渠道号：manifest 中 meta-data UMENG_CHANNEL，没有时为空串
     */
    public static String getAppChannelId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // String.valueOf is used because a numeric meta-data value arrives as a number object,
            // not a String.
            return metaData != null && metaData.get("UMENG_CHANNEL") != null ? String.valueOf(metaData.get("UMENG_CHANNEL")) : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network, the result is false.
        return info != null && info.isConnected();
    }

    /**
     * 设置当前窗口亮度
     *
     * @param brightness 0 ~ 1
     */
    public static void setBrightness(Context context, float brightness) {
        // A non-Activity context is ignored. The value overrides the brightness of this window
        // only.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.screenBrightness = brightness;
            activity.getWindow().setAttributes(lp);
        }
    }

    public static void vibrate() {
        vibrate(200);
    }

    /**
     * @param milliseconds 震动时长(毫秒)
     */
    public static void vibrate(int milliseconds) {
        Vibrator vibrator = (Vibrator) MyApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Gets the vibrator from the application context, so it can be called without an Activity.
        vibrator.vibrate(milliseconds);
    }

    /**
     * 读取选中的联系人的姓名和第一个电话号码
     */
    public static Contact getContactInfo(Cursor cursor, Activity activity) {
        Contact contact = new Contact();
        // With no cursor or no row, an empty Contact is returned. The passed cursor is not closed
        // here, because the caller owns it.
        if (cursor == null || !cursor.moveToFirst()) {
            return contact;
        }
        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        contact.userName = name == null ? "" : name;
        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        // Looks up phone rows by the contact's _ID; only the first row's number is read.
        Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (phones != null) {
            if (phones.moveToFirst()) {
                String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                contact.phoneNo = number == null ? "" : number;
            }
            // Closes only the cursor opened by this method.
            phones.close();
        }
        return contact;
    }

    /**
     * 联系人：取不到的项为空串
     */
    public static class Contact {
        /**
         * Empty defaults stand for any value that could not be read.
         */
        public String userName = "";
        public String phoneNo = "";
    }
}
