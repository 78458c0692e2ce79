/*
 * Exposes the eight named views of the QR card panel as public final fields assigned once in the
 * constructor: two ShowCodeView instances, a ViewFlipper, a LinearLayout container, three
 * TextViews and a LoadingMaskView. No bindable variable is declared, so callers work on these
 * views directly.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.ShowCodeView;

/**
 * Binding for layout pay_new_show_qr_card_layout.
 */
public abstract class PayNewShowQrCardLayoutBinding extends ViewDataBinding {

    public final TextView amountTv;
    public final LinearLayout codeLayout;
    public final ShowCodeView codeView1;
    public final ShowCodeView codeView2;
    public final ViewFlipper flipper;
    public final LoadingMaskView loadingMaskView;
    public final TextView rechargeTv;
    public final TextView tvBarCode;

    /**
     * The parameters follow alphabetical field order. The subclass casts its slots in this same
     * order, so inserting a parameter shifts every later argument.
     */
    protected PayNewShowQrCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountTv
        , LinearLayout codeLayout
        , ShowCodeView codeView1
        , ShowCodeView codeView2
        , ViewFlipper flipper
        , LoadingMaskView loadingMaskView
        , TextView rechargeTv
        , TextView tvBarCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTv = amountTv;
        this.codeLayout = codeLayout;
        this.codeView1 = codeView1;
        this.codeView2 = codeView2;
        this.flipper = flipper;
        this.loadingMaskView = loadingMaskView;
        this.rechargeTv = rechargeTv;
        this.tvBarCode = tvBarCode;
    }
}
