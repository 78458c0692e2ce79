/*
 * Declares the typed view holder for the new_act_join_enterprise_fragment_details layout: views
 * with ids become public final fields, and the included head layout is exposed as its own binding.
 * Callers get an instance from the static inflate or bind methods, which pass the layout resource
 * to ViewDataBinding and cast the result back to this type. The one bindable variable is an
 * ActivityDetailResponse kept in mActVo. setActVo is abstract so the concrete subclass can mark
 * the data dirty and schedule a rebind, while getActVo returns whatever was last stored.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Abstract so that inflation code can return one declared type, while setActVo is supplied by
 * NewActJoinEnterpriseFragmentDetailsLayoutBindingImpl.
 */
public abstract class NewActJoinEnterpriseFragmentDetailsLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final cn.telvobex.feparks.databinding.NewActJoinEnterpriseItemHeadBinding addHead;
    @NonNull
    public final android.widget.LinearLayout btnLayout;
    @NonNull
    public final android.widget.TextView cancelBtn;
    @NonNull
    public final android.widget.RelativeLayout headLayout;
    @NonNull
    public final android.widget.TextView limitPersonNum;
    @NonNull
    public final android.widget.TextView limitSelectedPre;
    @NonNull
    public final android.widget.LinearLayout llActAddress;
    @NonNull
    public final android.widget.LinearLayout llActFee;
    @NonNull
    public final android.widget.LinearLayout llActTime;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.RelativeLayout rvActTitle;
    @NonNull
    public final android.widget.TextView submitBtn;
    @NonNull
    public final android.widget.ImageView toolbarImg;
    @NonNull
    public final android.widget.TextView toolbarTitleTv;
    @NonNull
    public final android.widget.TextView tvActTitle;
    @Bindable
    protected cn.telvobex.feparks.function.find.base.ActivityDetailResponse mActVo;

    protected NewActJoinEnterpriseFragmentDetailsLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , cn.telvobex.feparks.databinding.NewActJoinEnterpriseItemHeadBinding addHead
        , android.widget.LinearLayout btnLayout
        , android.widget.TextView cancelBtn
        , android.widget.RelativeLayout headLayout
        , android.widget.TextView limitPersonNum
        , android.widget.TextView limitSelectedPre
        , android.widget.LinearLayout llActAddress
        , android.widget.LinearLayout llActFee
        , android.widget.LinearLayout llActTime
        , android.support.v7.widget.RecyclerView recyclerview
        , android.widget.RelativeLayout rvActTitle
        , android.widget.TextView submitBtn
        , android.widget.ImageView toolbarImg
        , android.widget.TextView toolbarTitleTv
        , android.widget.TextView tvActTitle
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track; the concrete
        // class passes 1, for the included head binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.addHead = addHead;
        // Registering the head as contained links it to this parent, so a rebind the head requests
        // is routed through this binding and the head section refreshes together with the rest of
        // the layout.
        setContainedBinding(this.addHead);
        this.btnLayout = btnLayout;
        this.cancelBtn = cancelBtn;
        this.headLayout = headLayout;
        this.limitPersonNum = limitPersonNum;
        this.limitSelectedPre = limitSelectedPre;
        this.llActAddress = llActAddress;
        this.llActFee = llActFee;
        this.llActTime = llActTime;
        this.recyclerview = recyclerview;
        this.rvActTitle = rvActTitle;
        this.submitBtn = submitBtn;
        this.toolbarImg = toolbarImg;
        this.toolbarTitleTv = toolbarTitleTv;
        this.tvActTitle = tvActTitle;
    }
    public abstract void setActVo(@Nullable cn.telvobex.feparks.function.find.base.ActivityDetailResponse ActVo);
    @Nullable
    public cn.telvobex.feparks.function.find.base.ActivityDetailResponse getActVo() {
        return mActVo;
    }

    @NonNull
    public static cn.telvobex.feparks.databinding.NewActJoinEnterpriseFragmentDetailsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; when attachToRoot is true the
        // inflated view is added to root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static cn.telvobex.feparks.databinding.NewActJoinEnterpriseFragmentDetailsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (cn.telvobex.feparks.databinding.NewActJoinEnterpriseFragmentDetailsLayoutBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, cn.telvobex.feparks.R.layout.new_act_join_enterprise_fragment_details_layout, root, attachToRoot, component);
    }
    @NonNull
    public static cn.telvobex.feparks.databinding.NewActJoinEnterpriseFragmentDetailsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static cn.telvobex.feparks.databinding.NewActJoinEnterpriseFragmentDetailsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and carries no
        // parent layout parameters until the caller adds it somewhere.
        return (cn.telvobex.feparks.databinding.NewActJoinEnterpriseFragmentDetailsLayoutBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, cn.telvobex.feparks.R.layout.new_act_join_enterprise_fragment_details_layout, null, false, component);
    }
    @NonNull
    public static cn.telvobex.feparks.databinding.NewActJoinEnterpriseFragmentDetailsLayoutBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout, again with the default component; the
        // cast assumes the view really came from new_act_join_enterprise_fragment_details_layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static cn.telvobex.feparks.databinding.NewActJoinEnterpriseFragmentDetailsLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (cn.telvobex.feparks.databinding.NewActJoinEnterpriseFragmentDetailsLayoutBinding)bind(component, view, cn.telvobex.feparks.R.layout.new_act_join_enterprise_fragment_details_layout);
    }
}
