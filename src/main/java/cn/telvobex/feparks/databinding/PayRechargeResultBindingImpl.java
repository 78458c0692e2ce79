/*
 * Fills four text views of the recharge result screen from one PaySuccessResponse. Actual pay and
 * the pay-way description go into two views that have no public field; the balance goes into
 * payBalance and the fee string into tvFreeStr. setResp, or setVariable with id 59, stores the
 * response and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears both bits and, if either was set, pushes all four strings, using null for each when no
 * response is held.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PayRechargeResultBindingImpl extends PayRechargeResultBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 5 because slots 1 to 4 go to views that have no entry here and are
        // found by their tags. The highest slot, 15, sets the array size of 16.
        sViewsWithIds.put(R.id.close_icon, 5);
        sViewsWithIds.put(R.id.head_tv, 6);
        sViewsWithIds.put(R.id.more_icon, 7);
        sViewsWithIds.put(R.id.pay_icon, 8);
        sViewsWithIds.put(R.id.pay_result_text, 9);
        sViewsWithIds.put(R.id.pay_conetnt_layout, 10);
        sViewsWithIds.put(R.id.activity_tip, 11);
        sViewsWithIds.put(R.id.open_pay_code, 12);
        sViewsWithIds.put(R.id.apply_btn, 13);
        sViewsWithIds.put(R.id.floor_wrap, 14);
        sViewsWithIds.put(R.id.loading_mask_view, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public PayRechargeResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PayRechargeResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 become payBalance and tvFreeStr, the two bound views that also have public
        // fields. Slots 1 and 2 are kept only as private fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (cn.telvobex.support.view.LoadingMaskView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The tags are cleared on the four text views that receive bound text and on the root.
        this.payBalance.setTag(null);
        this.tvFreeStr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 so it stays distinct from the response bit 0x1. Either bit alone, or
            // both together, satisfies the 0x3 mask in executeBindings.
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
        // 59 must be the same id that setResp passes to notifyPropertyChanged. Any other id
        // returns false without touching state.
        if (59 == variableId) {
            setResp((cn.telvobex.feparks.model.protocol.pay.PaySuccessResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResp(cn.telvobex.feparks.model.protocol.pay.PaySuccessResponse Resp) {
        this.mResp = Resp;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending full invalidation (0x2)
            // survives. After construction the flags are 0x2, and a call to setResp makes them
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
        cn.telvobex.feparks.model.protocol.pay.PaySuccessResponse resp = mResp;
        java.lang.String respActual_pay = null;
        java.lang.String respPay_way_desc = null;
        java.lang.String respBalance = null;
        java.lang.String respZs_fee_str = null;
        // Example: flags of 0x2 with a null resp skip the getters here but pass the second test,
        // so all four views get null text.
        if ((dirtyFlags & 0x3L) != 0 && resp != null) {
            respActual_pay = resp.getActual_pay();
            respPay_way_desc = resp.getPay_way_desc();
            respBalance = resp.getBalance();
            respZs_fee_str = resp.getZs_fee_str();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, respActual_pay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, respPay_way_desc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payBalance, respBalance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeStr, respZs_fee_str);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
