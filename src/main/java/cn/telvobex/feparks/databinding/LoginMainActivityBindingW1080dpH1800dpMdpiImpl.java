/*
 * Connects an alternative login-screen layout to LoginMainActivityBinding, and unlike the plain
 * layout it pushes data into a view: the user's name into usernameEdt. setUser stores the user,
 * sets dirty bit 0x1, notifies property 69 and schedules a pass. executeBindings snapshots and
 * clears the flags under the lock, then writes getUserName() into the edit text when bit 0x1 or
 * 0x2 is set. Views come from mapBindings: the root (slot 0) and the edit text (slot 1) are found
 * by their binding tags, and the rest by the id table.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.R;

public class LoginMainActivityBindingW1080dpH1800dpMdpiImpl extends LoginMainActivityBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at index 2, because indices 0 and 1 are taken by the views found by tag rather
     * than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 2);
        sViewsWithIds.put(R.id.register_tab, 3);
        sViewsWithIds.put(R.id.register_tip, 4);
        sViewsWithIds.put(R.id.register_divider, 5);
        sViewsWithIds.put(R.id.login_tab, 6);
        sViewsWithIds.put(R.id.login_tip, 7);
        sViewsWithIds.put(R.id.login_divider, 8);
        sViewsWithIds.put(R.id.frg_container, 9);
        sViewsWithIds.put(R.id.clean_user_name, 10);
        sViewsWithIds.put(R.id.password_edt, 11);
        sViewsWithIds.put(R.id.clean_password, 12);
        sViewsWithIds.put(R.id.login_bt, 13);
        sViewsWithIds.put(R.id.reset_password, 14);
        sViewsWithIds.put(R.id.forgetPwd_tv, 15);
    }
    // bit 0: user changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginMainActivityBindingW1080dpH1800dpMdpiImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: 0 and 1 found by tag, 2 through 15 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginMainActivityBindingW1080dpH1800dpMdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter position fixes the field: bindings[0] becomes btnContainer and bindings[1],
        // the last argument, becomes usernameEdt; every view this layout lacks is passed as null.
        super(bindingComponent, root, 0
            , null
            , (android.widget.RelativeLayout) bindings[0]
            , null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , null
            , null
            , null
            , null
            , null
            , (com.dd.processbutton.iml.ActionProcessButton) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , null
            , (android.widget.EditText) bindings[11]
            , null
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , null
            , null
            , (android.widget.LinearLayout) bindings[2]
            , null
            , null
            , (android.widget.EditText) bindings[1]
            );
        // Both tag-found views have their binding tags cleared here, so only the root carries this
        // binding's tag after setRootTag.
        this.btnContainer.setTag(null);
        this.usernameEdt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; losing a pending 0x1 does no harm because
                // executeBindings tests both bits with the same mask.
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
            // Only variable id 69 is recognised; any other id returns false.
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
            // OR keeps a pending 0x2, so a full rebind queued earlier is not lost when the user
            // changes.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 69 before the rebind is scheduled.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a setUser arriving during the pass sets its bit
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserName = null;
        cn.telvobex.feparks.model.vo.UserVO user = mUser;

        // Mask 0x3 covers both bits. Right after construction, flags = 0x2, and 0x2 & 0x3 = 2 ≠ 0,
        // so the text is written even with no user yet. After setUser alone, flags = 0x1, which
        // also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user, userUserName stays null and setText receives null.
                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter compares against the current text and leaves the view alone when the
            // content is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdt, userUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change can occur.
        return false;
    }
}
