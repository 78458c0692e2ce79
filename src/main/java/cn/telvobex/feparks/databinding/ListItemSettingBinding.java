/*
 * Abstract list-item binding exposing a LinearLayout and a name TextView and holding one bindable
 * AppInfoChangeListVO; the subclass stores the VO in setVo and writes its name into the text view.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout list_item_setting.
 */
public abstract class ListItemSettingBinding extends ViewDataBinding {

    public final android.widget.LinearLayout llItem;
    public final android.widget.TextView name;

    @Bindable
    protected cn.telvobex.feparks.model.vo.AppInfoChangeListVO mVo;

    protected ListItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llItem
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.name = name;
    }

    /**
     * Implementations must mark the VO dirty and request a rebind so the view picks up the new
     * value.
     */
    public abstract void setVo(cn.telvobex.feparks.model.vo.AppInfoChangeListVO Vo);
}
