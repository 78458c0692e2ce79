/*
 * Abstract binding for a lock-setting screen that exposes seven final views, among them two
 * Lock9View pattern views, a checkbox and several text views. It declares no bindable variables.
 * The subclass finds each view by resource id and passes it to the constructor, after which the
 * references never change.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout lock_setting_activity.
 */
public abstract class LockSettingActivityBinding extends ViewDataBinding {

    public final android.widget.TextView doLock;
    public final com.takwolf.android.lock9.Lock9View lock9View;
    public final com.takwolf.android.lock9.Lock9View lock9View1;
    public final android.widget.CheckBox lockCheckbox;
    public final android.widget.LinearLayout lockLayout;
    public final android.widget.TextView lockTip;
    public final android.widget.TextView tvName;

    /**
     * Parameter order must match the order of the casts in the subclass's super call.
     */
    protected LockSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView doLock
        , com.takwolf.android.lock9.Lock9View lock9View
        , com.takwolf.android.lock9.Lock9View lock9View1
        , android.widget.CheckBox lockCheckbox
        , android.widget.LinearLayout lockLayout
        , android.widget.TextView lockTip
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doLock = doLock;
        this.lock9View = lock9View;
        this.lock9View1 = lock9View1;
        this.lockCheckbox = lockCheckbox;
        this.lockLayout = lockLayout;
        this.lockTip = lockTip;
        this.tvName = tvName;
    }
}
