/*
 * Vertical view holding a barcode area above a QR code area, each showing a placeholder drawable
 * until showCode draws the same string into both. The constructor adds the bar code block first
 * and the QR block second, and that child order is their top-to-bottom order. One click listener
 * can be put on both blocks through setOnClickeListener. Each code is generated in its own try
 * block, so a failure to encode one is printed and leaves the other shown, while the failed image
 * keeps its previous picture.
 */
package cn.telvobex.support.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telvobex.changfu.R;
import cn.telvobex.support.utils.ScreenUtils;

import com.xys.libzxing.zxing.encoding.BarCodeUtils;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

/**
 *
 * 添加二维码和一维码页面
 */

public class ShowCodeView extends LinearLayout {

    private LinearLayout barCodeLayout;
    private ImageView barImage;

    private LinearLayout qrCodeLayout;
    private ImageView qrImage;
    /**
     * Kept for creating the child views during construction.
     */
    private Context context;

    public ShowCodeView(Context context) {
        this(context, null);
    }

    public ShowCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        iniContent();
    }

    private void iniContent() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        addBarCode();
        addQRCode();
    }

    //二维码
    private void addQRCode() {
        qrCodeLayout = new LinearLayout(context);
        // Fixed ids let other code find each block with findViewById.
        qrCodeLayout.setId(R.id.code_view_qr_code);
        qrCodeLayout.setOrientation(VERTICAL);
        qrCodeLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams qrCodeLayoutLP = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 in the vertical parent lets the QR block take the height left below the bar
        // code block.
        qrCodeLayoutLP.weight = 1f;

        qrImage = new ImageView(context);
        qrImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_black_48dp));
        // Zero height with weight 1 makes the QR image fill the block's remaining height after its
        // 50dp top and 8dp bottom margins.
        LayoutParams qrImageLP = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0);
        qrImageLP.topMargin = ScreenUtils.dp2px(50);
        qrImageLP.bottomMargin = ScreenUtils.dp2px(8);
        qrImageLP.weight = 1f;
        qrCodeLayout.addView(qrImage, qrImageLP);

        addView(qrCodeLayout, qrCodeLayoutLP);
    }

    //一维码
    private void addBarCode() {

        barCodeLayout = new LinearLayout(context);
        barCodeLayout.setId(R.id.code_view_bar_code);
        barCodeLayout.setOrientation(VERTICAL);
        barCodeLayout.setGravity(Gravity.CENTER);
        LayoutParams barCodeLayoutLP = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // The 12dp bottom padding separates the barcode from the QR block below it.
        barCodeLayout.setPadding(0,0,0, ScreenUtils.dp2px(12));

        barImage = new ImageView(context);
        barImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_black_48dp));
        // Full width and a fixed 85dp height, the same height used to render the barcode bitmap in
        // showCode.
        LayoutParams barImageLP = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(85));
        barImageLP.gravity = Gravity.CENTER;
        barCodeLayout.addView(barImage, barImageLP);

        addView(barCodeLayout, barCodeLayoutLP);
    }

    public void setOnClickeListener(OnClickListener listener) {
        if (qrCodeLayout != null) {
            qrCodeLayout.setOnClickListener(listener);
        }
        if (barCodeLayout != null) {
            barCodeLayout.setOnClickListener(listener);
        }
    }

    public void showCode(String simpleCode) {
        try {
            if (barImage != null) {
                // Rendered at full screen width and 85dp high; the image view then scales the
                // bitmap into its own bounds.
                Bitmap barCodeBitmap = BarCodeUtils.CreateOneDCode(simpleCode,
                        ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(85));
                barImage.setImageBitmap(barCodeBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (qrImage != null) {
                // A 200dp square bitmap, which the weighted image view scales to the height it
                // gets.
                Bitmap qrImageBitmap = EncodingUtils.createQRCode(simpleCode,
                        ScreenUtils.dp2px(200),ScreenUtils.dp2px(200),
                        null);
                qrImage.setImageBitmap(qrImageBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
