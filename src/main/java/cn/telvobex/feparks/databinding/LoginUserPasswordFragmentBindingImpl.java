/*
 * Connects a username and password form layout to the fields of LoginUserPasswordFragmentBinding.
 * A static table maps the nine view ids to slots 1–9 of the array built by mapBindings. The
 * constructor casts those slots into the superclass's parameter order and keeps the root
 * LinearLayout in slot 0 privately. A user can be set, but no view reads it, so the binding pass
 * triggered by invalidateAll only clears the dirty flags.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.R;

public class LoginUserPasswordFragmentBindingImpl extends LoginUserPasswordFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its bindings-array index; index 0 is reserved for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_username, 1);
        sViewsWithIds.put(R.id.img_clean_user_name, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.img_clean_password, 4);
        sViewsWithIds.put(R.id.img_show_psw, 5);
        sViewsWithIds.put(R.id.forget_pass, 6);
        sViewsWithIds.put(R.id.layout_btn, 7);
        sViewsWithIds.put(R.id.tv_switch, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginUserPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 = root plus nine ids, covering the highest index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginUserPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass constructor. For example, et_password is mapped to slot
        // 3, and bindings[3] is the third argument, the first EditText; nulls fill positions this
        // layout does not supply.
        super(bindingComponent, root, 0
            , null
            , null
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , null
            , null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x2, discarding anything pending; nothing here sets
                // another bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 69 is handled; other ids return false.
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
        // Stores the user without flagging a rebind, since executeBindings does not read it.
        this.mUser = User;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock so flags raised later are seen by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0), so there is never a change to handle.
        return false;
    }
}
