/*
 * Builds the vote-detail header binding, including a nested binding for the included toolbar
 * layout. mapBindings uses the include table to put that nested binding in slot 1 and the id table
 * to put the plain views in slots 2 to 7. The private constructor casts the slots into the
 * parent's fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on the toolbar binding, so the header and toolbar move together. This class itself
 * defines no variables.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class TopicNewDetailVoteHeadLayoutBindingImpl extends TopicNewDetailVoteHeadLayoutBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 8 to match the eight binding slots.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // Records that the view in slot 0 contains the include_toolbar_head_dark_layout include,
        // whose binding is created and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_head_dark_layout"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_head_dark_layout});
        // Ids for the plain views start at slot 2 because slots 0 and 1 are already the root and
        // the toolbar binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_img, 2);
        sViewsWithIds.put(R.id.head_title, 3);
        sViewsWithIds.put(R.id.head_sub_title, 4);
        sViewsWithIds.put(R.id.vote_title, 5);
        sViewsWithIds.put(R.id.vote_recycler_view, 6);
        sViewsWithIds.put(R.id.vote_btn, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public TopicNewDetailVoteHeadLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 the toolbar binding and 2 to 7 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TopicNewDetailVoteHeadLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to the library. The arguments follow the parent's
        // parameter order, so headSubTitle comes from slot 4 before headTitle from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cn.telvobex.feparks.databinding.IncludeToolbarHeadDarkLayoutBinding) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root LinearLayout is kept privately because the parent exposes no field for it.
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
        // Also invalidates the toolbar binding, so a full refresh covers the included layout.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so the result is false for any id.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar binding uses it too.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
        // executeBindingsOn runs the toolbar binding's pending bindings inside this pass.
        executeBindingsOn(toolbarLayout);
    }

    /**
     * The constructor's invalidateAll sets this to 1; nonzero means a rebind of this binding is
     * pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
