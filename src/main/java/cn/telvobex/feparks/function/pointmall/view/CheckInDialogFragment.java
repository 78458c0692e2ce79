/*
 * Shows a check-in dialog whose header image spins while a check-in is pending, then shows the
 * outcome the caller reports. The caller shows the fragment and later calls setSuccessData or
 * setError. Both of these use views bound in onCreateDialog, so they depend on it having run. The
 * single button acts on its current text: with the retry text it restarts the spin and asks the
 * listener to retry, and with any other text it dismisses. On dismissal the listener receives
 * whether the latest attempt succeeded and the bean from it.
 */
package cn.telvobex.feparks.function.pointmall.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.vo.pointmall.CheckInBean;
import cn.telvobex.support.animator.RotateYAnimation;
import cn.telvobex.support.component.BaseDialogFragment;
import cn.telvobex.support.utils.ScreenUtils;

/**
 * 签到
 */
public class CheckInDialogFragment extends BaseDialogFragment {
    private Dialog dialog;

    public final static String PARAM = "PARAM";
    /**
     * Button text after a failure ("Check-in failed, tap to retry"). The click handler compares
     * the button text against this constant to choose retry or dismiss, so setError must set
     * exactly this value.
     */
    public final static String RETRY_TIP = "签到失败，点击重试";

    private View container;
    private ImageView header;

    private TextView pointTip, pointTip1, pointTip2;
    private TextView okBtn;

    private DialogListener listener;

    /**
     * Set true only by setSuccessData. startAnimator clears it, so every new attempt starts as not
     * succeeded.
     */
    private boolean checkSucc;
    private CheckInBean checkInBean;

    public static CheckInDialogFragment newInstance() {
        return new CheckInDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the AlertDialog takes the view through setView.
        View customView = inflater.inflate(R.layout.point_mall_check_in_dialog, null);
        container = customView.findViewById(R.id.container);
        header = customView.findViewById(R.id.header);
        pointTip = customView.findViewById(R.id.point_tip);
        pointTip1 = customView.findViewById(R.id.point_tip_1);
        pointTip2 = customView.findViewById(R.id.point_tip_2);
        okBtn = customView.findViewById(R.id.take_btn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button carries this text only after setError, so retry is offered only after
                // a failure. "Cancel" while pending and "OK" after success both fall to dismiss.
                if (RETRY_TIP.equals(okBtn.getText())) {
                    // Restarts the pending state first, so the spin is already visible while the
                    // listener sends the request again.
                    startAnimator();
                    if (listener != null) {
                        listener.onRetry();
                    }
                } else {
                    dismiss();
                }

            }
        });
        builder.setView(customView);
        dialog = builder.create();
        // The spin starts as soon as the dialog is built, because the dialog opens in the pending
        // state.
        startAnimator();
        return dialog;
    }

    private void startAnimator() {
        RotateYAnimation mScaleAnim = new RotateYAnimation();
        // With infinite repeats the header keeps turning until setError or setSuccessData calls
        // clearAnimation.
        mScaleAnim.setRepeatCount(Animation.INFINITE);
        header.startAnimation(mScaleAnim);

        checkSucc = false;
        // While pending the button reads "Cancel", so tapping it dismisses and reports checkSucc
        // as false.
        okBtn.setText("取消");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A transparent window background leaves only the layout's own drawing visible, not the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Stops the spin and offers retry. checkSucc stays false, so dismissing from here reports
     * failure.
     */
    public void setError() {
        okBtn.setText(RETRY_TIP);
        header.clearAnimation();
    }

    public void setSuccessData(CheckInBean checkInBean) {
        checkSucc = true;
        this.checkInBean = checkInBean;
        // Shows the message returned by the server, and the button becomes "OK", which dismisses.
        pointTip.setText(checkInBean.getReturn_msg());
        okBtn.setText("确定");
        header.clearAnimation();
        // The header slides up by 80dp, converted to pixels, while the three tip views fade in
        // from fully transparent. All four animations run together over 600 ms.
        ObjectAnimator mAnimatorHeader = ObjectAnimator.ofFloat(header, "translationY", 0, ScreenUtils.dp2px(80) * (-1));
        ObjectAnimator mAnimatorAlpha1 = ObjectAnimator.ofFloat(pointTip, "alpha", 0f, 1f);
        ObjectAnimator mAnimatorAlpha2 = ObjectAnimator.ofFloat(pointTip1, "alpha", 0f, 1f);
        ObjectAnimator mAnimatorAlpha3 = ObjectAnimator.ofFloat(pointTip2, "alpha", 0f, 1f);

        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(mAnimatorHeader).with(mAnimatorAlpha1).with(mAnimatorAlpha2).with(mAnimatorAlpha3);
        mAnimatorSet.setDuration(600);
        mAnimatorSet.start();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on any dismissal, whether from the button or from cancelling the dialog, so the
        // listener always learns the final state.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(checkSucc, checkInBean);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {
        void onDismiss(boolean checkSucc, CheckInBean checkInBean);

        void onRetry();
    }

}
