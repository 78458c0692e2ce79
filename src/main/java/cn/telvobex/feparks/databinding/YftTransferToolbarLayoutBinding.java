/*
 * Gives typed access to the views of the transfer toolbar layout: each public final field holds
 * one view from that layout and is set once by the constructor, so callers reach the back, more
 * and close icons, both text views and the content container without lookups. The static inflate
 * methods build a new view tree from R.layout.yft_transfer_toolbar_layout through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view tree that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views and the binding logic.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;

public abstract class YftTransferToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout moreClose;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView toolbarPark;
    @NonNull
    public final TextView toolbarTitleTv;
    @NonNull
    public final LinearLayout yftToolbarContent;

    /**
     * Only stores the views in the order the subclass passes them; the first three arguments go to
     * ViewDataBinding, where the local field count says how many observable fields the binding
     * tracks.
     */
    protected YftTransferToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ImageView closeIcon
        , LinearLayout moreClose
        , ImageView moreIcon
        , TextView toolbarPark
        , TextView toolbarTitleTv
        , LinearLayout yftToolbarContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.closeIcon = closeIcon;
        this.moreClose = moreClose;
        this.moreIcon = moreIcon;
        this.toolbarPark = toolbarPark;
        this.toolbarTitleTv = toolbarTitleTv;
        this.yftToolbarContent = yftToolbarContent;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters, as with LayoutInflater.
     */
    @NonNull
    public static YftTransferToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static YftTransferToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<YftTransferToolbarLayoutBinding>inflateInternal(inflater, R.layout.yft_transfer_toolbar_layout, root, attachToRoot, component);
    }


    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @NonNull
    public static YftTransferToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static YftTransferToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<YftTransferToolbarLayoutBinding>inflateInternal(inflater, R.layout.yft_transfer_toolbar_layout, null, false, component);
    }

    public static YftTransferToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast holds only when the view was inflated from this same layout.
     */
    @Deprecated
    public static YftTransferToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (YftTransferToolbarLayoutBinding)bind(component, view, R.layout.yft_transfer_toolbar_layout);
    }
}
