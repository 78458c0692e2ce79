/*
 * Shows one activity's details on the join-details screen. setActVo stores the activity, marks bit
 * 0x2 and requests a rebind; executeBindings later copies the activity's name, start time, address
 * and two fee strings into text views and shows the fee row only when is_pay equals "1". The dirty
 * bits are shared between the setters and executeBindings and are read and cleared under the
 * object lock. setVo only stores the joiner object and marks nothing, and executeBindings does not
 * read it. There are no observed fields or included layouts, so onFieldChange never asks for a
 * rebind.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.support.utils.StringUtils;

public class NewActJoinFragmentDetailsLayoutBindingImpl extends NewActJoinFragmentDetailsLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only id-carrying views are mapped, to slots 7 to 19 of a 20-slot
        // array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 7);
        sViewsWithIds.put(R.id.toolbar_img, 8);
        sViewsWithIds.put(R.id.toolbar_title_tv, 9);
        sViewsWithIds.put(R.id.rv_act_title, 10);
        sViewsWithIds.put(R.id.ll_act_time, 11);
        sViewsWithIds.put(R.id.ll_act_address, 12);
        sViewsWithIds.put(R.id.right, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.phoneNo, 15);
        sViewsWithIds.put(R.id.desc, 16);
        sViewsWithIds.put(R.id.rv_modify, 17);
        sViewsWithIds.put(R.id.cancel_btn, 18);
        sViewsWithIds.put(R.id.recharge_btn, 19);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 2, 3, 5 and 6 receive the start time, address, permit fee and pay fee text.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;

    public NewActJoinFragmentDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills 20 slots: 0 to 6 are views with bound
        // expressions, and 7 to 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NewActJoinFragmentDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views drop their layout tags so the markers used by mapBindings are not read
        // again; setRootTag then ties the root to this binding.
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
        this.tvActTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views are filled even if no activity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means refresh all; executeBindings sees it through the 0x6 mask.
                mDirtyFlags = 0x4L;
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
        // 37 selects vo and 62 selects actVo; any other id returns false.
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.function.find.base.ActivityJoinerVO) variable);
        }
        else if (62 == variableId) {
            setActVo((cn.telvobex.feparks.function.find.base.ActivityDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(cn.telvobex.feparks.function.find.base.ActivityJoinerVO Vo) {
        // Stores the value only: no dirty bit, notification or rebind follows, so the views change
        // only when another setter or invalidateAll triggers a bind.
        this.mVo = Vo;
    }

    public void setActVo(cn.telvobex.feparks.function.find.base.ActivityDetailResponse ActVo) {
        // The field is written first and the dirty bit second, so the pending bind reads the new
        // object; a null value clears all bound texts.
        this.mActVo = ActVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding declares no observed local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setActVo call during the bind sets a
        // fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.function.find.base.ActivityDetailResponse actVo = mActVo;
        java.lang.String bindingActVoIs_pay1 = null;
        java.lang.String bindingActVoPay_fee4 = null;
        java.lang.String bindingActVoStartTimeStr2 = null;
        int bindingEqualOneJavaLangStringBooleanTrueBooleanFalse = 0;
        boolean bindingEqualOneJavaLangStringBoolean = false;
        java.lang.String bindingActVoActiveAddress5 = null;
        java.lang.String bindingActVoPermit_fee1 = null;
        java.lang.String bindingActVoActiveName3 = null;

        // Runs when actVo changed (0x2) or on a full refresh (0x4); with neither bit set the views
        // are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null activity leaves every string null, so the texts are cleared and the fee
                // check receives null.
                if (actVo != null) {
                    // read actVo.is_pay
                    bindingActVoIs_pay1 = actVo.getIs_pay();
                    // read actVo.pay_fee
                    bindingActVoPay_fee4 = actVo.getPay_fee();
                    // read actVo.startTimeStr
                    bindingActVoStartTimeStr2 = actVo.getStartTimeStr();
                    // read actVo.activeName
                    bindingActVoActiveName3 = actVo.getActiveName();
                    // read actVo.activeAddress
                    bindingActVoActiveAddress5 = actVo.getActiveAddress();
                    // read actVo.permit_fee
                    bindingActVoPermit_fee1 = actVo.getPermit_fee();
                }


                // read StringUtils.isEqual(actVo.is_pay,"1")
                bindingEqualOneJavaLangStringBoolean = StringUtils.isEqual(bindingActVoIs_pay1, "1");
            if((dirtyFlags & 0x6L) != 0) {
                if(bindingEqualOneJavaLangStringBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (StringUtils.isEqual(actVo.is_pay,"1")) ? (View.VISIBLE) : (View.GONE)
                bindingEqualOneJavaLangStringBooleanTrueBooleanFalse = ((bindingEqualOneJavaLangStringBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Example: is_pay "1" gives VISIBLE, while "0" or any other value gives GONE and the
            // fee row takes no space.
            this.llActFee.setVisibility(bindingEqualOneJavaLangStringBooleanTrueBooleanFalse);
            TextViewBindingAdapter.setText(this.mboundView2, bindingActVoStartTimeStr2);
            TextViewBindingAdapter.setText(this.mboundView3, bindingActVoActiveAddress5);
            TextViewBindingAdapter.setText(this.mboundView5, bindingActVoPermit_fee1);
            TextViewBindingAdapter.setText(this.mboundView6, bindingActVoPay_fee4);
            TextViewBindingAdapter.setText(this.tvActTitle, bindingActVoActiveName3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): actVo
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): StringUtils.isEqual(actVo.is_pay,"1") is false
        flag 4 (0x10L): StringUtils.isEqual(actVo.is_pay,"1") is true
    flag mapping end*/
}
