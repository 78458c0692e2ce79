/*
 * Binds an ActivityDetailResponse to the activity detail header. The constructor resolves all 21
 * view slots once. setVo marks the data dirty and requests a rebind, and executeBindings later
 * copies the response's strings into the header's text views and shows or hides the fee row. The
 * state shared by these steps is the mDirtyFlags bit mask, read and cleared under the object's
 * lock: bit 1 means a new response was set and bit 2 means a full refresh. Because the binding
 * tracks no observable fields, a change inside an existing response only shows after setVo or
 * invalidateAll is called again.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;

public class ActDetailHeaderBindingImpl extends ActDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 10–20 of the bindings array for views that carry no data
        // expression. Slots 0–9 are the views marked in the layout for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 10);
        sViewsWithIds.put(R.id.act_bg, 11);
        sViewsWithIds.put(R.id.head, 12);
        sViewsWithIds.put(R.id.iv_activePosterUrl, 13);
        sViewsWithIds.put(R.id.actInfo, 14);
        sViewsWithIds.put(R.id.iv_sign_up, 15);
        sViewsWithIds.put(R.id.ll_act_startTimeStr, 16);
        sViewsWithIds.put(R.id.ll_act_activeAddress, 17);
        sViewsWithIds.put(R.id.ll_joinCount, 18);
        sViewsWithIds.put(R.id.detail_conetnt, 19);
        sViewsWithIds.put(R.id.entry_btn, 20);
    }

    /**
     * Text views that receive bound text but have no field in the base class. The number in each
     * name is its slot in the bindings array.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView7;
    private final TextView mboundView8;
    /**
     * Starts as all ones, so every bit reads as dirty until the constructor's invalidateAll
     * narrows the mask to 2.
     */
    private long mDirtyFlags = -1L;

    public ActDetailHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: one slot for each index used below, 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActDetailHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class views are picked by slot. wrapviewItem is slot 0, the root; joinBtn is 9 and
        // llActFee is 6. The rest come from the id map above.
        super(bindingComponent, root, 0, (ImageView) bindings[11], (LinearLayout) bindings[14], (RelativeLayout) bindings[19], (ImageView) bindings[20], (RelativeLayout) bindings[12], (FrameLayout) bindings[10], (ImageView) bindings[13], (ImageView) bindings[15], (Button) bindings[9], (LinearLayout) bindings[17], (LinearLayout) bindings[6], (LinearLayout) bindings[16], (LinearLayout) bindings[18], (RelativeLayout) bindings[0]);
        // Clearing the tags removes the binding markers once the views are found. setRootTag then
        // tags the root with this binding so bind can find it again.
        this.joinBtn.setTag(null);
        this.llActFee.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.wrapviewItem.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even if setVo is never called; the
        // texts are then set from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of OR-ing into it. The value 2 on its own already passes
            // the (dirtyFlags & 3) test in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do; that method clears the mask
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 is the variable id routed to setVo. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (37 == variableId) {
            setVo((ActivityDetailResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable ActivityDetailResponse Vo) {
        mVo = Vo;
        synchronized (this) {
            // ORs in bit 1 so a pending full refresh keeps bit 2; for example, a mask of 2 becomes
            // 3.
            mDirtyFlags |= 1;
        }
        // Announces variable 37 to listeners before asking for the views to be updated.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and resets it under the lock. A setVo that arrives while
        // this method runs then sets bit 1 again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String voActiveName = null;
        java.lang.String voBtnStr = null;
        java.lang.String voActiveAddress = null;
        java.lang.String voIs_pay = null;
        java.lang.String voJoinCountStr = null;
        boolean voIsPaid = false;
        int feeVisibility = 0;
        java.lang.String voActiveOrganizer = null;
        java.lang.String voPay_fee = null;
        java.lang.String voStartTimeStr = null;
        java.lang.String voPermit_fee = null;
        cn.telvobex.feparks.function.find.base.ActivityDetailResponse vo = mVo;


        // Either a new response (bit 1) or a full refresh (bit 2) recomputes every value. With a
        // null response all strings stay null, so the texts are cleared.
        if ((dirtyFlags & 3) != 0) {



            if (vo != null) {
                // read vo.activeName
                voActiveName = vo.getActiveName();
                // read vo.btnStr
                voBtnStr = vo.getBtnStr();
                // read vo.activeAddress
                voActiveAddress = vo.getActiveAddress();
                // read vo.is_pay
                voIs_pay = vo.getIs_pay();
                // read vo.joinCountStr
                voJoinCountStr = vo.getJoinCountStr();
                // read vo.activeOrganizer
                voActiveOrganizer = vo.getActiveOrganizer();
                // read vo.pay_fee
                voPay_fee = vo.getPay_fee();
                // read vo.startTimeStr
                voStartTimeStr = vo.getStartTimeStr();
                // read vo.permit_fee
                voPermit_fee = vo.getPermit_fee();
            }


            // read vo.is_pay equals "1"
            voIsPaid = cn.telvobex.support.utils.StringUtils.isEqual(voIs_pay, "1");
            // Bits 4 and 8 record on the local mask which branch of the is_pay test was taken.
            // is_pay equal to "1" makes llActFee VISIBLE; any other result makes it GONE, so it
            // takes no space in the layout.
            if((dirtyFlags & 3) != 0) {
                if(voIsPaid) {
                        dirtyFlags |= 8;
                }
                else {
                        dirtyFlags |= 4;
                }
            }


                // read vo.is_pay equals "1" ? View.VISIBLE : View.GONE
                feeVisibility = voIsPaid ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Writes everything in one pass: the button label and the fee row's visibility, then the
        // name, organizer, start time, address, join count, permit fee and pay fee into slots 1–5,
        // 7 and 8.
        if ((dirtyFlags & 3) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.joinBtn, voBtnStr);
            this.llActFee.setVisibility(feeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voActiveName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voActiveOrganizer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voStartTimeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voActiveAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voJoinCountStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voPermit_fee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voPay_fee);
        }
    }
}
