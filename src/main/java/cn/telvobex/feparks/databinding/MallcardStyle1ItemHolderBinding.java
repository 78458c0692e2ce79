/*
 * Binding base for one layout that holds three views and a bindable ShoppingVO. Subclasses must
 * implement setVo, while getVo simply returns whatever mVo currently holds.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout mallcard_style1_item_holder.
 */
public abstract class MallcardStyle1ItemHolderBinding extends ViewDataBinding {

    public final android.widget.LinearLayout content;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView title;

    /**
     * Starts null, so getVo returns null until a setVo implementation runs.
     */
    @Bindable
    protected cn.telvobex.feparks.model.vo.ShoppingVO mVo;

    /**
     * Views are assigned by position: content first, then imageView, then title; a caller must
     * keep this order.
     */
    protected MallcardStyle1ItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout content
        , android.widget.ImageView imageView
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imageView = imageView;
        this.title = title;
    }

    public abstract void setVo(cn.telvobex.feparks.model.vo.ShoppingVO Vo);

    public cn.telvobex.feparks.model.vo.ShoppingVO getVo() {
        return mVo;
    }
}
