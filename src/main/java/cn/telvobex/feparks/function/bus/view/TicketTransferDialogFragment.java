/*
 * Shows a dialog asking for a mobile number to give a bus ticket to, and passes the entered number
 * to a listener on confirm. The field starts with the string passed to newInstance. It works like
 * the refund reason dialog: the listener lives only in a field set through setListener, and with
 * no listener the confirm tap closes the dialog without checking the input.
 */
package cn.telvobex.feparks.function.bus.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.vo.bus.BusFlightVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseDialogFragment;
import cn.telvobex.support.utils.StringUtils;

/**
 * 车票转赠确认Dialog
 */
public class TicketTransferDialogFragment extends BaseDialogFragment {

    private View container;
    private EditText userName;
    private TextView transfer;

    private BusFlightVO flightVO;

    private DialogListener listener;


    public interface DialogListener {
        void onTransferClick(String string);
    }


    /**
     * The string goes under the "PARAM" key; onCreateView copies it into the number field,
     * treating null as empty.
     */
    public static TicketTransferDialogFragment newInstance(String string) {
        TicketTransferDialogFragment fragment = new TicketTransferDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString("PARAM", string);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the window background fully transparent, so only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        View view = inflater.inflate(R.layout.bus_ticket_transfer_dialog, null);

        ViewGroup group = (ViewGroup) view.findViewById(R.id.container);

        transfer = (TextView) view.findViewById(R.id.transfer);

        userName = (EditText) view.findViewById(R.id.username_edt);
        userName.setText(getArguments().getString("PARAM") == null ? "" : getArguments().getString("PARAM"));

        transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener check comes first. With a listener, a blank or whitespace-only
                // entry shows a toast and returns with the dialog still open; otherwise the raw,
                // untrimmed text is sent and the dialog dismissed.
                if (listener != null) {
                    if (StringUtils.isBlank(userName.getText().toString().trim())) {
                        ToastUtils.showToast("请输入手机号码");
                        return;
                    }
                    listener.onTransferClick(userName.getText().toString());
                    TicketTransferDialogFragment.this.dismiss();
                } else {
                    TicketTransferDialogFragment.this.dismiss();
                }
            }
        });

        flightVO = getArguments().getParcelable("PARAM");

        return view;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }


}
