/*
 * Abstract binding for the setting_sys layout that exposes its NoScrollListView as settingList1
 * and declares no data variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import cn.telvobex.support.view.NoScrollListView;

/**
 * Binding for layout setting_sys.
 */
public abstract class SettingSysBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the view the subclass looked up.
     */
    public final NoScrollListView settingList1;

    protected SettingSysBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoScrollListView settingList1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingList1 = settingList1;
    }
}
