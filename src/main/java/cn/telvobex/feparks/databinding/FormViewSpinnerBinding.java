/*
 * Abstract binding whose constructor forwards the binding component, root view and field count
 * unchanged to ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FormViewSpinnerBinding extends ViewDataBinding {

    protected FormViewSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
