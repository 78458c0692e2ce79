/*
 * Concrete collection binding that wires in an included toolbar layout. A static include table
 * puts that child binding in slot 1, an id table puts eight views in slots 2 to 9, and the root
 * LinearLayout takes slot 0. No variables are bound, so its own dirty bit only marks a pending
 * pass. Invalidation, pending checks and binding passes are all forwarded to the toolbar binding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.R;

/* dbscreens1 */
public class NewCollectionBindingImpl extends NewCollectionBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has ten entries to match the ten binding slots. Only slot 0, the root,
        // declares an include.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root includes one layout, yft_transfer_toolbar_layout. Its binding goes into slot 1
        // and is built from the matching layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"yft_transfer_toolbar_layout"},
            new int[] {1},
            new int[] {cn.telvobex.feparks.R.layout.yft_transfer_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_remark, 3);
        sViewsWithIds.put(R.id.iv_money_qr, 4);
        sViewsWithIds.put(R.id.set_money, 5);
        sViewsWithIds.put(R.id.save_money, 6);
        sViewsWithIds.put(R.id.ll_set_money, 7);
        sViewsWithIds.put(R.id.collection_record, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public NewCollectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 10 covers root slot 0, include slot 1 and id slots 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, collectionRecord comes from slot
        // 8 and the toolbar binding from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (cn.telvobex.feparks.databinding.YftTransferToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        // The child binding keeps separate flags, so invalidating only this object would leave the
        // toolbar's bound values stale.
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
        // The binding is pending if either it or the included toolbar has work. The child's flags
        // are checked after this binding's own flags.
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
        // Runs the toolbar's pending bindings within this pass, so parent and child update
        // together.
        executeBindingsOn(toolbarCustomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
