/*
 * Applies a MemberCardInfoResponse to the card-application screen by toggling two layouts
 * according to the card's isOpenPay value; all other views are only exposed. setCard or
 * setVariable stores the card, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings copies and clears the bits under a lock. It compares isOpenPay with "0"
 * and sets applyTipLayout and parkClose to opposite visibilities, so exactly one of them shows.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.protocol.MemberCardInfoResponse;

public class PayApplyCardBindingImpl extends PayApplyCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 17 come from view ids. Slot 0 (the root), slot 1 (applyTipLayout) and slot 2
        // (parkClose) are the tagged views whose visibility is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.apply_layout, 4);
        sViewsWithIds.put(R.id.parkname, 5);
        sViewsWithIds.put(R.id.pay_psw_view, 6);
        sViewsWithIds.put(R.id.hidden_pay_paw_view, 7);
        sViewsWithIds.put(R.id.avoid_psw_amount, 8);
        sViewsWithIds.put(R.id.avoid_psw_50, 9);
        sViewsWithIds.put(R.id.avoid_psw_100, 10);
        sViewsWithIds.put(R.id.avoid_psw_200, 11);
        sViewsWithIds.put(R.id.apply_btn, 12);
        sViewsWithIds.put(R.id.apply_img, 13);
        sViewsWithIds.put(R.id.ok_btn, 14);
        sViewsWithIds.put(R.id.apply_img_1, 15);
        sViewsWithIds.put(R.id.close_btn, 16);
        sViewsWithIds.put(R.id.loading_mask_view, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PayApplyCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PayApplyCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the PayApplyCardBinding constructor, not
        // slot order. For example, applyBtn is slot 12 and comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (cn.telvobex.support.view.LoadingMaskView) bindings[17]
            , (android.widget.Button) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.jungly.gridpasswordview.GridPasswordView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.applyTipLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the three tagged views served only to locate them during mapping, so they are
        // cleared.
        this.parkClose.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass applies visibilities. If no card is set by then,
        // the comparison runs on null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 33 routes to setCard; any other id is rejected with false. A wrong object type under
        // id 33 fails the cast.
        if (33 == variableId) {
            setCard((MemberCardInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable MemberCardInfoResponse Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x1 means the card changed. Because it is OR-ed in, it combines with a pending
            // 0x2 to give 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setCard racing with this pass leaves
            // a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String cardIsOpenPay = null;
        boolean cardIsOpenPayEquals0 = false;
        cn.telvobex.feparks.model.protocol.MemberCardInfoResponse card = mCard;
        int cardIsOpenPayEquals0ViewGONEViewVISIBLE = 0;
        int cardIsOpenPayEquals0ViewVISIBLEViewGONE = 0;

        // Runs when either the card changed or everything was invalidated. With a null card,
        // cardIsOpenPay stays null and that null is what gets compared with "0".
        if ((dirtyFlags & 0x3L) != 0) {
                if (card != null) {
                    // read card.isOpenPay
                    cardIsOpenPay = card.getIsOpenPay();
                }


                // read cardIsOpenPay.equals("0")
                cardIsOpenPayEquals0 = cn.telvobex.support.utils.StringUtils.isEqual(cardIsOpenPay, "0");
            if((dirtyFlags & 0x3L) != 0) {
                if(cardIsOpenPayEquals0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read cardIsOpenPay.equals("0") ? View.GONE : View.VISIBLE
                cardIsOpenPayEquals0ViewGONEViewVISIBLE = ((cardIsOpenPayEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read cardIsOpenPay.equals("0") ? View.VISIBLE : View.GONE
                cardIsOpenPayEquals0ViewVISIBLEViewGONE = ((cardIsOpenPayEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: isOpenPay "0" makes applyTipLayout GONE and parkClose VISIBLE. Any other
        // compared value gives the reverse, so the two are never both shown.
        if ((dirtyFlags & 0x3L) != 0) {

            this.applyTipLayout.setVisibility(cardIsOpenPayEquals0ViewGONEViewVISIBLE);
            this.parkClose.setVisibility(cardIsOpenPayEquals0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
