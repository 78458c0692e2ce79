/*
 * Holds the personal info header's views and the user value they display: a park label, an avatar,
 * message and settings icons, three rows with count texts, and a grid list. The views are public
 * final fields that the constructor sets once. mVo is the bound UserVO. It is read through getVo
 * and written only through the abstract setVo, so a subclass can mark it dirty and schedule a
 * rebind.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.view.recyclerview.GridLayoutMineHeaderRecycleView;

/**
 * Binding for layout widget_layout_personal_info.
 */
public abstract class WidgetLayoutPersonalInfoBinding extends ViewDataBinding {

    public final TextView changePark;
    public final ImageView ivHeader;
    public final ImageView ivPersonalMessage;
    public final ImageView ivPersonalSetting;
    public final LinearLayout llCard;
    public final LinearLayout llPointsExchange;
    public final LinearLayout llYft;
    public final GridLayoutMineHeaderRecycleView rvPersonalHeaderItem;
    public final TextView tvNumCard;
    public final TextView tvNumPointsExchange;
    public final TextView tvNumYft;

    @Bindable
    protected UserVO mVo;

    /**
     * The subclass supplies the views already cast to these types, in this exact order. Three of
     * the views share a type, so the parameter order decides which field each one lands in.
     */
    protected WidgetLayoutPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView changePark
        , ImageView ivHeader
        , ImageView ivPersonalMessage
        , ImageView ivPersonalSetting
        , LinearLayout llCard
        , LinearLayout llPointsExchange
        , LinearLayout llYft
        , GridLayoutMineHeaderRecycleView rvPersonalHeaderItem
        , TextView tvNumCard
        , TextView tvNumPointsExchange
        , TextView tvNumYft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePark = changePark;
        this.ivHeader = ivHeader;
        this.ivPersonalMessage = ivPersonalMessage;
        this.ivPersonalSetting = ivPersonalSetting;
        this.llCard = llCard;
        this.llPointsExchange = llPointsExchange;
        this.llYft = llYft;
        this.rvPersonalHeaderItem = rvPersonalHeaderItem;
        this.tvNumCard = tvNumCard;
        this.tvNumPointsExchange = tvNumPointsExchange;
        this.tvNumYft = tvNumYft;
    }

    public UserVO getVo() {
        return mVo;
    }

    /**
     * Implementations must store the value and then trigger a rebind so the avatar and texts pick
     * it up.
     */
    public abstract void setVo(UserVO vo);
}
