/*
 * A borderless pay-password dialog. The constructor inflates the layout, makes the window
 * background transparent, keeps the soft keyboard shown, and wires up the password grid and the
 * close button. Filling the grid or tapping close dismisses the dialog before the listener is
 * called. show wipes the previous input, and setOrderInfo reveals the amount line only for
 * non-blank text.
 */
package cn.telvobex.support.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.telvobex.changfu.R;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.password.GridPasswordView;

/**
 * 居中的输入支付密码弹框：输满 6 位回调 onFinish，关闭回调 onCancel
 */
public class EnterPayPasswordDialog extends Dialog {

    private GridPasswordView passwordView;
    private TextView amountTv;
    private DialogListener listener;

    public interface DialogListener {
        void onFinish(String password);

        void onCancel();
    }

    public EnterPayPasswordDialog(Activity activity) {
        super(activity);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pay_inpust_password_fragment_dialog);
        // A transparent window background lets only the layout's own shape show around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        passwordView = findViewById(R.id.pay_psw_view);
        amountTv = findViewById(R.id.amount_tv);
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(String psw) {
                dismiss();
                if (listener != null) {
                    listener.onFinish(psw);
                }
            }
        });
        findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * 显示订单金额，可在 show 之后调用
     */
    public void setOrderInfo(String amount) {
        // Null or blank amounts leave the line untouched, so an amount shown earlier stays
        // visible.
        if (StringUtils.isNotBlank(amount)) {
            amountTv.setVisibility(View.VISIBLE);
            amountTv.setText(amount);
        }
    }

    /**
     * 每次弹出都清空上次输入
     */
    @Override
    public void show() {
        // Clearing goes through the subclass setPassword. An empty string does not equal the cell
        // count, so onInputFinish is not fired.
        passwordView.clearPassword();
        super.show();
    }
}
