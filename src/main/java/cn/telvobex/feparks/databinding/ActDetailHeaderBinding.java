/*
 * Declares the abstract binding for the act_detail_header layout. It holds final references to the
 * layout's views and keeps the current ActivityDetailResponse in mVo for getVo, while setVo is
 * left to a subclass such as ActDetailHeaderBindingImpl. The static inflate and bind methods are
 * the entry points. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands
 * R.layout.act_detail_header to the ViewDataBinding helpers and casts the result to this type.
 * ActDetailHeaderBindingImpl.setVo stores its argument in mVo before requesting a rebind, so getVo
 * returns the last value passed to setVo, or null before that.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;

public abstract class ActDetailHeaderBinding extends ViewDataBinding {
    @Bindable
    protected ActivityDetailResponse mVo;
    public final ImageView actBg;
    public final LinearLayout actInfo;
    public final RelativeLayout detailConetnt;
    public final ImageView entryBtn;
    public final RelativeLayout head;
    public final FrameLayout headLayout;
    public final ImageView ivActivePosterUrl;
    public final ImageView ivSignUp;
    public final Button joinBtn;
    public final LinearLayout llActActiveAddress;
    public final LinearLayout llActFee;
    public final LinearLayout llActStartTimeStr;
    public final LinearLayout llJoinCount;
    @NonNull
    public final RelativeLayout wrapviewItem;

    /**
     * Receives views the subclass has already found and only stores them. _localFieldCount goes
     * through to ViewDataBinding and sets how many observable fields the binding tracks.
     */
    protected ActDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView actBg, LinearLayout actInfo, RelativeLayout detailConetnt, ImageView entryBtn, RelativeLayout head, FrameLayout headLayout, ImageView ivActivePosterUrl, ImageView ivSignUp, Button joinBtn, LinearLayout llActActiveAddress, LinearLayout llActFee, LinearLayout llActStartTimeStr, LinearLayout llJoinCount, RelativeLayout wrapviewItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actBg = actBg;
        this.actInfo = actInfo;
        this.detailConetnt = detailConetnt;
        this.entryBtn = entryBtn;
        this.head = head;
        this.headLayout = headLayout;
        this.ivActivePosterUrl = ivActivePosterUrl;
        this.ivSignUp = ivSignUp;
        this.joinBtn = joinBtn;
        this.llActActiveAddress = llActActiveAddress;
        this.llActFee = llActFee;
        this.llActStartTimeStr = llActStartTimeStr;
        this.llJoinCount = llJoinCount;
        this.wrapviewItem = wrapviewItem;
    }

    /**
     * ActDetailHeaderBindingImpl's version stores the value in mVo and requests a rebind. Null is
     * accepted.
     */
    public abstract void setVo(@Nullable ActivityDetailResponse vo);

    @Nullable
    public ActivityDetailResponse getVo() {
        return mVo;
    }

    @NonNull
    public static ActDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters, following LayoutInflater's rules.
     */
    @NonNull
    @Deprecated
    public static ActDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActDetailHeaderBinding) ViewDataBinding.<ActDetailHeaderBinding>inflateInternal(inflater, R.layout.act_detail_header, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout is neither attached nor given parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ActDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActDetailHeaderBinding) ViewDataBinding.<ActDetailHeaderBinding>inflateInternal(inflater, R.layout.act_detail_header, null, false, _bindingComponent);
    }

    public static ActDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for a view already inflated from R.layout.act_detail_header instead of
     * inflating a new one.
     */
    @Deprecated
    public static ActDetailHeaderBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActDetailHeaderBinding) bind(_bindingComponent, view, R.layout.act_detail_header);
    }
}
