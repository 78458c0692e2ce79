/*
 * Binds the card holder layout over an inflated root. mapBindings fills a seven-slot array from
 * the id table, and the private constructor reorders those slots into the parent's fields, clears
 * the root's tag and records the binding on it. invalidateAll runs last, so the first rebind
 * request comes from a fully built object. With no variables, executeBindings has nothing to apply
 * beyond clearing the flag.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class WidgetPolymorphiccardHolderLayoutBindingImpl extends WidgetPolymorphiccardHolderLayoutBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots in layout order: service 1, iv_service 2, service_recycleview 3,
        // featured_topics 4, cell_view 5, slide_indicator_point 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service, 1);
        sViewsWithIds.put(R.id.iv_service, 2);
        sViewsWithIds.put(R.id.service_recycleview, 3);
        sViewsWithIds.put(R.id.featured_topics, 4);
        sViewsWithIds.put(R.id.cell_view, 5);
        sViewsWithIds.put(R.id.slide_indicator_point, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public WidgetPolymorphiccardHolderLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the six mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WidgetPolymorphiccardHolderLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: cellView gets 5, featuredTopics 4,
        // ivService 2, service 1, serviceRecycleview 3 and slideIndicatorPoint 6.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.SeekBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the field initializer runs before the constructor body, so
     * invalidateAll there leaves a single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
