/*
 * Abstract binding that exposes two text views, sexMan and sexWoman, as public final fields set
 * once by the constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout user_sex_select.
 */
public abstract class UserSexSelectBinding extends ViewDataBinding {

    public final android.widget.TextView sexMan;
    public final android.widget.TextView sexWoman;

    protected UserSexSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView sexMan
        , android.widget.TextView sexWoman
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sexMan = sexMan;
        this.sexWoman = sexWoman;
    }
}
