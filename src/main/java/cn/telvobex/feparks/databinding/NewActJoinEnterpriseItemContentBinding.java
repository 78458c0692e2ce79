/*
 * Abstract binding for a list row that shows one ActivityJoinerVO. It exposes the row layout and
 * three image views so callers can attach listeners. Subclasses must implement setVo to store and
 * render the value.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.telvobex.feparks.function.find.base.ActivityJoinerVO;

public abstract class NewActJoinEnterpriseItemContentBinding extends ViewDataBinding {

    public final ImageView delected;
    public final RelativeLayout itemLayout;
    public final ImageView modify;
    public final ImageView radioBtn;
    @Bindable
    protected ActivityJoinerVO mVo;

    protected NewActJoinEnterpriseItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView delected
        , RelativeLayout itemLayout
        , ImageView modify
        , ImageView radioBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delected = delected;
        this.itemLayout = itemLayout;
        this.modify = modify;
        this.radioBtn = radioBtn;
    }

    /**
     * Implementations are expected to assign mVo, mark it dirty and request a rebind.
     */
    public abstract void setVo(ActivityJoinerVO Vo);
}
