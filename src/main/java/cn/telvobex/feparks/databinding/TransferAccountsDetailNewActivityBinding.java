/*
 * Abstract binding for the new transfer detail screen. It exposes the user name, phone and balance
 * texts, the amount and message fields, and the next button. It also holds a bindable head image
 * URL, which subclasses apply through setHeadUrl.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding for layout transfer_accounts_detail_new_activity.
 */
public abstract class TransferAccountsDetailNewActivityBinding extends ViewDataBinding {

    public final EditText payCount;
    public final EditText payMes;
    public final Button payNext;
    public final TextView tvBalance;
    public final TextView tvPhone;
    public final TextView tvUserName;

    /**
     * URL last passed to setHeadUrl; it stays null until set.
     */
    @Bindable
    protected String mHeadUrl;

    protected TransferAccountsDetailNewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText payCount
        , EditText payMes
        , Button payNext
        , TextView tvBalance
        , TextView tvPhone
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payCount = payCount;
        this.payMes = payMes;
        this.payNext = payNext;
        this.tvBalance = tvBalance;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
    }

    /**
     * Subclasses store the URL and schedule a rebind so that the head image reloads.
     */
    public abstract void setHeadUrl(String headUrl);
}
