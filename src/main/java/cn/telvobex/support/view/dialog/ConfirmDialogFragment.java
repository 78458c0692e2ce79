/*
 * Shows a confirmation dialog whose text, button labels, colours and listeners are set through
 * chained setters before it is shown. The setters only store values in fields. onCreateView
 * inflates the layout and calls initView, which reads those fields once to fill the views, so
 * changes made after the view exists do not reach it. onStart then sizes the window and applies
 * the outside-touch setting. The confirm button only runs its listener and leaves the dialog open.
 * The cancel button runs its listener and then dismisses, and any dismissal is passed on to the
 * optional dismiss listener.
 */
package cn.telvobex.support.view.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.telvobex.changfu.R;

public class ConfirmDialogFragment extends DialogFragment {

    private OnConfirmListener mListener;
    private String text; // 内容
    private String cancelTitle;
    private String confirmTitle;
    private String tip;
    /**
     * False by default, so the cancel-role button is hidden unless setShowCancel(true) is called.
     */
    private boolean isShowCancel = false;

    private OnCancelListener onCancelListener;
    private DialogInterface.OnDismissListener mOnClickListener;


    /**
     * The four colour fields use 0 to mean "not set" and keep the built-in or layout colour, so
     * fully transparent (Color.TRANSPARENT, which is 0) cannot be chosen through the setters.
     */
    private int cancelTextColor;
    private int confirmTextColor;
    private int contentColor;//警告文本颜色
    private int tipTextColor;


    private boolean canTouchOutside=false;
    /**
     * When true, the confirm role is bound to the confirm_btn view. When false, the roles swap, so
     * the confirm text and listener go to cancel_btn.
     */
    private boolean isCancelRight = true;
    private boolean isShowTip=true;//是否显示提示语
    private boolean isContentBold=false;//警告信息是否加粗

    /**
     * 设置主体弹窗文字显示
     *
     * @param text
     * @return
     */
    public ConfirmDialogFragment setContent(String text) {
        this.text = text;
        return this;
    }

    /**
     * 设置副体弹窗文字显示
     *
     * @param tip
     * @return
     */
    public ConfirmDialogFragment setTip(String tip) {
        this.tip = tip;
        return this;
    }



    /**
     * 设置PositiveButton/Negative 位置
     *
     * @param cancelRight 是否在右边
     * @return
     */
    public ConfirmDialogFragment setCancelRight(boolean cancelRight) {
        this.isCancelRight = cancelRight;
        return this;
    }


    /**
     * 设置是否显示CancelButton/NegativeButton是否显示
     *
     * @param show 是否显示
     * @return
     */
    public ConfirmDialogFragment setShowCancel(boolean show) {
        this.isShowCancel = show;
        return this;
    }

    /**
     * 设置PositiveButton/Negative按钮以及显示
     *
     * @param show   是否显示
     * @param cancel 显示的文字
     * @return
     */
    public ConfirmDialogFragment setShowCancel(boolean show, String cancel) {
        this.isShowCancel = show;
        this.cancelTitle = cancel;
        return this;
    }

    /**
     * 设置PositiveButton/Negative显示的文字
     *
     * @param cancelTitle 显示的文字
     * @return
     */
    public ConfirmDialogFragment setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
        return this;
    }

    /**
     * 设置PositiveButton/Positive里面的监听
     *
     * @param mListener
     * @return
     */
    public ConfirmDialogFragment setLisetner(OnConfirmListener mListener) {
        this.mListener = mListener;
        return this;
    }

    /**
     * 设置PositiveButton/Positive里面显示的文字以及监听
     *
     * @param confirmTitle 文字
     * @param mListener
     * @return
     */
    public ConfirmDialogFragment setLisetner(String confirmTitle,OnConfirmListener mListener) {
        this.mListener = mListener;
        this.confirmTitle = confirmTitle;
        return this;
    }

    /**
     * 设置PositiveButton/Negative按钮显示的文字以及监听
     *
     * @param cancelTitle      文字
     * @param onCancelListener
     * @return
     */
    public ConfirmDialogFragment setCancelLisetner(String cancelTitle, OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        this.cancelTitle = cancelTitle;
        return this;
    }

    /**
     * 点击空白区域是否可以取消弹窗
     *
     * @param canTouchOutside
     * @return
     */
    public ConfirmDialogFragment setCanceledOnTouchOutside(boolean canTouchOutside) {
        this.canTouchOutside = canTouchOutside;
        return this;
    }

    /**
     * 设置弹窗消失的监听，一般情况下不用设置
     *
     * @param mOnClickListener
     * @return
     */
    public ConfirmDialogFragment setOnDismissLisetner(DialogInterface.OnDismissListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
        return this;
    }

    /**
     * 设置PositiveButton/Positive按钮显示的文字颜色，#ff44baf1
     *
     * @param confirmTextColor int类型 int color= Color.parseColor("#ff44baf1")
     * @return
     */
    public ConfirmDialogFragment setConfirmTextColor(int confirmTextColor) {
        // A value of 0 is ignored by initView and keeps the default blue.
        this.confirmTextColor = confirmTextColor;
        return this;
    }

    /**
     * 设置PositiveButton/Negative按钮显示的文字颜色，#66000000
     *
     * @param cancelTextColor int类型 int color= Color.parseColor("#66000000")
     * @return
     */
    public ConfirmDialogFragment setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    /**
     * 设置提示语文字颜色
     *
     * @param tipTextColor int类型
     * @return
     */
    public ConfirmDialogFragment setTipTextColor(int tipTextColor) {
        this.tipTextColor = tipTextColor;
        return this;
    }

    /**
     * 设置警告文本颜色
     *
     * @param contentColor int类型
     * @return
     */
    public ConfirmDialogFragment setContentColor(int contentColor) {
        this.contentColor = contentColor;
        return this;
    }

    /**
     * 设置警告文本是否加粗
     *
     * @param contentBold
     * @return
     */
    public ConfirmDialogFragment setContentBold(boolean contentBold) {
        this.isContentBold = contentBold;
        return this;
    }

    /**
     * 设置是否显示提示语
     *
     * @param showTip
     * @return
     */
    public ConfirmDialogFragment setShowTip(boolean showTip) {
        this.isShowTip = showTip;
        return this;
    }


    public interface OnCancelListener {
        void OnCancel();
    }

    public interface OnConfirmListener {
        void OnConfirm();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The super call runs first, so the forwarded listener sees the dialog after the fragment
        // has handled its own dismissal.
        super.onDismiss(dialog);
        if (mOnClickListener != null)
            mOnClickListener.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content view is installed, which
        // happens after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//将内容区域之外的阴影区域设置透明色
        View v = inflater.inflate(R.layout.confirm_dialog_fragment_layout, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onStart() {
        // The window width is set after super.onStart, where the dialog is shown. It is 75% of the
        // display width, for example 1080 px gives (int) 810.0 = 810 px, while the height follows
        // the content.
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置弹窗宽度
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);

        getDialog().setCanceledOnTouchOutside(canTouchOutside);
    }

    private void initView(View v) {

        // A null text is shown as an empty string.
        TextView tvText = (TextView) v.findViewById(R.id.text);
        tvText.setText(text);
        TextView btRight, btLeft;
        // btRight always carries the confirm role and btLeft the cancel role. Only the view each
        // one is bound to changes.
        if (isCancelRight) {
            btRight = (TextView) v.findViewById(R.id.confirm_btn);
            btLeft = (TextView) v.findViewById(R.id.cancel_btn);
        } else {
            btRight = (TextView) v.findViewById(R.id.cancel_btn);
            btLeft = (TextView) v.findViewById(R.id.confirm_btn);
        }

        TextView tvTip = (TextView) v.findViewById(R.id.tip);
        if (isShowTip)
            tvTip.setVisibility(View.VISIBLE);
        else
            tvTip.setVisibility(View.GONE);


        // Built-in colours and labels are set first so that the checks below only override them
        // when a value was provided.
        btRight.setTextColor(Color.parseColor("#ff44baf1"));
        btLeft.setTextColor(Color.parseColor("#66000000"));
        btRight.setText("确定");
        btLeft.setText("取消");

        if (confirmTextColor != 0)
            btRight.setTextColor(confirmTextColor);
        if (cancelTextColor != 0)
            btLeft.setTextColor(cancelTextColor);
        if (contentColor != 0)
            tvText.setTextColor(contentColor);
        if (tipTextColor != 0)
            tvTip.setTextColor(tipTextColor);
        if (isContentBold)
            tvText.getPaint().setFakeBoldText(true); //加粗

        // A null or empty confirmTitle keeps the default "确定" label.
        if (!TextUtils.isEmpty(confirmTitle)) {
            btRight.setText(confirmTitle);
        }
        // Confirming does not dismiss, so the listener or the caller must close the dialog.
        btRight.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.OnConfirm();
            }
        });

        if (!TextUtils.isEmpty(cancelTitle)) {
            btLeft.setText(cancelTitle);
        }
        // The cancel listener runs before dismiss(), so it runs while the dialog is still showing,
        // and the dismiss listener fires after it.
        btLeft.setOnClickListener(view -> {
            if (onCancelListener != null) {
                onCancelListener.OnCancel();
            }
            dismiss();
        });


        // This visibility is applied after the listeners are set, so a hidden cancel button still
        // has its handler but cannot be clicked.
        if (isShowCancel)
            btLeft.setVisibility(View.VISIBLE);
        else
            btLeft.setVisibility(View.GONE);

        // The confirm-role button is always visible, whatever the layout declares.
        btRight.setVisibility(View.VISIBLE);

    }
}
