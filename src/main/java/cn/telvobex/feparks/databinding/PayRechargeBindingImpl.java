/*
 * Binds the default pay_recharge layout. The constructor maps the inflated tree into 29 slots:
 * slots 0 to 4 are views that bind expressions update, slot 5 is the included toolbar, and slots 6
 * to 28 are views found by id. Four setters (currPark, cardNo, currBalance, balance) each set
 * their own bit in mDirtyFlags, notify observers and request a rebind. The other four setters only
 * store their value. executeBindings later takes all pending bits at once and writes text into the
 * card number, current balance, balance and park name views, then runs the toolbar's bindings.
 * mDirtyFlags is shared between setters and the binding pass and is always changed inside
 * synchronized(this).
 */
package cn.telvobex.feparks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PayRechargeBindingImpl extends PayRechargeBinding  {

    /**
     * Records that the root, slot 0, includes yft_toolbar_layout, whose binding goes into slot 5.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the total slot count, indices 0 to 28; it must match the count passed to
        // mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"yft_toolbar_layout"},
            new int[] {5},
            new int[] {cn.telvobex.feparks.R.layout.yft_toolbar_layout});
        // Maps view ids to slots 6 to 28; slots 0 to 4 are absent because those views carry
        // binding tags instead of being looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telvobex.feparks.R.id.scrollView, 6);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.v_bottom, 7);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.tv_balance, 8);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.ll_parkname, 9);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.ll_consume, 10);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.pay_amount, 11);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.ll_first_btn, 12);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.ten, 13);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.twenty, 14);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.fifty, 15);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.ll_sec_btn, 16);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.one_hundred, 17);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.two_hundred, 18);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.five_hundred, 19);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.ll_otheramount, 20);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.other_amount, 21);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.clean_img, 22);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.floor_wrap, 23);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.recharge_btn, 24);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.pay_zhi_fu_bao, 25);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.pay_wei_xin, 26);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.pay_ywt, 27);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.loading_mask_view, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 4 is a TextView with no public field; executeBindings writes the formatted balance into
     * it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public PayRechargeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 29-element array, using sIncludes and
        // sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PayRechargeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed child, the toolbar binding, which onFieldChange sees as
        // localFieldId 0. The casts take slot numbers from sViewsWithIds; slots 1 to 3 are
        // currBalance, parkName and cardNo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (cn.telvobex.support.view.RechargeRadioButton) bindings[15]
            , (cn.telvobex.support.view.RechargeRadioButton) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (cn.telvobex.support.view.LoadingMaskView) bindings[28]
            , (cn.telvobex.support.view.RechargeRadioButton) bindings[17]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (cn.telvobex.support.view.MultiRowsRadioGroup) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (cn.telvobex.support.view.RechargeRadioButton) bindings[13]
            , (cn.telvobex.feparks.databinding.YftToolbarLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (cn.telvobex.support.view.RechargeRadioButton) bindings[14]
            , (cn.telvobex.support.view.RechargeRadioButton) bindings[18]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags of the views that bind expressions update, now that they have
        // been mapped to fields.
        this.cardNo.setTag(null);
        this.currBalance.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.parkName.setTag(null);
        // Links the root view to this binding, so bind on the same view can find this instance.
        setRootTag(root);
        // Schedules the first full binding pass, so every bound text is written once even if no
        // setter is called.
        invalidateAll();
    }

    /**
     * Assigns, rather than ORs, bit 0x200. That bit appears in every mask checked in
     * executeBindings (0x210, 0x220, 0x280, 0x204), so the next pass rewrites all four texts. The
     * toolbar is invalidated too.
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
     * True if this binding has any dirty bit, or if the toolbar binding reports pending work.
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
     * Maps a variable id to its setter and returns false for ids this layout does not use. A value
     * of the wrong type fails the cast with ClassCastException.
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
     * Bit 0x4 is in mask 0x204, which rewrites parkName. The notify call tells property observers
     * about id 70, and requestRebind schedules executeBindings.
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
     * Only stores the value; no view update follows.
     */
    public void setIsWeChatPayOpen(@Nullable String isWeChatPayOpen) {
        this.mIsWeChatPayOpen = isWeChatPayOpen;
    }
    /**
     * Bit 0x10 selects mask 0x210, which rebuilds the "NO." text.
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
     * Bit 0x20 selects mask 0x220; currBalance is shown exactly as given, without formatting.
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
     * Only stores the value; no view update follows.
     */
    public void setRechargeAmount(@Nullable String rechargeAmount) {
        this.mRechargeAmount = rechargeAmount;
    }
    /**
     * Bit 0x80 selects mask 0x280, which formats the balance and writes it into mboundView4.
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
     * Passes the same owner to the toolbar binding, so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCustomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCustomLayout((cn.telvobex.feparks.databinding.YftToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. No mask checks 0x1, so the
     * pass that follows only re-runs the toolbar's bindings.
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
        // Reads the fields after the bits are cleared; a value set after this point has already
        // re-marked its bit.
        java.lang.String currPark = mCurrPark;
        java.lang.String cardNo = mCardNo;
        java.lang.String currBalance = mCurrBalance;
        java.lang.String balance = mBalance;

        // Example: cardNo "8801" gives "NO.8801". A null cardNo gives "NO.null", because string
        // concatenation writes null as "null".
        if((dirtyFlags & 0x210L) != 0) {
                // read "NO." + cardNo
                cardNo = "NO." + cardNo;
        }
        // Formats the balance with StringUtils.getAmount and then appends "元", so the displayed
        // text is whatever getAmount returns followed by that suffix.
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
        // The formatted balance goes into slot 4, not into tvBalance.
        if ((dirtyFlags & 0x280L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, balance);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.parkName, currPark);
        }
        // The toolbar's own pending bindings run at the end of every pass of this binding.
        executeBindingsOn(toolbarCustomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
