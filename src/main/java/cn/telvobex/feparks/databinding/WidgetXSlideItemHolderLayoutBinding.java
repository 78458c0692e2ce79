/*
 * Exposes the slide item's ImageView and a ShoppingVO value for the layout; getVo returns whatever
 * the subclass's setVo last stored, or null before any call.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import cn.telvobex.feparks.model.vo.ShoppingVO;

/**
 * Binding for layout widget_x_slide_item_holder_layout.
 */
public abstract class WidgetXSlideItemHolderLayoutBinding extends ViewDataBinding {

    public final ImageView imageView;

    @Bindable
    protected ShoppingVO mVo;

    protected WidgetXSlideItemHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public ShoppingVO getVo() {
        return mVo;
    }

    /**
     * Abstract so the subclass decides what storing a new value does.
     */
    public abstract void setVo(ShoppingVO vo);
}
