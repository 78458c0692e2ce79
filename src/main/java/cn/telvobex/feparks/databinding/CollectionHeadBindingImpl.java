/*
 * Shows a String amount in the header's TextView. setAmount stores the value, sets dirty bit 0x1
 * and requests a rebind; setVariable routes the BR.amount id to the same setter. executeBindings
 * later copies mAmount into the view when either the amount bit or the 0x2 full-refresh bit is
 * set.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.BR;

/* dbscreens1 */
public class CollectionHeadBindingImpl extends CollectionHeadBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the two bound views come back from mapBindings through their binding
        // tags: the root LinearLayout in slot 0 and the amount TextView in slot 1.
        sViewsWithIds = null;
    }
    // views

    public CollectionHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CollectionHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.amount.setTag(null);
        this.llHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from the amount bit 0x1, so a full refresh rewrites the
                // text even if setAmount was never called.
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
        if (BR.amount == variableId) {
            setAmount((java.lang.String) variable);
        }
        else {
            // Any other id returns false and leaves mAmount unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmount(java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amount);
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
        java.lang.String amount = mAmount;
        java.lang.String amount0 = null;

        // Mask 0x3 covers both bits. For example, setAmount("25") leaves the flags at 0x1; since
        // 0x1 & 0x3 is non-zero, the view shows "25". A null amount is passed to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {
            amount0 = amount;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amount0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
