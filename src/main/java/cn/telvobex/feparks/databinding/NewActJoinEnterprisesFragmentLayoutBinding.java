/*
 * Declares the typed view holder for new_act_join_enterprises_fragment_layout: views with ids
 * become public final fields, the included head layout is exposed as its own binding, and an
 * ActivityDetailResponse is the one bindable variable. It has the same fields as
 * NewActJoinEnterpriseFragmentDetailsLayoutBinding plus addBtn, but is tied to a different layout
 * resource, so the two are not interchangeable. Instances come from the static inflate and bind
 * methods. setActVo is abstract, so storing the value and refreshing the views is up to a
 * subclass, while getActVo returns mActVo.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Abstract so the inflate and bind methods can return this type while the variable setter is left
 * to a subclass.
 */
public abstract class NewActJoinEnterprisesFragmentLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView addBtn;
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

    protected NewActJoinEnterprisesFragmentLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView addBtn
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
        // The local field count comes from the subclass and must cover every observable it tracks,
        // such as the head binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.addHead = addHead;
        // Must run after addHead is assigned; it links the head to this binding so changes there
        // can lead to a pass on this binding.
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
    public static cn.telvobex.feparks.databinding.NewActJoinEnterprisesFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Default-component overload; attachToRoot decides whether the new view is added to root
        // or root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static cn.telvobex.feparks.databinding.NewActJoinEnterprisesFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (cn.telvobex.feparks.databinding.NewActJoinEnterprisesFragmentLayoutBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, cn.telvobex.feparks.R.layout.new_act_join_enterprises_fragment_layout, root, attachToRoot, component);
    }
    @NonNull
    public static cn.telvobex.feparks.databinding.NewActJoinEnterprisesFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static cn.telvobex.feparks.databinding.NewActJoinEnterprisesFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller has to add the returned root
        // view to a container itself.
        return (cn.telvobex.feparks.databinding.NewActJoinEnterprisesFragmentLayoutBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, cn.telvobex.feparks.R.layout.new_act_join_enterprises_fragment_layout, null, false, component);
    }
    @NonNull
    public static cn.telvobex.feparks.databinding.NewActJoinEnterprisesFragmentLayoutBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, bound with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static cn.telvobex.feparks.databinding.NewActJoinEnterprisesFragmentLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id passed here must be the view's layout, since the result is cast to this
        // type.
        return (cn.telvobex.feparks.databinding.NewActJoinEnterprisesFragmentLayoutBinding)bind(component, view, cn.telvobex.feparks.R.layout.new_act_join_enterprises_fragment_layout);
    }
}
