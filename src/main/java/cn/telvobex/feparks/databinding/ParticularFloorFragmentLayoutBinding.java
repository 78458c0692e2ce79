/*
 * Abstract binding base that exposes thirteen named views of its layout as public final fields and
 * declares no bindable variables. A subclass locates each view, casts it and passes it to the
 * constructor, which stores it once; callers then use the fields directly instead of looking views
 * up.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.support.view.DragImageView;
import cn.telvobex.support.view.LoadingMaskView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout particular_floor_fragment_layout.
 */
public abstract class ParticularFloorFragmentLayoutBinding extends ViewDataBinding {

    public final View fakeStatusBar;
    public final DragImageView fastImg;
    public final ImageView ivMessage;
    public final LinearLayout llPark;
    public final LoadingMaskView loadingMaskView;
    public final ImageView navigationIcon;
    public final LinearLayout navigationLayout;
    public final RecyclerView navigationList;
    public final TextView navigationTitle;
    public final RecyclerView recyclerView;
    /**
     * This is a SmartRefreshLayout from the scwang library, not the platform SwipeRefreshLayout
     * that the name suggests.
     */
    public final SmartRefreshLayout swipeRefreshLayout;
    public final TextView tvMessage;
    public final TextView tvParkName;

    /**
     * Argument order must match this list. Views of the same type, such as the two RecyclerViews,
     * would swap silently if they were passed in the wrong order.
     */
    protected ParticularFloorFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View fakeStatusBar
        , DragImageView fastImg
        , ImageView ivMessage
        , LinearLayout llPark
        , LoadingMaskView loadingMaskView
        , ImageView navigationIcon
        , LinearLayout navigationLayout
        , RecyclerView navigationList
        , TextView navigationTitle
        , RecyclerView recyclerView
        , SmartRefreshLayout swipeRefreshLayout
        , TextView tvMessage
        , TextView tvParkName
    ) {
        // There are no null checks: whatever the subclass passes, including null, is stored as is.
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeStatusBar = fakeStatusBar;
        this.fastImg = fastImg;
        this.ivMessage = ivMessage;
        this.llPark = llPark;
        this.loadingMaskView = loadingMaskView;
        this.navigationIcon = navigationIcon;
        this.navigationLayout = navigationLayout;
        this.navigationList = navigationList;
        this.navigationTitle = navigationTitle;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvMessage = tvMessage;
        this.tvParkName = tvParkName;
    }
}
