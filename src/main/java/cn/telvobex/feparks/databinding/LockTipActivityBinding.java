/*
 * Abstract binding for a layout that exposes no views or variables; construction goes straight to
 * ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout lock_tip_activity.
 */
public abstract class LockTipActivityBinding extends ViewDataBinding {

    protected LockTipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
