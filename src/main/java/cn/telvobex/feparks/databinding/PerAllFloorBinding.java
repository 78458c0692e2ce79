/*
 * Abstract binding base that exposes five views as public final fields: a pull-to-refresh frame, a
 * scroll view, a linear container, a title text view and a loading mask. Subclasses find these
 * views and pass them to the constructor, which stores each one once. The class declares no
 * bindable variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import cn.telvobex.support.view.LoadingMaskView;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Binding for layout per_all_floor.
 */
public abstract class PerAllFloorBinding extends ViewDataBinding {

    public final LinearLayout floorWrap;
    public final LoadingMaskView loadingMaskView;
    public final PtrFrameLayout refreshLayout;
    public final ScrollView scrollWrap;
    public final TextView toolbarTitleTv;

    /**
     * The arguments come in field order, not slot order, so a subclass must pass each view under
     * its matching name.
     */
    protected PerAllFloorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout floorWrap
        , LoadingMaskView loadingMaskView
        , PtrFrameLayout refreshLayout
        , ScrollView scrollWrap
        , TextView toolbarTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floorWrap = floorWrap;
        this.loadingMaskView = loadingMaskView;
        this.refreshLayout = refreshLayout;
        this.scrollWrap = scrollWrap;
        this.toolbarTitleTv = toolbarTitleTv;
    }
}
