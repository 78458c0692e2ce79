/*
 * Binds a UserVO to the setting_remove_bind_activity layout and shows its enterprise name and true
 * name in two TextViews. The constructor looks up the root and both text views with mapBindings,
 * then calls invalidateAll so the first pass always runs. setUser stores the user, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock, and when either bit is set it writes both strings to the views. When no
 * user is set, both strings are null.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class SettingRemoveBindActivityBindingImpl extends SettingRemoveBindActivityBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left empty, so no slot is matched by view id and mapBindings fills all three slots from
        // the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public SettingRemoveBindActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, and 1 and 2 are the TextViews for the
        // enterprise name and the true name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SettingRemoveBindActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view is held in a field, the tag that was used to find it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first scheduled pass writes the current user's
        // text, or null text if no user has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Dropping a pending 0x1 loses nothing, because
            // executeBindings treats bits 0x1 and 0x2 the same way.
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
        // 69 is the variable id this binding answers to. Any other id returns false and changes
        // nothing.
        if (69 == variableId) {
            setUser((cn.telvobex.feparks.model.vo.UserVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(cn.telvobex.feparks.model.vo.UserVO User) {
        this.mUser = User;
        synchronized(this) {
            // The lock keeps this update from colliding with executeBindings reading and clearing
            // the same flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 69 changed, before the rebind is scheduled.
        notifyPropertyChanged(69);
        super.requestRebind();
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
            // The copy and the reset happen in one locked step. A setUser that arrives while the
            // views are being written sets a fresh bit and causes another pass, so the change is
            // not lost.
            mDirtyFlags = 0;
        }
        // The field is read once, so both TextViews take their strings from the same object even
        // if setUser runs meanwhile.
        cn.telvobex.feparks.model.vo.UserVO user = mUser;
        java.lang.String userEnterprise_name = null;
        java.lang.String userTrue_name = null;
        // Example: after construction the flags are 0x2, and setUser makes them 0x3. Since 0x3 &
        // 0x3 is nonzero, both getters run as long as the user is not null.
        if ((dirtyFlags & 0x3L) != 0 && user != null) {
            userEnterprise_name = user.getEnterprise_name();
            userTrue_name = user.getTrue_name();
        }
        // This test repeats the one above without the null check, so a null user still clears both
        // TextViews to null text.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userEnterprise_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userTrue_name);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
