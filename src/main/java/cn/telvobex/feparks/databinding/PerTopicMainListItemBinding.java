/*
 * Declares the view fields and the bindable TopicVO for the per_topic_main_list_item layout, along
 * with the static entry points that create a binding for it. Subclasses fill every field through
 * the protected constructor and implement setVo. Callers get an instance from inflate, with or
 * without a parent, or from bind on an existing view. The overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated counterparts.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.support.view.DrawableCenterTextView;
import cn.telvobex.support.view.gird.TopicListImageGridByRecyclerView;
import cn.telvobex.support.view.imageview.ImageViewWithRatioListener;

public abstract class PerTopicMainListItemBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected TopicVO mVo;

    @NonNull
    public final TextView bigPicTip;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView delBtn;
    @NonNull
    public final ImageView delBtnTop;
    @NonNull
    public final DrawableCenterTextView followIcon;
    @NonNull
    public final ImageView headerImg;
    @NonNull
    public final TopicListImageGridByRecyclerView imageGridView;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final RelativeLayout rvMyTopic;
    @NonNull
    public final LinearLayout shareContent;
    @NonNull
    public final ImageViewWithRatioListener singleImg;
    @NonNull
    public final RelativeLayout singleImgContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout typeTitle;
    @NonNull
    public final View vBottom;

    /**
     * Each view is assigned once to a final field, so a subclass must pass them in exactly this
     * parameter order; the component, root and local field count go straight to ViewDataBinding.
     */
    protected PerTopicMainListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bigPicTip
        , LinearLayout container
        , ImageView delBtn
        , ImageView delBtnTop
        , DrawableCenterTextView followIcon
        , ImageView headerImg
        , TopicListImageGridByRecyclerView imageGridView
        , ImageView ivTop
        , RelativeLayout rvMyTopic
        , LinearLayout shareContent
        , ImageViewWithRatioListener singleImg
        , RelativeLayout singleImgContainer
        , TextView title
        , LinearLayout typeTitle
        , View vBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigPicTip = bigPicTip;
        this.container = container;
        this.delBtn = delBtn;
        this.delBtnTop = delBtnTop;
        this.followIcon = followIcon;
        this.headerImg = headerImg;
        this.imageGridView = imageGridView;
        this.ivTop = ivTop;
        this.rvMyTopic = rvMyTopic;
        this.shareContent = shareContent;
        this.singleImg = singleImg;
        this.singleImgContainer = singleImgContainer;
        this.title = title;
        this.typeTitle = typeTitle;
        this.vBottom = vBottom;
    }
    /**
     * getVo only returns mVo, which stays null until a subclass's setVo stores a value.
     */
    public abstract void setVo(@Nullable TopicVO Vo);
    @Nullable
    public TopicVO getVo() {
        return mVo;
    }

    @NonNull
    public static PerTopicMainListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PerTopicMainListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PerTopicMainListItemBinding) ViewDataBinding.inflateInternal(inflater, cn.telvobex.feparks.R.layout.per_topic_main_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static PerTopicMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, leaving the caller to add the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PerTopicMainListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PerTopicMainListItemBinding) ViewDataBinding.inflateInternal(inflater, cn.telvobex.feparks.R.layout.per_topic_main_list_item, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static PerTopicMainListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PerTopicMainListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id along with the view; the cast assumes the binding created for the
        // view is of this type.
        return (PerTopicMainListItemBinding)bind(component, view, cn.telvobex.feparks.R.layout.per_topic_main_list_item);
    }
}
