/*
 * Binds per_topic_new_tab, a layout with a FrameLayout root, eight id-bearing views and no
 * variables. mapBindings fills a nine-slot array from the root, and the private constructor casts
 * slots 1 to 8 into the base fields. A lock-guarded dirty-flag word tracks pending rebinds, and
 * executeBindings clears it without touching any view.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PerTopicNewTabBindingImpl extends PerTopicNewTabBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow insertion order: scollable 1, floorWrap 2, tabs 3, topicHotAll 4, its image
        // 5, topicNewTabMore 6, viewpager 7, addTopic 8.
        sViewsWithIds.put(R.id.scollable, 1);
        sViewsWithIds.put(R.id.floor_wrap, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.topic_hot_all, 4);
        sViewsWithIds.put(R.id.topic_hot_all_img, 5);
        sViewsWithIds.put(R.id.topic_new_tab_more, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.add_topic, 8);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public PerTopicNewTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PerTopicNewTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced from the table: addTopic reads slot 8, floorWrap 2, scollable 1, tabs 3,
        // topicHotAll 4, topicHotAllImg 5, topicNewTabMore 6, viewpager 7.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cpoopc.scrollablelayoutlib.ScrollableLayout) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        // The root must be a FrameLayout or this cast throws; its layout tag is then cleared and
        // the binding stored on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone marks a pending rebind; requestRebind schedules executeBindings, which
            // clears it.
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
        // The layout declares no variables, so every id gets false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is registered and this never requests
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken under the lock shared with invalidateAll; the copy is unused because no view
            // is bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Fully set at start, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
