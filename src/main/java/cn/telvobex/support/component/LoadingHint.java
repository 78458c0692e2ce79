/*
 * Keeps at most one loading dialog for the whole app in a static field. show closes any earlier
 * dialog, then builds a title-less one from loading_dialog that outside touches cannot close. hide
 * dismisses the dialog and clears the field, and isLoading reports whether a dialog is on screen.
 */
package cn.telvobex.support.component;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import cn.telvobex.changfu.R;

/**
 * 全局唯一的加载中提示框
 */
public class LoadingHint {

    private static Dialog sDialog;

    public static void show(Activity activity) {
        // The earlier dialog is closed first, so only one is ever held and none is left on screen
        // without a reference.
        hide();
        sDialog = new Dialog(activity);
        sDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sDialog.setContentView(R.layout.loading_dialog);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static void hide() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            sDialog = null;
        }
    }

    public static boolean isLoading() {
        return sDialog != null && sDialog.isShowing();
    }
}
