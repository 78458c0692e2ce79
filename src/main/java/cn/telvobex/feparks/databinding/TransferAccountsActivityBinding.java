/*
 * Abstract binding for the transfer screen. It exposes the phone number field, the contact-list
 * image and the next button, and declares no data variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Binding for layout transfer_accounts_activity.
 */
public abstract class TransferAccountsActivityBinding extends ViewDataBinding {

    public final Button payNext;
    public final EditText phoneNo;
    public final ImageView phonelist;

    protected TransferAccountsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button payNext
        , EditText phoneNo
        , ImageView phonelist
    ) {
        // The views are stored only after super() returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.payNext = payNext;
        this.phoneNo = phoneNo;
        this.phonelist = phonelist;
    }
}
