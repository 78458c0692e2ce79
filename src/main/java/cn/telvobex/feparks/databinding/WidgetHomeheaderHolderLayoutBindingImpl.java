/*
 * Finds the home header's views by id, gives them to the parent binding and keeps no bound
 * variables, so a rebind only clears the dirty state. The public constructor walks the view tree
 * once through mapBindings. The private constructor casts the resulting array by index, tags the
 * root and schedules a first pass with invalidateAll. executeBindings later takes and resets
 * mDirtyFlags under the object lock.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class WidgetHomeheaderHolderLayoutBindingImpl extends WidgetHomeheaderHolderLayoutBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * nine ids need an array of ten entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_blur, 1);
        sViewsWithIds.put(R.id.iv_blur_mask, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.ll_yft, 5);
        sViewsWithIds.put(R.id.yft_pay_icon, 6);
        sViewsWithIds.put(R.id.yft_scan_icon, 7);
        sViewsWithIds.put(R.id.yft_recharge_icon, 8);
        sViewsWithIds.put(R.id.yft_transfer_icon, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public WidgetHomeheaderHolderLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Every index put into sViewsWithIds must be below this size of 10, which is the nine id
        // slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WidgetHomeheaderHolderLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of zero observed fields matches onFieldChange always returning false. The
        // arguments follow the parent constructor's order, not the slot order. For example,
        // yftRechargeIcon receives slot 8 and yftScanIcon receives slot 7, matching the ids put at
        // those slots above.
        super(bindingComponent, root, 0
            , (cn.telvobex.support.view.banner.XBanner) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view, so
        // the view can later be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with a single bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this layout uses. Any non-zero value makes hasPendingBindings
            // report work until executeBindings clears it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a flag set by another thread
            // during a pass is kept for the next pass. No view is updated here, because this
            // layout binds no values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
