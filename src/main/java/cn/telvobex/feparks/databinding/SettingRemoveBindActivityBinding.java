/*
 * Abstract binding for the setting_remove_bind_activity layout that holds a UserVO for display;
 * the concrete subclass stores it through setUser and refreshes its text views from it.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import cn.telvobex.feparks.model.vo.UserVO;

/**
 * Binding for layout setting_remove_bind_activity.
 */
public abstract class SettingRemoveBindActivityBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings each time it refreshes the views.
     */
    @Bindable
    protected UserVO mUser;

    protected SettingRemoveBindActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUser(UserVO user);
}
