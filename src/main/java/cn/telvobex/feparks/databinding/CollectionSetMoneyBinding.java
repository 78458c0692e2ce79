/*
 * Exposes the set-amount dialog's views as public final fields: a close ImageView, money and
 * remark EditTexts, and a next TextView. Each is assigned once by the subclass constructor, and
 * the layout declares no bindable variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout collection_set_money.
 */
public abstract class CollectionSetMoneyBinding extends ViewDataBinding {

    public final android.widget.ImageView close;
    public final android.widget.EditText etMoney;
    public final android.widget.EditText etRemark;
    public final android.widget.TextView tvNext;

    protected CollectionSetMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.EditText etMoney
        , android.widget.EditText etRemark
        , android.widget.TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.etMoney = etMoney;
        this.etRemark = etRemark;
        this.tvNext = tvNext;
    }
}
