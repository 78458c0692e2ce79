/*
 * Maps the QR card panel's eight id-bearing views into slots 1 to 8 of a nine-slot array and hands
 * them to the base class. There are no variables or observable fields, so setVariable always
 * returns false, onFieldChange ignores changes, and executeBindings only resets the dirty flags
 * that invalidateAll sets.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PayNewShowQrCardLayoutBindingImpl extends PayNewShowQrCardLayoutBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 to 8 in table order, and the constructor depends on them. For
        // example, amount_tv at slot 6 becomes amountTv, and loading_mask_view at slot 8 becomes
        // loadingMaskView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.code_layout, 1);
        sViewsWithIds.put(R.id.flipper, 2);
        sViewsWithIds.put(R.id.code_view1, 3);
        sViewsWithIds.put(R.id.code_view2, 4);
        sViewsWithIds.put(R.id.tv_bar_code, 5);
        sViewsWithIds.put(R.id.amount_tv, 6);
        sViewsWithIds.put(R.id.recharge_tv, 7);
        sViewsWithIds.put(R.id.loading_mask_view, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public PayNewShowQrCardLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root at index 0 plus the highest id slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PayNewShowQrCardLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order rather than slot order. Slot 6 comes first for
        // amountTv, then slots 1, 3, 4, 2, 8 and 7, and finally slot 5 for tvBarCode.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.telvobex.support.view.ShowCodeView) bindings[3]
            , (cn.telvobex.support.view.ShowCodeView) bindings[4]
            , (android.widget.ViewFlipper) bindings[2]
            , (cn.telvobex.support.view.LoadingMaskView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is only a marker for pending work; nothing reads which bit is set.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
