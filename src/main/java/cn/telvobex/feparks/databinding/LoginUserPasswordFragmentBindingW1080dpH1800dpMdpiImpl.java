/*
 * Connects an alternative username and password form layout to LoginUserPasswordFragmentBinding,
 * and fills usernameEdt with the user's name. setUser records the user, sets dirty bit 0x1,
 * notifies property 69 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then writes getUserName() into the edit text when bit 0x1 or 0x2 is set. mapBindings finds
 * the root (slot 0) and the edit text (slot 1) by binding tag, and the other five views through
 * the id table.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.R;

public class LoginUserPasswordFragmentBindingW1080dpH1800dpMdpiImpl extends LoginUserPasswordFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 0 and 1 are absent because the root and usernameEdt are located by tag, not id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clean_user_name, 2);
        sViewsWithIds.put(R.id.password_edt, 3);
        sViewsWithIds.put(R.id.clean_password, 4);
        sViewsWithIds.put(R.id.forgetPwd_tv, 5);
        sViewsWithIds.put(R.id.login_bt, 6);
    }
    private final android.widget.LinearLayout mboundView0;
    // bit 0: user changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginUserPasswordFragmentBindingW1080dpH1800dpMdpiImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: root, usernameEdt, and the five ids at 2 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginUserPasswordFragmentBindingW1080dpH1800dpMdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the last argument and becomes usernameEdt; bindings[3] (password_edt)
        // goes to the EditText parameter in the middle. Absent views are null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[5]
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , null
            , null
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on both the root and usernameEdt, since both were found by tag.
        this.mboundView0.setTag(null);
        this.usernameEdt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; a pending 0x1 dropped here is still covered by
                // the 0x3 test.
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
            // Id 69 is the only variable; any other id yields false.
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
        this.mUser = User;
        synchronized(this) {
            // OR preserves a pending 0x2 while adding the user bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 69 are told before the rebind is queued.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero under the lock, so bits set during this pass survive for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserName = null;
        cn.telvobex.feparks.model.vo.UserVO user = mUser;

        // With 0x3, either bit triggers the update. The first pass after construction (flags 0x2)
        // writes null when no user is set, and a later setUser (flags 0x1) writes that user's
        // name.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null user leaves userUserName as null, which is what setText receives.
                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the write when the new text equals the current content.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdt, userUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this is always false.
        return false;
    }
}
