/*
 * Declares the binding for a goods list item built on PointGoodsVO: five child views (image,
 * price, priceLayout, shadow, title) passed in once by a subclass, and two bindable values, the
 * goods and an isLeft flag, each with an abstract setter the subclass implements.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feparks.model.vo.pointmall.PointGoodsVO;

public abstract class PerYigouGoodsListItemBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView price;
    public final LinearLayout priceLayout;
    public final ImageView shadow;
    public final TextView title;
    @Bindable
    protected Boolean mIsLeft;
    @Bindable
    protected PointGoodsVO mVo;

    protected PerYigouGoodsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView price
        , LinearLayout priceLayout
        , ImageView shadow
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.price = price;
        this.priceLayout = priceLayout;
        this.shadow = shadow;
        this.title = title;
    }

    public abstract void setIsLeft(Boolean IsLeft);

    public abstract void setVo(PointGoodsVO Vo);
}
