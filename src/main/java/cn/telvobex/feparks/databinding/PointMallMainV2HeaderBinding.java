/*
 * Abstract binding that exposes five views of its layout as public final fields and holds one
 * bindable HomePageBean, mVo. Subclasses assign mVo through setVo and render it during their
 * binding pass.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;
import cn.telvobex.feparks.function.pointmall.view.IntegralCoinRadioGroup;
import cn.telvobex.feparks.model.vo.pointmall.HomePageBean;

/**
 * Binding for layout point_mall_main_v2_header.
 */
public abstract class PointMallMainV2HeaderBinding extends ViewDataBinding {

    public final TextView checkInTv;
    public final IntegralCoinRadioGroup coinRadioGroup;
    public final TextView emptyTip;
    public final TextView pointListBtn;
    public final TextView record;

    @Bindable
    protected HomePageBean mVo;

    protected PointMallMainV2HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkInTv
        , IntegralCoinRadioGroup coinRadioGroup
        , TextView emptyTip
        , TextView pointListBtn
        , TextView record
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInTv = checkInTv;
        this.coinRadioGroup = coinRadioGroup;
        this.emptyTip = emptyTip;
        this.pointListBtn = pointListBtn;
        this.record = record;
    }

    /**
     * Implementations store the bean, mark it dirty and schedule a rebind; the shown
     * implementation accepts null, which sets the bound text to null.
     */
    public abstract void setVo(HomePageBean vo);
}
