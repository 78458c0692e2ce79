/*
 * Dialog showing an order's title, its code as text, and the same code as a QR image. newInstance
 * stores the OrderItemVO as a serializable argument, and onCreateDialog rebuilds the dialog from
 * it each time.
 */
package cn.telvobex.feparks.function.resourcev5;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import cn.telvobex.feparks.model.vo.resourcev5.OrderItemVO;
import cn.telvobex.support.component.BaseDialogFragment;

import com.xys.libzxing.zxing.encoding.EncodingUtils;

/**
 * 预订凭证：订单核销码的二维码
 */
public class OrderCardDialogFragment extends BaseDialogFragment {

    public static OrderCardDialogFragment newInstance(OrderItemVO order) {
        OrderCardDialogFragment fragment = new OrderCardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PARAM", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        OrderItemVO order = (OrderItemVO) getArguments().getSerializable("PARAM");
        ImageView qrView = new ImageView(getActivity());
        // The QR bitmap is generated at 600 by 600 from the code alone, with null for the last
        // argument.
        qrView.setImageBitmap(EncodingUtils.createQRCode(order.getCode(), 600, 600, null));
        // A positive button with a null listener simply closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(order.getTitle())
                .setMessage("核销码：" + order.getCode())
                .setView(qrView)
                .setPositiveButton("关闭", null)
                .create();
    }
}
