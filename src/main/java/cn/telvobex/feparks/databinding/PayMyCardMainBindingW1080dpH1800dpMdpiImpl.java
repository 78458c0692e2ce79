/*
 * Matches the default card binding line for line, with the same slots, dirty bits 0x1 for a new
 * card and 0x2 for invalidation, and variable id 39; the class name carries Android resource
 * qualifiers for width, height and density. Eight id-tagged views go to the parent, the root and
 * two untagged text views stay here, and executeBindings writes the card number and balance into
 * those two text views. Flag reads and writes happen under the object lock, and the text views are
 * touched only in executeBindings.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PayMyCardMainBindingW1080dpH1800dpMdpiImpl extends PayMyCardMainBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3 since slots 1 and 2 belong to the untagged text views that show
        // card data.
        sViewsWithIds.put(R.id.parkname, 3);
        sViewsWithIds.put(R.id.pay_btn, 4);
        sViewsWithIds.put(R.id.recharge_btn, 5);
        sViewsWithIds.put(R.id.scan_btn, 6);
        sViewsWithIds.put(R.id.transfer_btn, 7);
        sViewsWithIds.put(R.id.consume_list_btn, 8);
        sViewsWithIds.put(R.id.show_license, 9);
        sViewsWithIds.put(R.id.loading_mask_view, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the card number.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Shows the card balance.
     */
    private final android.widget.TextView mboundView2;

    public PayMyCardMainBindingW1080dpH1800dpMdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots in all: root, two bound text views, eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PayMyCardMainBindingW1080dpH1800dpMdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not slot order; slot 8 comes
        // first because it is the first declared field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (cn.telvobex.support.view.LoadingMaskView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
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
            // Replaces the flags with 0x2, which is enough to pass the 0x3 check and redraw from
            // whatever mCard holds.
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
        // Only id 39, the same id setCard notifies, is accepted; any other id leaves state
        // unchanged and returns false.
        if (39 == variableId) {
            setCard((cn.telvobex.feparks.model.protocol.MemberCardInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCard(cn.telvobex.feparks.model.protocol.MemberCardInfoResponse Card) {
        this.mCard = Card;
        synchronized(this) {
            // ORs in 0x1 so a pending invalidation bit is kept alongside the card bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
        cn.telvobex.feparks.model.protocol.MemberCardInfoResponse card = mCard;
        java.lang.String cardCardNo = null;
        java.lang.String cardBalance = null;
        // Example: with flags 0x1 and a non-null card both strings are read from it; with a null
        // card they stay null and the text views are cleared.
        if ((dirtyFlags & 0x3L) != 0 && card != null) {
            cardCardNo = card.getCardNo();
            cardBalance = card.getBalance();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardCardNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardBalance);
        }
    }

    /**
     * All bits start set, then the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
