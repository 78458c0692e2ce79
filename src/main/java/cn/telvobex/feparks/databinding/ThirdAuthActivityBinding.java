/*
 * Exposes no child views; its only member forwards the binding component, root and field count to
 * ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout third_auth_activity.
 */
public abstract class ThirdAuthActivityBinding extends ViewDataBinding {

    protected ThirdAuthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
