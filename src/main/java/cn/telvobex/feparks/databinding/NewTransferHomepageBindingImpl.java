/*
 * Builds the transfer home page binding from a layout that includes a toolbar layout. Construction
 * maps the tree into seven slots, with the toolbar's binding in slot 1, and hands them to the
 * parent. invalidateAll, hasPendingBindings and executeBindings each pass through to the toolbar
 * binding, so the two are refreshed together; no variable is bound at this level.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.R;

/* dbscreens1 */
public class NewTransferHomepageBindingImpl extends NewTransferHomepageBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are sized for the root, the included toolbar and five id-mapped views.
        // setIncludes says the view in slot 0 contains the toolbar layout, whose binding goes into
        // slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"yft_transfer_toolbar_layout"},
            new int[] {1},
            new int[] {cn.telvobex.feparks.R.layout.yft_transfer_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain ids start at slot 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(R.id.search_phone, 2);
        sViewsWithIds.put(R.id.ll_transfer_scan, 3);
        sViewsWithIds.put(R.id.ll_transfer_collection, 4);
        sViewsWithIds.put(R.id.ll_transfer_record, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public NewTransferHomepageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewTransferHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (cn.telvobex.feparks.databinding.YftTransferToolbarLayoutBinding) bindings[1]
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
        // The toolbar binding keeps its own flags, so it has to be invalidated separately for a
        // full rebind to reach it.
        toolbarCustomLayout.invalidateAll();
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
        if (toolbarCustomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
        // executeBindingsOn runs the toolbar's pending bindings as part of this pass, so the
        // toolbar is bound in the same pass.
        executeBindingsOn(toolbarCustomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
