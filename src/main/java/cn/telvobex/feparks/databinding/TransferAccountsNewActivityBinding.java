/*
 * Abstract binding for a transfer screen with a toolbar title, a phone number field and a next
 * button that is a TextView. It exposes these three views and has no data variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrpay */
public abstract class TransferAccountsNewActivityBinding extends ViewDataBinding {

    public final android.widget.TextView toolbarTitleTv;
    public final android.widget.EditText phoneNo;
    public final android.widget.TextView payNext;

    protected TransferAccountsNewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView toolbarTitleTv
        , android.widget.EditText phoneNo
        , android.widget.TextView payNext
    ) {
        // The fields are stored only after the ViewDataBinding constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarTitleTv = toolbarTitleTv;
        this.phoneNo = phoneNo;
        this.payNext = payNext;
    }
}
