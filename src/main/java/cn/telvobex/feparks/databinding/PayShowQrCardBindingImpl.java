/*
 * Binds the QR card layout and pushes the amount string into a TextView without an id. setAmount,
 * or setVariable with id 56, stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock, then
 * writes the text when either bit is set. The root LinearLayout and that TextView are kept as
 * private fields because the parent exposes only the id-mapped views.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PayShowQrCardBindingImpl extends PayShowQrCardBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are left for the root and the id-less TextView, so ids start at 2.
        sViewsWithIds.put(R.id.code_layout, 2);
        sViewsWithIds.put(R.id.flipper, 3);
        sViewsWithIds.put(R.id.code_view1, 4);
        sViewsWithIds.put(R.id.code_view2, 5);
        sViewsWithIds.put(R.id.recharge_tv, 6);
        sViewsWithIds.put(R.id.loading_mask_view, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public PayShowQrCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the bound TextView and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PayShowQrCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (cn.telvobex.support.view.ShowCodeView) bindings[4]
            , (cn.telvobex.support.view.ShowCodeView) bindings[5]
            , (android.widget.ViewFlipper) bindings[3]
            , (cn.telvobex.support.view.LoadingMaskView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no entry in sViewsWithIds; it is the view whose text follows the amount.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. It is kept apart from the amount bit 0x1 so that
            // executeBindings can test both with the mask 0x3.
            mDirtyFlags = 0x2L;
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
        // 56 is the property id of amount. Any other id returns false, so the caller can tell the
        // variable was not accepted.
        if (56 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAmount(java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // The OR keeps any bits already pending, such as the 0x2 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Registered property listeners are told of the change before the view itself refreshes on
        // the rebind.
        notifyPropertyChanged(56);
        super.requestRebind();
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
        // The amount is read after the lock is released. If setAmount runs in between, it sets its
        // bit again and requests another pass.
        java.lang.String amount = mAmount;
        // Example: after only setAmount the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text
        // is set. A null amount is passed straight to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, amount);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
