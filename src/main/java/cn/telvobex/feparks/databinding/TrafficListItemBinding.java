/*
 * Abstract binding for a traffic list row. It shows day, week, mobile number and description texts
 * and an operator image, and it carries a bindable FlowRechargeVO that a subclass applies through
 * setVo.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feparks.model.vo.FlowRechargeVO;

public abstract class TrafficListItemBinding extends ViewDataBinding {

    public final TextView dayTv;
    public final TextView descTv;
    public final TextView mobileTv;
    public final ImageView operateImg;
    public final TextView weekTv;
    @Bindable
    protected FlowRechargeVO mVo;

    protected TrafficListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dayTv
        , TextView descTv
        , TextView mobileTv
        , ImageView operateImg
        , TextView weekTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayTv = dayTv;
        this.descTv = descTv;
        this.mobileTv = mobileTv;
        this.operateImg = operateImg;
        this.weekTv = weekTv;
    }

    /**
     * Subclasses store the value and schedule a rebind of the row.
     */
    public abstract void setVo(FlowRechargeVO Vo);
}
