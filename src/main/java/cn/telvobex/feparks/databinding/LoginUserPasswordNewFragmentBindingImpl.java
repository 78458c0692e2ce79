/*
 * Fills the sixteen view fields of LoginUserPasswordNewFragmentBinding from the new username and
 * password layout. A static table maps each view id to slots 1–16, and mapBindings collects the
 * views into a 17-slot array. The constructor casts those slots in the parent's parameter order
 * and keeps the root RelativeLayout (slot 0) privately. No variable feeds any view, so the only
 * dirty bit is 0x1, set by invalidateAll and cleared by executeBindings.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.R;

public class LoginUserPasswordNewFragmentBindingImpl extends LoginUserPasswordNewFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array indices; the root at index 0 has no entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_verify_code, 1);
        sViewsWithIds.put(R.id.tv_auto_register, 2);
        sViewsWithIds.put(R.id.seal_hand, 3);
        sViewsWithIds.put(R.id.ll_phone, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.clean_user_name, 6);
        sViewsWithIds.put(R.id.v_line_phone, 7);
        sViewsWithIds.put(R.id.ll_verify_code, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.img_clean_password, 10);
        sViewsWithIds.put(R.id.img_show_psw, 11);
        sViewsWithIds.put(R.id.forget_pass, 12);
        sViewsWithIds.put(R.id.v_line_password, 13);
        sViewsWithIds.put(R.id.toast, 14);
        sViewsWithIds.put(R.id.login, 15);
        sViewsWithIds.put(R.id.verify_login, 16);
    }
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits set until the constructor calls invalidateAll, which leaves only 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginUserPasswordNewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 = root plus sixteen ids, covering the highest index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginUserPasswordNewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is fixed by the parent constructor. For example, tv_verify_code is slot 1, and
        // bindings[1] is the thirteenth argument, assigned to tvVerifyCode; a misplaced cast would
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here because there is no variable bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock; nothing else is read, as no view has a binding expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields, so no field change can arrive.
        return false;
    }
}
