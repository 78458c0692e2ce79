/*
 * Declares the view handles and bound variables for the join form layout, and the static factories
 * that inflate or bind R.layout.new_act_join_fragment_layout. It matches the join-details base
 * except that name, phone number and description are EditText fields the user can type into, and
 * it has no rvModify handle. Overloads without a component argument use DataBindingUtil's default
 * one, and subclasses implement setVo and setActVo.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.find.base.ActivityJoinerVO;

public abstract class NewActJoinFragmentLayoutBinding extends ViewDataBinding {
    public final TextView cancelBtn;

    /**
     * Editable field; this class binds no variable to it.
     */
    public final EditText desc;

    public final RelativeLayout headLayout;

    public final LinearLayout llActAddress;

    public final LinearLayout llActFee;

    public final LinearLayout llActTime;

    public final EditText name;

    public final EditText phoneNo;

    public final TextView rechargeBtn;

    public final TextView right;

    public final RelativeLayout rvActTitle;

    public final ImageView toolbarImg;

    public final TextView toolbarTitleTv;

    public final TextView tvActTitle;

    /**
     * Joiner data stored by the subclass setter and returned unchanged by getVo.
     */
    @Bindable
    protected ActivityJoinerVO mVo;

    @Bindable
    protected cn.telvobex.feparks.function.find.base.ActivityDetailResponse mActVo;

    /**
     * View arguments are stored in the given order; _localFieldCount goes to the base class as the
     * number of observed fields.
     */
    protected NewActJoinFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelBtn, EditText desc, RelativeLayout headLayout, LinearLayout llActAddress,
        LinearLayout llActFee, LinearLayout llActTime, EditText name, EditText phoneNo,
        TextView rechargeBtn, TextView right, RelativeLayout rvActTitle, ImageView toolbarImg,
        TextView toolbarTitleTv, TextView tvActTitle) {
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
     * Forwards with the default component; attachToRoot decides whether the new view is added to
     * root.
     */
    public static NewActJoinFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewActJoinFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (NewActJoinFragmentLayoutBinding)ViewDataBinding.<NewActJoinFragmentLayoutBinding>inflateInternal(inflater, R.layout.new_act_join_fragment_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so no container layout parameters apply.
     */
    public static NewActJoinFragmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewActJoinFragmentLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (NewActJoinFragmentLayoutBinding)ViewDataBinding.<NewActJoinFragmentLayoutBinding>inflateInternal(inflater, R.layout.new_act_join_fragment_layout, null, false, bindingComponent);
    }
    /**
     * Binds a view previously inflated from this layout, with the default component.
     */
    public static NewActJoinFragmentLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewActJoinFragmentLayoutBinding bind(View view, Object bindingComponent) {
        return (NewActJoinFragmentLayoutBinding)bind(bindingComponent, view, R.layout.new_act_join_fragment_layout);
    }
}
