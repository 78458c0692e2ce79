/*
 * Copies fields of an ActivityDetailResponse into the text views of the enterprise-join details
 * layout and shows or hides the fee row. The static tables tell mapBindings how to collect 21
 * views into an array; the constructor hands them to the abstract parent, clears their binding
 * tags and queues a first pass with invalidateAll. setActVo and changes from the included head set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock,
 * reads the response, updates the views and then runs the head binding's own pass.
 */
package cn.telvobex.feparks.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NewActJoinEnterpriseFragmentDetailsLayoutBindingImpl extends NewActJoinEnterpriseFragmentDetailsLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 7, the LinearLayout that holds the include, receives the head layout's binding in
        // slot 8 of the 21-entry array that mapBindings fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(7, 
            new String[] {"new_act_join_enterprise_item_head"},
            new int[] {8},
            new int[] {cn.telvobex.feparks.R.layout.new_act_join_enterprise_item_head});
        // Maps view ids to array slots 9 to 20 for views that have ids but no binding expression;
        // slots 0 to 7 are found through the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telvobex.feparks.R.id.head_layout, 9);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.toolbar_img, 10);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.toolbar_title_tv, 11);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.cancel_btn, 12);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.rv_act_title, 13);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.ll_act_time, 14);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.ll_act_address, 15);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.limit_person_num, 16);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.limit_selectedPre, 17);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.recyclerview, 18);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.btn_layout, 19);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.submit_btn, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the activity start time string in executeBindings; mboundView3, 5 and 6 below take
     * the address, permit fee and pay fee in the same way.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Container of the included head layout; it has no expression of its own and is kept only so
     * its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public NewActJoinEnterpriseFragmentDetailsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 21 views at the indices
        // described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NewActJoinEnterpriseFragmentDetailsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the head binding, which onFieldChange handles
        // as id 0; the array indices must match the tables above, for example slot 4 is the fee
        // row and slot 1 the title.
        super(bindingComponent, root, 1
            , (cn.telvobex.feparks.databinding.NewActJoinEnterpriseItemHeadBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that the layout used to locate bound views leaves those tags free for
        // other use; setRootTag then ties the root view back to this binding.
        this.llActFee.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActTitle.setTag(null);
        setRootTag(root);
        // Queues the initial pass so the views reflect mActVo, which is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x4 stands for a full refresh and falls inside
                // the 0x6 mask that executeBindings tests, so every bound view is rewritten even
                // when no response has been set.
                mDirtyFlags = 0x4L;
        }
        // The head binding is invalidated too, so a full refresh also covers the included section.
        addHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included head counts as pending for this binding as well.
        if (addHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62, the same id setActVo reports to notifyPropertyChanged, is accepted;
        // any other id returns false so the caller can tell the variable does not belong to this
        // layout, and a value of the wrong type fails the cast with ClassCastException.
        if (62 == variableId) {
            setActVo((cn.telvobex.feparks.function.find.base.ActivityDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActVo(@Nullable cn.telvobex.feparks.function.find.base.ActivityDetailResponse ActVo) {
        this.mActVo = ActVo;
        synchronized(this) {
            // Bit 0x2 marks the response as changed; the lock is the same one executeBindings uses
            // to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        // Only schedules the pass; the views change later, when executeBindings runs, not inside
        // this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included head follows the same lifecycle as this binding.
        addHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the head binding registered in the parent constructor; any
                // other slot is ignored and reports no change.
                return onChangeAddHead((cn.telvobex.feparks.databinding.NewActJoinEnterpriseItemHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddHead(cn.telvobex.feparks.databinding.NewActJoinEnterpriseItemHeadBinding AddHead, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a head change does not rewrite this
                    // layout's own views; executeBindingsOn handles the head itself.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setActVo that arrives during the
            // pass marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ActVoIsPay = null;
        java.lang.String ActVoPayFee = null;
        java.lang.String ActVoStartTimeStr = null;
        java.lang.String ActVoActiveName = null;
        java.lang.String activeAddress = null;
        int llActFeeJavaLangStringIsPayJavaLangStringLlActFeeVISIBLELlActFeeGONE = 0;
        java.lang.String ActVoPermitFee = null;
        cn.telvobex.feparks.function.find.base.ActivityDetailResponse ActVo = mActVo;
        boolean javaLangStringIsPay = false;

        // 0x6 combines the ActVo bit and the full-refresh bit; either one causes the response to
        // be read.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null response every string stays null, and the text views are given null
            // text.
            if (ActVo != null) {
                // read ActVo.isPay
                ActVoIsPay = ActVo.getIs_pay();
                // read ActVo.payFee
                ActVoPayFee = ActVo.getPay_fee();
                // read ActVo.startTimeStr
                ActVoStartTimeStr = ActVo.getStartTimeStr();
                // read ActVo.activeName
                ActVoActiveName = ActVo.getActiveName();
                // read ActVo.activeAddress
                activeAddress = ActVo.getActiveAddress();
                // read ActVo.permitFee
                ActVoPermitFee = ActVo.getPermit_fee();
            }

                // read cn.telvobex.support.utils.StringUtils.isEqual(ActVo.isPay, "1")
                javaLangStringIsPay = cn.telvobex.support.utils.StringUtils.isEqual(ActVoIsPay, "1");
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangStringIsPay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read cn.telvobex.support.utils.StringUtils.isEqual(ActVo.isPay, "1") ? View.VISIBLE : View.GONE
                llActFeeJavaLangStringIsPayJavaLangStringLlActFeeVISIBLELlActFeeGONE = ((javaLangStringIsPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The fee row is VISIBLE exactly when StringUtils.isEqual returns true for is_pay and "1",
        // and GONE otherwise, so a hidden row takes no space in the layout.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llActFee.setVisibility(llActFeeJavaLangStringIsPayJavaLangStringLlActFeeVISIBLELlActFeeGONE);
            // Start time, address, permit fee and pay fee go to the unnamed text views in slots 2,
            // 3, 5 and 6.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ActVoStartTimeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activeAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ActVoPermitFee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ActVoPayFee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActTitle, ActVoActiveName);
        }
        // Runs after this layout's own views, so the included head is bound in the same pass even
        // when none of this binding's bits were set.
        executeBindingsOn(addHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addHead
        flag 1 (0x2L): ActVo
        flag 2 (0x4L): null
        flag 3 (0x8L): StringUtils.isEqual(ActVo.isPay, "1") ? View.VISIBLE : View.GONE
        flag 4 (0x10L): StringUtils.isEqual(ActVo.isPay, "1") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
