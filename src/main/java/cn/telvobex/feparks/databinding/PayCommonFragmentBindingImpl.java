/*
 * Builds the payment layout binding by walking the inflated view tree once and passing the found
 * views to the parent constructor. A static table maps fifteen view ids to slots 1 to 15 of the
 * binding array, and slot 0 holds the untagged root frame. The layout has no variables or
 * expressions, so the dirty flags only report pending work: invalidateAll sets one bit,
 * executeBindings clears it, and no view is ever written.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PayCommonFragmentBindingImpl extends PayCommonFragmentBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its index in the array that mapBindings fills; the casts in the
        // private constructor read the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.panel, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.total_fee_tv, 4);
        sViewsWithIds.put(R.id.tv_orders_detail, 5);
        sViewsWithIds.put(R.id.yft_pay_layout, 6);
        sViewsWithIds.put(R.id.check_yft, 7);
        sViewsWithIds.put(R.id.wechat_pay_layout, 8);
        sViewsWithIds.put(R.id.check_wechat, 9);
        sViewsWithIds.put(R.id.ali_pay_layout, 10);
        sViewsWithIds.put(R.id.check_ali, 11);
        sViewsWithIds.put(R.id.ywt_pay_layout, 12);
        sViewsWithIds.put(R.id.check_ywt, 13);
        sViewsWithIds.put(R.id.buy_btn, 14);
        sViewsWithIds.put(R.id.loading_mask_view, 15);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public PayCommonFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: index 0 for the root plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PayCommonFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (cn.telvobex.support.view.LoadingMaskView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root frame's tag after lookup; setRootTag then attaches this binding to the
        // root view so it can be found from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Rejects every variable id by returning false, since this binding has none.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only swaps the flags to zero under the lock; with nothing bound there is no view update
        // to make.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
