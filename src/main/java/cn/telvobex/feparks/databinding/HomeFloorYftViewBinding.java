/*
 * Exposes eight views of its layout as final fields and declares three bindable variables with
 * abstract setters. A subclass maps the views, passes them in this constructor's parameter order,
 * and implements the setters.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout home_floor_yft_view.
 */
public abstract class HomeFloorYftViewBinding extends ViewDataBinding {

    /**
     * Each field is set once from the constructor argument of the same name, so a subclass must
     * pass each view in its matching position.
     */
    public final android.widget.TextView applyCard;
    public final android.widget.TextView cardHistoryList;
    public final android.widget.TextView cardSetting;
    public final android.widget.RelativeLayout myCardLayout;
    public final android.widget.TextView pay;
    public final android.widget.TextView scan;
    public final android.widget.TextView transfer;
    public final android.widget.TextView voucher;

    /**
     * Backing fields for the three variables; the subclasses shown write them in their setters and
     * bind no view from them.
     */
    @Bindable
    protected boolean mIsFirstItem;
    @Bindable
    protected java.lang.Object mVo;
    @Bindable
    protected java.lang.Object mYftCardBg;

    protected HomeFloorYftViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView applyCard
        , android.widget.TextView cardHistoryList
        , android.widget.TextView cardSetting
        , android.widget.RelativeLayout myCardLayout
        , android.widget.TextView pay
        , android.widget.TextView scan
        , android.widget.TextView transfer
        , android.widget.TextView voucher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyCard = applyCard;
        this.cardHistoryList = cardHistoryList;
        this.cardSetting = cardSetting;
        this.myCardLayout = myCardLayout;
        this.pay = pay;
        this.scan = scan;
        this.transfer = transfer;
        this.voucher = voucher;
    }

    public abstract void setIsFirstItem(boolean IsFirstItem);

    public abstract void setVo(java.lang.Object Vo);

    public abstract void setYftCardBg(java.lang.Object YftCardBg);
}
