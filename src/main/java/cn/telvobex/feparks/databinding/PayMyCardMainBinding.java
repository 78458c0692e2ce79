/*
 * Declares the card screen binding: public final fields for its action text views, park name,
 * license text and loading mask, plus a bindable card value that subclasses render. setCard is the
 * entry point for new card data; both subclasses shown implement it and redraw from mCard.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;
import cn.telvobex.feparks.model.protocol.MemberCardInfoResponse;
import cn.telvobex.support.view.LoadingMaskView;

/**
 * Binding for layout pay_my_card_main.
 */
public abstract class PayMyCardMainBinding extends ViewDataBinding {

    public final TextView consumeListBtn;
    public final LoadingMaskView loadingMaskView;
    public final TextView parkname;
    public final TextView payBtn;
    public final TextView rechargeBtn;
    public final TextView scanBtn;
    public final TextView showLicense;
    public final TextView transferBtn;

    /**
     * In the subclasses shown it is written only by setCard, which also marks it dirty so the next
     * rebind reads it.
     */
    @Bindable
    protected MemberCardInfoResponse mCard;

    protected PayMyCardMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView consumeListBtn
        , LoadingMaskView loadingMaskView
        , TextView parkname
        , TextView payBtn
        , TextView rechargeBtn
        , TextView scanBtn
        , TextView showLicense
        , TextView transferBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consumeListBtn = consumeListBtn;
        this.loadingMaskView = loadingMaskView;
        this.parkname = parkname;
        this.payBtn = payBtn;
        this.rechargeBtn = rechargeBtn;
        this.scanBtn = scanBtn;
        this.showLicense = showLicense;
        this.transferBtn = transferBtn;
    }

    public abstract void setCard(MemberCardInfoResponse card);
}
