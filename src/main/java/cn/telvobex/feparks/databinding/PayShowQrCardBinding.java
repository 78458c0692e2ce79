/*
 * Abstract binding for the QR card layout. It exposes six id-mapped views as final fields and
 * holds one bindable string, the amount. The subclass implements the amount setter so that it
 * schedules a rebind.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.ShowCodeView;

/**
 * Binding for layout pay_show_qr_card.
 */
public abstract class PayShowQrCardBinding extends ViewDataBinding {

    public final LinearLayout codeLayout;
    public final ShowCodeView codeView1;
    public final ShowCodeView codeView2;
    public final ViewFlipper flipper;
    public final LoadingMaskView loadingMaskView;
    public final TextView rechargeTv;

    /**
     * The subclass reads this when it writes text into a TextView that has no id. The annotation
     * lets the binding library give it a property id.
     */
    @Bindable
    protected String mAmount;

    protected PayShowQrCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout codeLayout
        , ShowCodeView codeView1
        , ShowCodeView codeView2
        , ViewFlipper flipper
        , LoadingMaskView loadingMaskView
        , TextView rechargeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeLayout = codeLayout;
        this.codeView1 = codeView1;
        this.codeView2 = codeView2;
        this.flipper = flipper;
        this.loadingMaskView = loadingMaskView;
        this.rechargeTv = rechargeTv;
    }

    /**
     * Implementations store the value and request a rebind. The view updates on the next binding
     * pass, not at once.
     */
    public abstract void setAmount(String amount);
}
