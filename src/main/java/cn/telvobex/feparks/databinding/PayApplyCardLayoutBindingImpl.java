/*
 * Builds a sixteen-slot view array from the root, passes fourteen id-mapped views to the parent,
 * and keeps the root and an unnamed TextView at slot 1 privately. setCard stores the card, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings consumes both bits
 * and writes the card number into that TextView.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PayApplyCardLayoutBindingImpl extends PayApplyCardLayoutBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 15; slot 1, the TextView bound to the card number, has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.apply_layout, 3);
        sViewsWithIds.put(R.id.park_name, 4);
        sViewsWithIds.put(R.id.pay_psw_view, 5);
        sViewsWithIds.put(R.id.hidden_pay_paw_view, 6);
        sViewsWithIds.put(R.id.img_show_psw, 7);
        sViewsWithIds.put(R.id.avoid_psw_amount, 8);
        sViewsWithIds.put(R.id.avoid_psw_50, 9);
        sViewsWithIds.put(R.id.avoid_psw_100, 10);
        sViewsWithIds.put(R.id.avoid_psw_200, 11);
        sViewsWithIds.put(R.id.show_license, 12);
        sViewsWithIds.put(R.id.ensure, 13);
        sViewsWithIds.put(R.id.apply_btn, 14);
        sViewsWithIds.put(R.id.loading_mask_view, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public PayApplyCardLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root, the bound TextView and the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PayApplyCardLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: applyBtn comes first from slot 14, then
        // slot 3, and so on. Same-typed views, such as the three RadioButtons, depend entirely on
        // this mapping.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (cn.telvobex.support.view.LoadingMaskView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (cn.telvobex.support.view.password.GridPasswordView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit and 0x1 marks a changed card; the 0x3 mask tests
            // both.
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
        // Only id 39 maps to the card; any other id returns false and leaves the binding
        // untouched.
        if (39 == variableId) {
            setCard((cn.telvobex.feparks.model.protocol.MemberCardInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCard(cn.telvobex.feparks.model.protocol.MemberCardInfoResponse Card) {
        // The card is stored before the flag is set under the lock, so a pass that takes this 0x1
        // bit reads this card or a newer one.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 39 are told before the rebind is scheduled.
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
            // Snapshot and reset happen in one locked step; any change after this re-dirties the
            // binding for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.protocol.MemberCardInfoResponse card = mCard;
        java.lang.String cardCardNo = null;
        // Example: flags of 0x1 give 0x1 & 0x3 = 1, so getCardNo is read. A null card leaves
        // cardCardNo null, and that null is then passed to setText.
        if ((dirtyFlags & 0x3L) != 0 && card != null) {
            cardCardNo = card.getCardNo();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardCardNo);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
