/*
 * Declares an abstract binding with no view fields; its constructor hands all three arguments to
 * ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BusinessResListItemBinding extends ViewDataBinding {

    protected BusinessResListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
