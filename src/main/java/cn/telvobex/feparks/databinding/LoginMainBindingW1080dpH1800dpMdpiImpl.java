/*
 * Fills the login_main binding for a layout variant with sixteen mapped views. That variant has no
 * check box, protocol row, protocol text or underline text, so this class passes null for those
 * four fields. As in the other implementation, setUser sets dirty bit 0x1, invalidateAll sets 0x2,
 * and executeBindings copies the user's name into usernameEdt when either bit is set. Code using
 * LoginMainBinding must therefore null-check ivCheckBox, llProtocol, showProtocol and tvUnderline.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.vo.UserVO;

import com.dd.processbutton.iml.ActionProcessButton;

public class LoginMainBindingW1080dpH1800dpMdpiImpl extends LoginMainBinding {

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
    }

    public LoginMainBindingW1080dpH1800dpMdpiImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 16 slots, indexes 0 to 15, matching the largest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginMainBindingW1080dpH1800dpMdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four nulls sit at the positions of ivCheckBox, llProtocol, showProtocol and
        // tvUnderline in the base constructor's parameter list.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (TextView) bindings[15]
            , (FrameLayout) bindings[9]
            , null
            , null
            , (ActionProcessButton) bindings[13]
            , (View) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[11]
            , (View) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , null
            , (LinearLayout) bindings[2]
            , null
            , (EditText) bindings[1]
            );
        this.btnContainer.setTag(null);
        this.usernameEdt.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the name even if setUser is never called.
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
        // Only the user id is accepted; other ids return false.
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
        // Sets the field first, then the bit under the lock, then sends the notification and
        // rebind request, so a pass started by the request reads the new user.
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
        // Flags are copied and cleared together under the lock, so bits set by a concurrent
        // setUser survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userUserName = null;
        UserVO user = this.mUser;

        // Mask 0x3 means the user changed or everything was invalidated; with a null user the name
        // stays null, and null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.usernameEdt, userUserName);
        }
    }
}
