/*
 * Abstract binding for the pay-to-seller screen. It holds five views from the layout as public
 * final fields, so callers reach the seller name, amount entry, clear icon, next button and
 * loading mask without findViewById. It declares no bindable variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import cn.telvobex.support.view.LoadingMaskView;

/**
 * Binding for layout pay_to_seller_activity.
 */
public abstract class PayToSellerActivityBinding extends ViewDataBinding {

    public final LoadingMaskView loadingMaskView;
    public final ImageView payClean;
    public final EditText payCount;
    public final Button payNext;
    public final TextView sellerName;

    /**
     * Each argument is cast by the subclass from the mapBindings array. The order here only has to
     * match that call.
     */
    protected PayToSellerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingMaskView loadingMaskView
        , ImageView payClean
        , EditText payCount
        , Button payNext
        , TextView sellerName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingMaskView = loadingMaskView;
        this.payClean = payClean;
        this.payCount = payCount;
        this.payNext = payNext;
        this.sellerName = sellerName;
    }
}
