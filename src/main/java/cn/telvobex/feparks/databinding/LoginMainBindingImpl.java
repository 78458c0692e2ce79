/*
 * Fills the login_main binding for the layout variant with twenty mapped views, and keeps the user
 * name field in step with the bound user. setUser stores the user, sets dirty bit 0x1 and asks for
 * a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears both bits and, if either
 * was set, writes the user's name into usernameEdt. No other view gets a value from this class.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.vo.UserVO;

import com.dd.processbutton.iml.ActionProcessButton;

public class LoginMainBindingImpl extends LoginMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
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
        sViewsWithIds.put(R.id.iv_check_box, 16);
        sViewsWithIds.put(R.id.ll_protocol, 17);
        sViewsWithIds.put(R.id.show_protocol, 18);
        sViewsWithIds.put(R.id.tv_underline, 19);
    }

    public LoginMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 20 slots, indexes 0 to 19, and every one is passed to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LoginMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of LoginMainBinding, not slot order; for example,
        // slot 12 goes to cleanPassword and slot 10 to cleanUserName.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (TextView) bindings[15]
            , (FrameLayout) bindings[9]
            , (CheckBox) bindings[16]
            , (LinearLayout) bindings[17]
            , (ActionProcessButton) bindings[13]
            , (View) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[11]
            , (View) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[19]
            , (EditText) bindings[1]
            );
        this.btnContainer.setTag(null);
        // Resets the tags of the root and the user name field once they are mapped.
        this.usernameEdt.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs with whatever mUser holds, which is null if no user
        // was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the user id is accepted; any other id returns false and changes nothing.
        if (57 == variableId) {
            setUser((UserVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserVO User) {
        // Replacing the user is the only trigger for a rebind. onFieldChange returns false and no
        // UserVO field is observed, so changing the name inside the same UserVO does not update
        // the view until setUser or invalidateAll runs again.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setUser arriving during this pass
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userUserName = null;
        UserVO user = this.mUser;

        // Mask 0x3 is the user bit or the invalidate bit; a null user leaves userUserName null,
        // and null is then passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes through the binding adapter rather than calling setText directly; the adapter
            // skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.usernameEdt, userUserName);
        }
    }
}
