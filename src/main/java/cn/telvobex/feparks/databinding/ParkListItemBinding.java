/*
 * Abstract binding base exposing one bindable ParkVO variable through the abstract setVo; it holds
 * no view references.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import cn.telvobex.feparks.model.vo.ParkVO;

/**
 * Binding for layout park_list_item.
 */
public abstract class ParkListItemBinding extends ViewDataBinding {

    /**
     * Last value passed to setVo; it stays null until then.
     */
    @Bindable
    protected ParkVO mVo;

    protected ParkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVo(ParkVO vo);
}
