/*
 * Binds the traffic recharge layout and writes two strings into TextViews that have no id: the
 * operator name into slot 1 and the recharge info into slot 2. setVariable routes four ids to four
 * setters. The operator-name and recharge-info setters set dirty bits 0x4 and 0x8, notify
 * listeners and request a rebind. invalidateAll uses bit 0x10, and executeBindings tests each text
 * view against its own bit combined with that one.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PayTrafficRechargeBindingImpl extends PayTrafficRechargeBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the root and the two bound TextViews, so ids start at 3.
        sViewsWithIds.put(R.id.phone_edt, 3);
        sViewsWithIds.put(R.id.contact_btn, 4);
        sViewsWithIds.put(R.id.package_gird, 5);
        sViewsWithIds.put(R.id.btn_layout, 6);
        sViewsWithIds.put(R.id.pay_type, 7);
        sViewsWithIds.put(R.id.pay_type_we_chat, 8);
        sViewsWithIds.put(R.id.pay_type_ali, 9);
        sViewsWithIds.put(R.id.pay_btn, 10);
        sViewsWithIds.put(R.id.loading_mask_view, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public PayTrafficRechargeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root, two bound TextViews and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PayTrafficRechargeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (cn.telvobex.support.view.LoadingMaskView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 1 and 2 are kept only here, because the parent class has no fields for them.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 sits above the per-variable bits, so a full invalidate is told apart from any
            // single setter.
            mDirtyFlags = 0x10L;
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
        // Ids 20, 47, 45 and 24 match the four bindable strings, and an unmatched id returns
        // false. A value of another type fails with ClassCastException.
        if (20 == variableId) {
            setIsAliPayOpen((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setIsWeChatPayOpen((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setOperatorName((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setRechargeInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsAliPayOpen(java.lang.String IsAliPayOpen) {
        this.mIsAliPayOpen = IsAliPayOpen;
    }

    public void setIsWeChatPayOpen(java.lang.String IsWeChatPayOpen) {
        this.mIsWeChatPayOpen = IsWeChatPayOpen;
    }

    public void setOperatorName(java.lang.String OperatorName) {
        this.mOperatorName = OperatorName;
        synchronized(this) {
            // Bit 0x4 selects the operator-name view in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Listeners hear of the change now; the TextView updates on the scheduled rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setRechargeInfo(java.lang.String RechargeInfo) {
        this.mRechargeInfo = RechargeInfo;
        synchronized(this) {
            // Bit 0x8 selects the recharge-info view in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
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
        // Both fields are read after the lock is released. A setter that runs in between sets its
        // bit again and schedules another pass.
        java.lang.String operatorName = mOperatorName;
        java.lang.String rechargeInfo = mRechargeInfo;
        // 0x14 is the operator-name bit 0x4 plus the invalidate bit 0x10. Example: after only
        // setRechargeInfo the flags are 0x8, and 0x8 & 0x14 is zero, so this view is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, operatorName);
        }
        // 0x18 is 0x8 plus 0x10. After invalidateAll both views are written, even when the values
        // are null.
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rechargeInfo);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
