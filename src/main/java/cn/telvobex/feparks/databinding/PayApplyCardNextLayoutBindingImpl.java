/*
 * Maps a ten-slot array from the root, casts slots 1 to 9 into the parent's nine view fields, and
 * keeps the root LinearLayout privately. No variables exist, so binding only sets and clears a
 * single dirty bit.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PayApplyCardNextLayoutBindingImpl extends PayApplyCardNextLayoutBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of these entries, and each avoid_psw id is followed by an
        // iv_select id: avoid_psw_50 is at 2, then iv_select1 at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.park_name, 1);
        sViewsWithIds.put(R.id.avoid_psw_50, 2);
        sViewsWithIds.put(R.id.iv_select1, 3);
        sViewsWithIds.put(R.id.avoid_psw_100, 4);
        sViewsWithIds.put(R.id.iv_select2, 5);
        sViewsWithIds.put(R.id.avoid_psw_200, 6);
        sViewsWithIds.put(R.id.iv_select3, 7);
        sViewsWithIds.put(R.id.show_license, 8);
        sViewsWithIds.put(R.id.apply_btn, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public PayApplyCardNextLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the root slot plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PayApplyCardNextLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent's parameters: applyBtn from slot 9, then avoidPsw100
        // from 4, avoidPsw200 from 6 and avoidPsw50 from 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The root LinearLayout; the parent has no public field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, since only full invalidation is possible here.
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
        // All ids are refused because the layout has no variables.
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
            // Clearing the flag is the whole pass, so hasPendingBindings returns false right
            // after.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
