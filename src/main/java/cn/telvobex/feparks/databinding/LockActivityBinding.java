/*
 * Abstract binding for a lock screen that exposes a Lock9View and a tip TextView; it has no
 * bindable variables and only stores the two views its subclass passes in.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout lock_activity.
 */
public abstract class LockActivityBinding extends ViewDataBinding {

    public final com.takwolf.android.lock9.Lock9View lock9View;
    public final android.widget.TextView lockTip;

    protected LockActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.takwolf.android.lock9.Lock9View lock9View
        , android.widget.TextView lockTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lock9View = lock9View;
        this.lockTip = lockTip;
    }
}
