/*
 * Binds the W1080dpH1800dpMdpi variant of pay_recharge. It works like the default implementation,
 * but maps the tree into 26 slots, because this layout has no ll_first_btn, ll_sec_btn or
 * ll_otheramount. Those three fields are passed as null, and the views found by id take slots 6 to
 * 25. Four setters mark bits in mDirtyFlags and request a rebind, and the rest only store their
 * value. executeBindings takes all pending bits under the lock, updates four TextViews, then runs
 * the toolbar's bindings.
 */
package cn.telvobex.feparks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PayRechargeBindingW1080dpH1800dpMdpiImpl extends PayRechargeBinding  {

    /**
     * The root, slot 0, includes yft_toolbar_layout, whose binding is placed in slot 5.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots, indices 0 to 25; the same count is passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"yft_toolbar_layout"},
            new int[] {5},
            new int[] {cn.telvobex.feparks.R.layout.yft_toolbar_layout});
        // The ids here stop at slot 25; ten, twenty and fifty sit in slots 12 to 14 because there
        // is no ll_first_btn slot before them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telvobex.feparks.R.id.scrollView, 6);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.v_bottom, 7);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.tv_balance, 8);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.ll_parkname, 9);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.ll_consume, 10);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.pay_amount, 11);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.ten, 12);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.twenty, 13);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.fifty, 14);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.one_hundred, 15);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.two_hundred, 16);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.five_hundred, 17);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.other_amount, 18);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.clean_img, 19);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.floor_wrap, 20);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.recharge_btn, 21);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.pay_zhi_fu_bao, 22);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.pay_wei_xin, 23);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.pay_ywt, 24);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.loading_mask_view, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 4, an unnamed TextView that shows the formatted balance.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public PayRechargeBindingW1080dpH1800dpMdpiImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 26-slot array from the tags, the include table and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PayRechargeBindingW1080dpH1800dpMdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for llFirstBtn, llOtheramount and llSecBtn, which this layout lacks. The
        // remaining casts follow this file's slot numbers, for example cleanImg from slot 19
        // rather than 22.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (cn.telvobex.support.view.RechargeRadioButton) bindings[14]
            , (cn.telvobex.support.view.RechargeRadioButton) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , null
            , null
            , (android.widget.LinearLayout) bindings[9]
            , null
            , (cn.telvobex.support.view.LoadingMaskView) bindings[25]
            , (cn.telvobex.support.view.RechargeRadioButton) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (cn.telvobex.support.view.MultiRowsRadioGroup) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (cn.telvobex.support.view.RechargeRadioButton) bindings[12]
            , (cn.telvobex.feparks.databinding.YftToolbarLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (cn.telvobex.support.view.RechargeRadioButton) bindings[13]
            , (cn.telvobex.support.view.RechargeRadioButton) bindings[16]
            , (android.view.View) bindings[7]
            );
        // Removes binding tags from views that have been mapped and are updated by expressions.
        this.cardNo.setTag(null);
        this.currBalance.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.parkName.setTag(null);
        // Ties the root to this binding so it can be found again from the view.
        setRootTag(root);
        // Triggers the first full pass, so all four texts are set before any setter runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, which every mask in executeBindings includes, then invalidates the
     * toolbar and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        toolbarCustomLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either this binding or the toolbar counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCustomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Same id-to-setter mapping as the default variant; returns false for an unknown id, and a
     * wrongly typed value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setInfo((cn.telvobex.feparks.model.vo.FloorVO) variable);
        }
        else if (70 == variableId) {
            setCurrPark((String) variable);
        }
        else if (47 == variableId) {
            setIsWeChatPayOpen((String) variable);
        }
        else if (10 == variableId) {
            setCardNo((String) variable);
        }
        else if (6 == variableId) {
            setCurrBalance((String) variable);
        }
        else if (30 == variableId) {
            setRechargeAmount((String) variable);
        }
        else if (14 == variableId) {
            setBalance((String) variable);
        }
        else if (20 == variableId) {
            setIsAliPayOpen((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setInfo(@Nullable cn.telvobex.feparks.model.vo.FloorVO Info) {
        this.mInfo = Info;
    }
    /**
     * Bit 0x4 feeds mask 0x204, which writes parkName.
     */
    public void setCurrPark(@Nullable String currPark) {
        this.mCurrPark = currPark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Only stores the value.
     */
    public void setIsWeChatPayOpen(@Nullable String isWeChatPayOpen) {
        this.mIsWeChatPayOpen = isWeChatPayOpen;
    }
    /**
     * Bit 0x10 feeds mask 0x210, which writes the "NO." text.
     */
    public void setCardNo(@Nullable String cardNo) {
        this.mCardNo = cardNo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds mask 0x220; the text is shown as given.
     */
    public void setCurrBalance(@Nullable String currBalance) {
        this.mCurrBalance = currBalance;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the value.
     */
    public void setRechargeAmount(@Nullable String rechargeAmount) {
        this.mRechargeAmount = rechargeAmount;
    }
    /**
     * Bit 0x80 feeds mask 0x280, which formats the balance and writes it into slot 4.
     */
    public void setBalance(@Nullable String balance) {
        this.mBalance = balance;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setIsAliPayOpen(@Nullable String isAliPayOpen) {
        this.mIsAliPayOpen = isAliPayOpen;
    }

    /**
     * Propagates the owner to the included toolbar binding.
     */
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCustomLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0, the toolbar, is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCustomLayout((cn.telvobex.feparks.databinding.YftToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks bit 0x1, which no mask reads, so the resulting pass only runs the toolbar's
     * bindings.
     */
    private boolean onChangeToolbarCustomLayout(cn.telvobex.feparks.databinding.YftToolbarLayoutBinding toolbarCustomLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currPark = mCurrPark;
        java.lang.String cardNo = mCardNo;
        java.lang.String currBalance = mCurrBalance;
        java.lang.String balance = mBalance;

        // For example, "8801" becomes "NO.8801", and null becomes "NO.null".
        if((dirtyFlags & 0x210L) != 0) {
                // read "NO." + cardNo
                cardNo = "NO." + cardNo;
        }
        // The displayed balance is the result of StringUtils.getAmount followed by "元".
        if((dirtyFlags & 0x280L) != 0) {
                // read StringUtils.getAmount(balance)
                balance = cn.telvobex.support.utils.StringUtils.getAmount(balance);
                // read StringUtils.getAmount(balance) + "元"
                balance = balance + "元";
        }
        if ((dirtyFlags & 0x210L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNo, cardNo);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.currBalance, currBalance);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Writes into slot 4; tvBalance is not touched here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, balance);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.parkName, currPark);
        }
        // Runs after this binding's own views on every pass.
        executeBindingsOn(toolbarCustomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
