/*
 * Binds per_topic_main_list, a layout with a FrameLayout root, seven id-bearing views and no
 * variables. mapBindings fills an eight-slot array from the root, and the private constructor
 * casts slots 1 to 7 into the base fields in base-field order. A lock-guarded dirty-flag word
 * tracks pending rebinds, and executeBindings clears it without touching any view.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PerTopicMainListBindingImpl extends PerTopicMainListBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this insertion order, so tabNew is 1, tabHot 2, tabNew's indicator 3
        // and tabHot's indicator 4.
        sViewsWithIds.put(R.id.tab_new, 1);
        sViewsWithIds.put(R.id.tab_hot, 2);
        sViewsWithIds.put(R.id.tab_new_indicator, 3);
        sViewsWithIds.put(R.id.tab_hot_indicator, 4);
        // The list is slot 5, addTopic 6 and loadingMaskView 7; the cast block below reads these
        // indices.
        sViewsWithIds.put(R.id.listview, 5);
        sViewsWithIds.put(R.id.add_topic, 6);
        sViewsWithIds.put(R.id.loading_mask_view, 7);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public PerTopicMainListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PerTopicMainListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced from the table: addTopic from 6, listview 5, loadingMaskView 7, tabHot 2,
        // tabHotIndicator 4, tabNew 1, tabNewIndicator 3.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[6]
            , (cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView) bindings[5]
            , (cn.telvobex.support.view.LoadingMaskView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Root must be a FrameLayout; its layout tag is cleared next, and setRootTag then stores
        // this binding on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the single flag; requestRebind then schedules executeBindings.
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
        // No variables are declared, so every id is refused with false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observable change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped out under the lock used by invalidateAll; the copy is unused because no view
            // depends on data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at start, so the binding counts as pending until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
