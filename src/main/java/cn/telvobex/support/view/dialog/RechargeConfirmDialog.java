/*
 * Shows a confirmation dialog naming a park, built from a themed AlertDialog whose window content
 * is replaced by a custom layout. The optional listener is read at click time, so it may be set
 * before or after show. Both buttons dismiss the dialog first and then report onConfirm or
 * onCancel.
 */
package cn.telvobex.support.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.telvobex.changfu.R;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.view.ConfirmDialog;

public class RechargeConfirmDialog {

    private ConfirmDialog.DialogListener listener;
    private Activity mActivity;

    public RechargeConfirmDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Each call builds and shows a new dialog, and nothing keeps a reference to earlier ones.
     */
    public void show(String parkName) {

        final AlertDialog confirmDialog = new AlertDialog.Builder(new ContextThemeWrapper(mActivity, R.style.AlertDialogCustom)).create();//创建对话框
        // The dialog is shown before its window content is replaced. Setting the content earlier
        // would let the AlertDialog install its own content over the custom view when it is first
        // shown.
        confirmDialog.show();//显示对话框

        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.pay_recharge_confirm_dialog, null);
        //宽度设为屏幕宽度的90%
        customView.setMinimumWidth((int) (ScreenUtils.getScreenWidth() * 0.9f));

        Window window = confirmDialog.getWindow();//在对话框显示后再获取window
        window.setContentView(customView);

        //设置文字
        TextView parkNameTv = (TextView) window.findViewById(R.id.park_name_tv);
        parkNameTv.setText(parkName);

        TextView okBtn = (TextView) window.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();

                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        TextView cancelBtn = (TextView) window.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();

                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

    }

    public void setListener(ConfirmDialog.DialogListener listener) {
        this.listener = listener;
    }
}
