/*
 * Pull-to-refresh frame that builds its own FEParksRefreshHeader in the constructor and uses it
 * both as the header view and as a UI handler that follows the pull state. The library's
 * refresh-begin callback is routed to the overridable onRefresh().
 */
package cn.telvobex.support.view.ptr;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 带 FEParksRefreshHeader 表头的下拉刷新布局。下拉到位时调用 onRefresh()，
 * 子类覆写它，刷新完成后调用 refreshComplete()。
 */
public class FEParksRefreshLayout extends PtrFrameLayout {

    public FEParksRefreshLayout(Context context) {
        this(context, null);
    }

    public FEParksRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        FEParksRefreshHeader header = new FEParksRefreshHeader(context);
        setHeaderView(header);
        // Registered as a UI handler so the header receives pull-state changes as well as being
        // shown.
        addPtrUIHandler(header);
        setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }
        });
    }

    public void onRefresh() {
    }
}
