/*
 * Shows a centered, untitled dialog with a transparent window where the user types a payment
 * password into a grid view, with an optional amount line above it. Callers chain setOrderInfo and
 * setListener before showing the fragment, because init reads amount while the view is built and
 * the callbacks read listener later. Completing the grid or tapping close dismisses the dialog
 * first, then reports onFinish with the entered text or onCancel.
 */
package cn.telvobex.support.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.telvobex.changfu.R;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.password.GridPasswordView;

/**
 * 居中的 输入支付密码的 dialog，通过 setListener 接收输入完成或取消的回调
 */

public class EnterPayPasswordFragmnetDialog extends DialogFragment {

    private GridPasswordView passwordView;
    private TextView amountTv;
    private String amount;
    /**
     * May stay null; the dialog still dismisses on finish or close but reports nothing.
     */
    private EnterPayPasswordFragmnetDialog.DialogListener listener;

    public EnterPayPasswordFragmnetDialog setListener(EnterPayPasswordFragmnetDialog.DialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Must be called before the view is created: init copies the amount into the text view only
     * once, so a later call does not change a dialog already on screen.
     */
    public EnterPayPasswordFragmnetDialog setOrderInfo(String amount) {
        this.amount = amount;
        return this;
    }

    public interface DialogListener {
        void onFinish(String psw);

        void onCancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置 背景透明 并去掉边角的阴影
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View rootView = inflater.inflate(R.layout.pay_inpust_password_fragment_dialog, container, false);
        init(rootView);

        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //软键盘自动弹出
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //背景 透明度
        params.dimAmount = 0.7f;
        window.setAttributes(params);
    }

    private void init(View rootView) {
        passwordView = (GridPasswordView) rootView.findViewById(R.id.pay_psw_view);
        amountTv = (TextView) rootView.findViewById(R.id.amount_tv);
        // When amount is blank, the amount view keeps whatever visibility the layout gives it.
        if (StringUtils.isNotBlank(amount)) {
            amountTv.setVisibility(View.VISIBLE);
            amountTv.setText(amount);
        }
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(String psw) {
                // Dismissal comes before the callback, so the dialog is already closing when the
                // listener handles the password.
                dismiss();
                if (listener != null) {
                    listener.onFinish(psw);

                }
            }
        });


        // Mirrors the finish path: dismiss first, then onCancel if a listener is set. Closing the
        // dialog any other way, such as with the back key, reports nothing to the listener.
        rootView.findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });

    }
}
