/*
 * Declares the view handles and bound variables for the join-details layout, and the static
 * factories that inflate or bind it. Each factory without a component argument forwards to the
 * matching overload with DataBindingUtil's default component. inflateInternal or bind then creates
 * the concrete binding for R.layout.new_act_join_fragment_details_layout. Subclasses supply setVo
 * and setActVo, which decide how a new value reaches the views.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.find.base.ActivityJoinerVO;

public abstract class NewActJoinFragmentDetailsLayoutBinding extends ViewDataBinding {
    /**
     * Handles to views in the inflated layout, assigned once in the constructor and never
     * reassigned.
     */
    public final TextView cancelBtn;

    public final TextView desc;

    public final RelativeLayout headLayout;

    public final LinearLayout llActAddress;

    public final LinearLayout llActFee;

    public final LinearLayout llActTime;

    public final TextView name;

    public final TextView phoneNo;

    public final TextView rechargeBtn;

    public final TextView right;

    public final RelativeLayout rvActTitle;

    public final RelativeLayout rvModify;

    public final ImageView toolbarImg;

    public final TextView toolbarTitleTv;

    public final TextView tvActTitle;

    /**
     * Joiner data for this screen; getVo returns whatever the subclass setter last stored.
     */
    @Bindable
    protected ActivityJoinerVO mVo;

    /**
     * Activity details whose fields feed the title, time, address and fee views in the subclass.
     */
    @Bindable
    protected cn.telvobex.feparks.function.find.base.ActivityDetailResponse mActVo;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * view arguments are stored in the order given.
     */
    protected NewActJoinFragmentDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelBtn, TextView desc, RelativeLayout headLayout, LinearLayout llActAddress,
        LinearLayout llActFee, LinearLayout llActTime, TextView name, TextView phoneNo,
        TextView rechargeBtn, TextView right, RelativeLayout rvActTitle, RelativeLayout rvModify,
        ImageView toolbarImg, TextView toolbarTitleTv, TextView tvActTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.desc = desc;
        this.headLayout = headLayout;
        this.llActAddress = llActAddress;
        this.llActFee = llActFee;
        this.llActTime = llActTime;
        this.name = name;
        this.phoneNo = phoneNo;
        this.rechargeBtn = rechargeBtn;
        this.right = right;
        this.rvActTitle = rvActTitle;
        this.rvModify = rvModify;
        this.toolbarImg = toolbarImg;
        this.toolbarTitleTv = toolbarTitleTv;
        this.tvActTitle = tvActTitle;
    }
    public abstract void setVo(ActivityJoinerVO Vo);
    public ActivityJoinerVO getVo() {
        return mVo;
    }
    public abstract void setActVo(cn.telvobex.feparks.function.find.base.ActivityDetailResponse ActVo);
    public cn.telvobex.feparks.function.find.base.ActivityDetailResponse getActVo() {
        return mActVo;
    }

    /**
     * Uses the default component; with attachToRoot true the new view is added to root, otherwise
     * root only supplies layout parameters.
     */
    public static NewActJoinFragmentDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewActJoinFragmentDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (NewActJoinFragmentDetailsLayoutBinding)ViewDataBinding.<NewActJoinFragmentDetailsLayoutBinding>inflateInternal(inflater, R.layout.new_act_join_fragment_details_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * container.
     */
    public static NewActJoinFragmentDetailsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewActJoinFragmentDetailsLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (NewActJoinFragmentDetailsLayoutBinding)ViewDataBinding.<NewActJoinFragmentDetailsLayoutBinding>inflateInternal(inflater, R.layout.new_act_join_fragment_details_layout, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static NewActJoinFragmentDetailsLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewActJoinFragmentDetailsLayoutBinding bind(View view, Object bindingComponent) {
        return (NewActJoinFragmentDetailsLayoutBinding)bind(bindingComponent, view, R.layout.new_act_join_fragment_details_layout);
    }
}
