/*
 * Declares the binding for a goods list item built on one PointGoodsVO: a container, four shadow
 * Views and a sumPriceTv TextView, each final and set once by a subclass, plus the bindable mVo
 * and an abstract setVo through which a subclass stores the goods and schedules a refresh.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.feparks.model.vo.pointmall.PointGoodsVO;

/**
 * Binding for layout point_mall_goods_list_item.
 */
public abstract class PointMallGoodsListItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final View leftShadow;
    public final View leftShadow6;
    public final View rightShadow;
    public final View rightShadow6;
    public final TextView sumPriceTv;

    @Bindable
    protected PointGoodsVO mVo;

    /**
     * Only the six id-tagged views are passed here; the views that show mVo data are held by the
     * subclass itself.
     */
    protected PointMallGoodsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , View leftShadow
        , View leftShadow6
        , View rightShadow
        , View rightShadow6
        , TextView sumPriceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftShadow = leftShadow;
        this.leftShadow6 = leftShadow6;
        this.rightShadow = rightShadow;
        this.rightShadow6 = rightShadow6;
        this.sumPriceTv = sumPriceTv;
    }

    public abstract void setVo(PointGoodsVO vo);
}
