/*
 * Binds a screen layout whose root FrameLayout holds sixteen id-tagged views, and hands typed
 * references to them to FindMainBinding. The constructor fills a 17-slot array through
 * mapBindings, casts each slot, tags the root and marks the binding dirty. mDirtyFlags, locked on
 * this, is the state that invalidateAll, hasPendingBindings and executeBindings share. The vo
 * variable is stored, but executeBindings writes nothing to the views.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;

/* dbscreens1 */
public class FindMainBindingImpl extends FindMainBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 is the root, so these slots run 1 to 16 and
        // mapBindings is asked for 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.all_news, 3);
        sViewsWithIds.put(R.id.more_news_tv, 4);
        sViewsWithIds.put(R.id.home_news_list, 5);
        sViewsWithIds.put(R.id.all_notice, 6);
        sViewsWithIds.put(R.id.more_notices_tv, 7);
        sViewsWithIds.put(R.id.home_notice_list, 8);
        sViewsWithIds.put(R.id.all_activity, 9);
        sViewsWithIds.put(R.id.more_activity_tv, 10);
        sViewsWithIds.put(R.id.act_1, 11);
        sViewsWithIds.put(R.id.act_2, 12);
        sViewsWithIds.put(R.id.all_article, 13);
        sViewsWithIds.put(R.id.more_article_tv, 14);
        sViewsWithIds.put(R.id.home_article_list, 15);
        sViewsWithIds.put(R.id.loading_mask_view, 16);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public FindMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FindMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the inflated layout, or construction throws
        // ClassCastException; for example, slot 2 must hold a BannerView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (cn.telvobex.support.view.banner.BannerView) bindings[2]
            , (android.widget.ListView) bindings[15]
            , (android.widget.ListView) bindings[5]
            , (android.widget.ListView) bindings[8]
            , (cn.telvobex.support.view.LoadingMaskView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view after its tag was cleared, then invalidateAll
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.vo is accepted. Any other id returns false and stores nothing, while a value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.vo == variableId) {
            setVo((cn.telvobex.feparks.model.protocol.FindPageResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(cn.telvobex.feparks.model.protocol.FindPageResponse Vo) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mVo = Vo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, after which hasPendingBindings returns
            // false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
