/*
 * Copies a PayMessageVO's merchant name, actual fee and order id into three text views. setResult,
 * directly or through setVariable, stores the value, sets dirty bit 0x1 and requests a rebind;
 * executeBindings later takes and clears the flags under the lock and writes the texts.
 * invalidateAll sets bit 0x2 instead, and both bits lead to the same write block through the 0x3
 * mask.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;

/* dbscreens1 */
public class BillDetailActivityBindingImpl extends BillDetailActivityBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two button ids to slots 4 and 5 of the six-entry bindings array, matching the
        // casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ok_btn, 4);
        sViewsWithIds.put(R.id.pay_continue_btn, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public BillDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BillDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices fix which view lands in which field: 2 actualFee, 1 mchName, 4 okBtn,
        // 3 orderId, 5 payContinueBtn. The zero means no observable fields are watched, and
        // onFieldChange correspondingly returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        this.actualFee.setTag(null);
        this.mchName.setTag(null);
        this.orderId.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier bits are replaced by the single
                // full-refresh bit.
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
        // Only BR.result is accepted; any other id returns false with no change, and a value of
        // the wrong type fails at the cast.
        if (BR.result == variableId) {
            setResult((cn.telvobex.feparks.model.vo.PayMessageVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResult(cn.telvobex.feparks.model.vo.PayMessageVO Result) {
        this.mResult = Result;
        synchronized(this) {
            // OR keeps a pending invalidation bit, so a full refresh is not lost when the result
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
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
            // Reading and zeroing the flags in one locked block means a setter racing this call
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.PayMessageVO result = mResult;
        java.lang.String mchName0 = null;
        java.lang.String actualFee1 = null;
        java.lang.String orderId2 = null;

        // Mask 0x3 covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the texts refresh. A null result leaves all three strings null and the views get null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (result != null) {
                mchName0 = result.getMch_name();
                actualFee1 = result.getActual_fee();
                orderId2 = result.getOrder_id();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mchName, mchName0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actualFee, actualFee1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, orderId2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
