/*
 * Declares no view fields or variables; the constructor only forwards the root view and field
 * count to ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ComplaintListItemBinding extends ViewDataBinding {

    protected ComplaintListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
