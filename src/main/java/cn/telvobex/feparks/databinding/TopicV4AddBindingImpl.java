/*
 * Concrete binding for a form layout with eight id'd views under a LinearLayout root. The static
 * table numbers those ids 1 to 8, mapBindings fills a nine-slot array from it, and the constructor
 * hands the slots to the base class in its own parameter order. mDirtyFlags, touched only under
 * the instance lock, records whether a rebind is owed.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class TopicV4AddBindingImpl extends TopicV4AddBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table; for example choose_type_btn is 4, so the constructor's
        // first view argument is bindings[4].
        sViewsWithIds.put(R.id.publish_btn, 1);
        sViewsWithIds.put(R.id.topic_content, 2);
        sViewsWithIds.put(R.id.take_photo_grid, 3);
        sViewsWithIds.put(R.id.choose_type_btn, 4);
        sViewsWithIds.put(R.id.type_radio_group, 5);
        sViewsWithIds.put(R.id.no_publish_type_tip, 6);
        sViewsWithIds.put(R.id.send_layout, 7);
        sViewsWithIds.put(R.id.loading_mask_view, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public TopicV4AddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 for the root plus 1 through 8 for the table's ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TopicV4AddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (cn.telvobex.support.view.LoadingMaskView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.telvobex.support.gallery.TakePhotoGridView) bindings[3]
            , (cn.telvobex.feparks.function.topicv4.widget.TEditText) bindings[2]
            , (cn.telvobex.support.view.radiogroup.FlowRadioGroup) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 marks a rebind as owed; executeBindings sets it back to 0.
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
        // No variable id is accepted.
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
     * All ones (-1) at start, so hasPendingBindings is true even before invalidateAll sets 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
