/*
 * Shows a dialog with a text field for a ticket refund reason and hands the entered text to a
 * listener when the confirm view is tapped. The field starts with the string passed to
 * newInstance. The listener is held only in a field set through setListener, not in the arguments,
 * so each instance needs it set by the caller. With no listener, tapping confirm just closes the
 * dialog without checking the input.
 */
package cn.telvobex.feparks.function.bus.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseDialogFragment;
import cn.telvobex.support.utils.StringUtils;

/**
 * 退票原因输入Dialog
 */
public class TicketRefundDialogFragment extends BaseDialogFragment {

    private View container;
    private EditText reasonTv;
    private TextView transfer;


    private DialogListener listener;

    Dialog dialog;


    public interface DialogListener {
        void onRefundClick(String string);
    }


    /**
     * Stores the initial text under the "PARAM" argument key, which onCreateView reads back to
     * fill the field; null is allowed and becomes an empty field.
     */
    public static TicketRefundDialogFragment newInstance(String string) {
        TicketRefundDialogFragment fragment = new TicketRefundDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString("PARAM", string);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the window background fully transparent, so only the inflated layout's own shape
        // is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        View view = inflater.inflate(R.layout.bus_ticket_refund_dialog, null);

        ViewGroup group = (ViewGroup) view.findViewById(R.id.container);

        transfer = (TextView) view.findViewById(R.id.transfer);

        reasonTv = (EditText) view.findViewById(R.id.reason_edt);
        reasonTv.setText(getArguments().getString("PARAM") == null ? "" : getArguments().getString("PARAM"));

        transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The blank check uses trimmed text, so "   " shows the toast and keeps the
                    // dialog open, but a valid reason such as " late " reaches the listener
                    // untrimmed on the next line.
                    if (StringUtils.isBlank(reasonTv.getText().toString().trim())) {
                        ToastUtils.showToast("请输入退票原因");
                        return;
                    }
                    listener.onRefundClick(reasonTv.getText().toString());
                    TicketRefundDialogFragment.this.dismiss();
                } else {
                    TicketRefundDialogFragment.this.dismiss();
                }
            }
        });

        return view;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }


}
