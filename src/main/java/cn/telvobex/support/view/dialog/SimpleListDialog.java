/*
 * Shows a titled, tappable list of strings in a themed AlertDialog and reports the chosen position
 * and string to an optional listener. The listener is read at click time, so it can be set after
 * show.
 */
package cn.telvobex.support.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;

import cn.telvobex.changfu.R;
import cn.telvobex.support.utils.StringUtils;

import java.util.List;

public class SimpleListDialog {

    private DialogListener listener;
    private Activity mActivity;

    public SimpleListDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void show(String title, final List<String> itemList) {
        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(mActivity, R.style.AlertDialogCustom))
                .setTitle(title)
                .setItems(StringUtils.convertList2Array(itemList), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (listener != null) {
                            listener.onChoose(i, itemList.get(i));
                        }

                    }
                }).create();

        dialog.show();
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }


    public interface DialogListener {
        void onChoose(int position, String item);
    }
}
