/*
 * Shows a check-in result dialog with the score from a CheckInBean and one button that dismisses.
 * The score is written to the view only in onCreateDialog. setSuccessData must therefore be called
 * before the dialog is created; a later call records the bean for onDismiss but leaves the text
 * unchanged. On every dismissal the listener gets the success flag and the bean.
 */
package cn.telvobex.feparks.function.pointmall.view;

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
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.vo.pointmall.CheckInBean;
import cn.telvobex.support.component.BaseDialogFragment;

/**
 * 签到
 */
public class NewCheckInV2DialogFragment extends BaseDialogFragment {
    private Dialog dialog;

    public final static String PARAM = "PARAM";

    private TextView pointTip;
    private TextView pointTip2;

    private DialogListener listener;

    /**
     * Stays false unless setSuccessData was called, so dismissing without data reports false with
     * a null bean.
     */
    private boolean checkSucc;
    private CheckInBean checkInBean;

    public static NewCheckInV2DialogFragment newInstance() {
        return new NewCheckInV2DialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.point_mall_check_in_new_v2_dialog, null);
        pointTip = customView.findViewById(R.id.point_tip);
        pointTip2 = customView.findViewById(R.id.point_tip_2);

        // The button only dismisses; onDismiss reports the outcome.
        customView.findViewById(R.id.take_btn).setOnClickListener(view -> dismiss());

        // If no data was supplied before creation, the tip keeps the layout's default text.
        if (checkInBean != null) {
            pointTip.setText(checkInBean.getScore());
        }

        builder.setView(customView);
        dialog = builder.create();

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A transparent window background leaves only the custom layout visible instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    public void setSuccessData(CheckInBean checkInBean) {
        checkSucc = true;
        this.checkInBean = checkInBean;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Fires for button dismissal and for cancellation alike, passing whatever setSuccessData
        // recorded.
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

    }

}
