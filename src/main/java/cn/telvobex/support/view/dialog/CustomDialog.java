/*
 * Builds a themed two-button dialog from values collected in a Builder. Each Builder setter stores
 * a field and returns the builder for chaining. create() inflates the layout, fills only the views
 * whose values were set, and wires the button clicks. Each button dismisses the dialog before
 * calling its listener. The cancelable flag controls both back-key cancel and outside-touch
 * cancel.
 */
package cn.telvobex.support.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.changfu.R;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }


    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    protected CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Fields left unset keep their defaults (null text, 0 sizes and colours, cancelable false),
     * and create() treats those as "keep the layout's value".
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private float titleSize;
        private float messageSize;
        private int titleColor;
        private int messageColor;
        private boolean cancelable;

        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        private Builder setConvertView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setTitleSize(float titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setMessageSize(float messageSize) {
            this.messageSize = messageSize;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setMessageColor(int messageColor) {
            this.messageColor = messageColor;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public Builder setPositiveButtonText(String title, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = title;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButtonText(String title, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = title;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call inflates a new layout and returns a new dialog, so one Builder can produce
         * several independent dialogs.
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(context, R.style.my_custom_dialog);
            View layout = inflater.inflate(R.layout.layout_custom_comfirm_dialog, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));


            TextView positiveButton = (TextView) layout.findViewById(R.id.tv_custom_dialog_positive);
            TextView negativeButton = (TextView) layout.findViewById(R.id.tv_custom_dialog_native);
            View longLine = layout.findViewById(R.id.view_long_line_custom_dialog);
            View shortLine = layout.findViewById(R.id.view_short_line_custom_dialog);
            TextView titleText = (TextView) layout.findViewById(R.id.tv_custom_dialog_title);
            TextView messageText = (TextView) layout.findViewById(R.id.tv_custom_dialog_content);

            //标题
            if (!TextUtils.isEmpty(title) && null != titleText) {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
            }

            //标题字体大小
            if (titleSize > 0) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            }
            //标题颜色
            if (titleColor != 0) {
                // Any non-zero value is applied; the default 0 keeps the layout's colour.
                titleText.setTextColor(titleColor);
            }

            //内容
            if (!TextUtils.isEmpty(message) && null != messageText) {
                messageText.setText(message);
            }
            //内容字体大小
            if (messageSize > 0) {
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageSize);
            }

            //内容颜色
            if (messageColor != 0) {
                messageText.setTextColor(messageColor);
            }


            // The negative button and the short divider are shown only when negative text is
            // supplied, so without text that button stays as the layout defines it and has no
            // click handler.
            if (!TextUtils.isEmpty(negativeButtonText) && null != negativeButton) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeButtonText);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The dialog is dismissed before the listener runs. The -2 passed on is
                        // the value of DialogInterface.BUTTON_NEGATIVE.
                        dialog.dismiss();
                        if (negativeButtonClickListener != null) {
                            negativeButtonClickListener.onClick(dialog, -2);
                        }
                    }
                });
                if (shortLine != null) shortLine.setVisibility(View.VISIBLE);
            }

            // 确定按钮
            if (null != positiveButton) {
                if (!TextUtils.isEmpty(positiveButtonText)) {
                    positiveButton.setText(positiveButtonText);
                }
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (positiveButtonClickListener != null) {
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }

                    }
                });
            }

            dialog.setContentView(layout);
            // With the default false, the dialog can be closed only through its buttons, because
            // both back-key and outside-touch cancel are turned off.
            dialog.setCancelable(cancelable);//是否可通过返回键取消对话框
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }


}
