/*
 * Fills the parent's four TextView fields from a layout that has ids but no data expressions. The
 * constructor maps five views, passes four in the parent's parameter order and schedules a pass.
 * That pass, like setVariable, changes no view, so the TextViews keep the text the layout or
 * calling code gives them.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.R;

/**
 * Keeps only the dirty-flag bookkeeping the base class requires; there is nothing to bind.
 */
public class MyIntegralFormLayoutBindingImpl extends MyIntegralFormLayoutBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow these entries from 1 to 4; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.step_order, 1);
        sViewsWithIds.put(R.id.step_pay, 2);
        sViewsWithIds.put(R.id.step_ship, 3);
        sViewsWithIds.put(R.id.step_done, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public MyIntegralFormLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 sizes the array: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyIntegralFormLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are sorted by name, so stepDone reads slot 4 and stepOrder slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a pending pass; no other flag value is used.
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
            // Stores nothing and returns true for any id.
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
            dirtyFlags = mDirtyFlags;
            // The pass does nothing beyond clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
