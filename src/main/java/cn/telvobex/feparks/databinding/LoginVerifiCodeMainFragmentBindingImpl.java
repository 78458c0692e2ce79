/*
 * Binds a layout that consists only of a root FrameLayout, exposed as fragmentLayout. No view
 * needs an id lookup, so the table is null and mapBindings fills a one-slot array. A user variable
 * can be set, but no view reads it, so each binding pass only clears the flags set by
 * invalidateAll.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class LoginVerifiCodeMainFragmentBindingImpl extends LoginVerifiCodeMainFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the root is the only bound view and is found without an id.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginVerifiCodeMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LoginVerifiCodeMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the root's layout tag so setRootTag can mark it as owned by this binding.
        this.fragmentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, replacing the all-ones initial value.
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
            // Variable id 69 is the only one accepted; others return false.
            if (69 == variableId) {
                setUser((cn.telvobex.feparks.model.vo.UserVO) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUser(cn.telvobex.feparks.model.vo.UserVO User) {
        // Only stores the user; no flag is set and no rebind is requested.
        this.mUser = User;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields (count 0), so changes never trigger work.
        return false;
    }
}
