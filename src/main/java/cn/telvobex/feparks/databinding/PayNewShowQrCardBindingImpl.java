/*
 * Connects a LinearLayout root to seven included layouts (one toolbar, three distinct panels and
 * three instances of the same item layout) and keeps them in step. The static tables describe the
 * includes. The public constructor maps the inflated views into an eight-slot array, and the
 * private one casts slots 1 to 7 into the child bindings held by the base class. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all seven children,
 * because this binding declares no variables of its own.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PayNewShowQrCardBindingImpl extends PayNewShowQrCardBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots are used: index 0 is the root and 1 to 7 are the include targets. The three
        // arrays passed to setIncludes must stay the same length and in matching order, so the
        // layout name, the slot index and the layout resource at each position all describe the
        // same include.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"yft_toolbar_layout", "pay_new_show_qr_card_layout", "pay_new_show_not_open_layout", "pay_new_show_not_password_layout", "pay_new_show_qr_card_item_layout", "pay_new_show_qr_card_item_layout", "pay_new_show_qr_card_item_layout"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.yft_toolbar_layout, R.layout.pay_new_show_qr_card_layout, R.layout.pay_new_show_not_open_layout, R.layout.pay_new_show_not_password_layout, R.layout.pay_new_show_qr_card_item_layout, R.layout.pay_new_show_qr_card_item_layout, R.layout.pay_new_show_qr_card_item_layout});
        // Left empty because every child view here is reached through an include rather than by
        // its own id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public PayNewShowQrCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 8 must match the IncludedLayouts size so that slot 7, the last include, fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PayNewShowQrCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor declares its parameters, not in slot
        // order. Reordering either side would silently swap which child binding each field holds.
        // The 7 passed as the local field count equals the number of included bindings.
        super(bindingComponent, root, 7
            , (cn.telvobex.feparks.databinding.PayNewShowQrCardItemLayoutBinding) bindings[7]
            , (cn.telvobex.feparks.databinding.PayNewShowQrCardItemLayoutBinding) bindings[6]
            , (cn.telvobex.feparks.databinding.PayNewShowQrCardItemLayoutBinding) bindings[5]
            , (cn.telvobex.feparks.databinding.PayNewShowNotOpenLayoutBinding) bindings[3]
            , (cn.telvobex.feparks.databinding.PayNewShowNotPasswordLayoutBinding) bindings[4]
            , (cn.telvobex.feparks.databinding.PayNewShowQrCardLayoutBinding) bindings[2]
            , (cn.telvobex.feparks.databinding.YftToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag registers this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer for mDirtyFlags, so the all-ones starting value is
        // replaced by 0x1 and a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no variable can be set; the value only marks the
            // binding as needing a pass.
            mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so one call refreshes the whole tree and not just this
        // level.
        toolbarCustomLayout.invalidateAll();
        qrCodeLayout.invalidateAll();
        notOpenLayout.invalidateAll();
        notPasswordLayout.invalidateAll();
        layoutScanQuick.invalidateAll();
        layoutPay.invalidateAll();
        layoutCollection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this level or any child still has work. The first match returns at
            // once, so children after it are not queried.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCustomLayout.hasPendingBindings()) {
            return true;
        }
        if (qrCodeLayout.hasPendingBindings()) {
            return true;
        }
        if (notOpenLayout.hasPendingBindings()) {
            return true;
        }
        if (notPasswordLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutScanQuick.hasPendingBindings()) {
            return true;
        }
        if (layoutPay.hasPendingBindings()) {
            return true;
        }
        if (layoutCollection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are accepted, so every call reports false and leaves state unchanged.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to every child so each included layout observes the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCustomLayout.setLifecycleOwner(lifecycleOwner);
        qrCodeLayout.setLifecycleOwner(lifecycleOwner);
        notOpenLayout.setLifecycleOwner(lifecycleOwner);
        notPasswordLayout.setLifecycleOwner(lifecycleOwner);
        layoutScanQuick.setLifecycleOwner(lifecycleOwner);
        layoutPay.setLifecycleOwner(lifecycleOwner);
        layoutCollection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked at this level, so changes are never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets them again and leads to another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // The copied flags are not consulted; each child runs its own pending bindings in the
        // order they are declared.
        executeBindingsOn(toolbarCustomLayout);
        executeBindingsOn(qrCodeLayout);
        executeBindingsOn(notOpenLayout);
        executeBindingsOn(notPasswordLayout);
        executeBindingsOn(layoutScanQuick);
        executeBindingsOn(layoutPay);
        executeBindingsOn(layoutCollection);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
