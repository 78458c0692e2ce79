/*
 * Declares an abstract binding with no view fields, whose constructor hands its three arguments
 * unchanged to ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BusShowTicketQr4MemberBinding extends ViewDataBinding {

    protected BusShowTicketQr4MemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
