/*
 * Shows an order's QR code as a dialog card, with the order passed as a Parcelable in the
 * arguments by newInstance. onCreateView drops the title and background, draws the QR, wires the
 * cancel, save and copy actions, switches to exchange-code display for that goods type, and binds
 * the order to the layout. Saving first requests storage permissions and then captures the dialog
 * as an image. onStart sizes the window to 75% of the screen width and hides cancel on screens
 * shorter than 2000 px.
 */
package cn.telvobex.feparks.function.pointmall;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.MyOrderCardDialogLayoutBinding;
import cn.telvobex.feparks.function.resourcev5.utils.CaptureScreenUtils;
import cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import io.reactivex.functions.Consumer;

public class MyOrderCardDialog extends DialogFragment {

    private MyOrderCardDialogLayoutBinding binding;

    public static MyOrderCardDialog newInstance(PointMallOrderVO data) {
        MyOrderCardDialog dialog = new MyOrderCardDialog();
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this runs before the view
        // is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding = DataBindingUtil.inflate(inflater, R.layout.my_order_card_dialog_layout, container, false);
        PointMallOrderVO data = getArguments().getParcelable("data");
        // The bitmap is drawn from the original qrcode, before any exchange-code substitution
        // below.
        Bitmap qrImage = EncodingUtils.createQRCode(data.getQrcode(), ScreenUtils.dp2px(200), ScreenUtils.dp2px(200), null);
        binding.codeView1.setImageBitmap(qrImage);

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows the dialog to close even after the host's state has been saved.
                dismissAllowingStateLoss();
            }
        });

        binding.rechargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RxPermissions emits a single true only when both storage permissions are
                // granted, and only then is the dialog captured.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // Captures the dialog window and saves it as an image under
                                    // the label 消费码.
                                    CaptureScreenUtils.captureAndSaveDialog(getDialog(), "消费码");
                                }
                            }
                        });
            }
        });

//        对于兑换码的兼容处理
        if (StringUtils.isEqual(data.getGoodsType(), "兑换码")) {
            binding.llCode.setVisibility(View.GONE);
            binding.tvContent.setText(data.getGoodsType() + ":");
            if (StringUtils.isNotBlank(data.getExchangeCode())) {
                // Writes the exchange code into the order's qrcode field, so setVo below binds the
                // code; the QR bitmap has already been drawn by then.
                data.setQrcode(data.getExchangeCode());
            }
            // Exchange-code orders have no save button.
            binding.llSave.setVisibility(View.GONE);
        }

        binding.llVerifyCode.setOnClickListener(v -> {
            // Copies whatever tvQrcode shows once binding has filled it.
            copy(binding.tvQrcode.getText().toString());
        });

        // Binding happens after the substitution above so the layout sees the updated order.
        binding.setVo(data);

        return binding.getRoot();
    }

    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content);
        Toast.makeText(getActivity(), "已复制到粘贴板", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置对话框大小
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 75% of the screen, e.g. 1080 px wide gives an 810 px dialog; the height
            // wraps the content.
            float width = dm.widthPixels * 0.75f;
            WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
            attributes.width = (int) width;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(attributes);

            if (binding != null) {
                // On screens shorter than 2000 px the cancel button is hidden, e.g. hidden at 1920
                // px and kept at 2340 px.
                if (dm.heightPixels < 2000) {
                    binding.cancel.setVisibility(View.GONE);
                }
            }
        }
    }
}
