/*
 * Binds a root LinearLayout, one TextView and two EditTexts, and copies the enterprise name into
 * the TextView. setEnterpriseName or setVariable(55, ...) stores the name, sets bit 0x1 in the
 * dirty flags and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears the flags under the object's lock, then writes the text if either bit was set. The
 * edit texts are exposed to callers but are never written here.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class SettingBindEnterpriseActivityBindingImpl extends SettingBindEnterpriseActivityBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the array that mapBindings fills: name_edt goes to slot 2 and
        // code_edt to slot 3. Slots 0 and 1 are the root and the bound TextView, which have no
        // entry here.
        sViewsWithIds.put(R.id.name_edt, 2);
        sViewsWithIds.put(R.id.code_edt, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public SettingBindEnterpriseActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingBindEnterpriseActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds code_edt and slot 2 holds name_edt, so the arguments must follow the base
        // constructor's codeEdt, nameEdt order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, so the all-ones initial value becomes 0x2 after
            // construction. Since 0x2 & 0x3 = 2, the first executeBindings sets the text.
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
        if (55 == variableId) {
            // A non-String value throws ClassCastException at this cast; null passes the cast and
            // is stored.
            setEnterpriseName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEnterpriseName(java.lang.String EnterpriseName) {
        this.mEnterpriseName = EnterpriseName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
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
            mDirtyFlags = 0;
        }
        java.lang.String enterpriseName = mEnterpriseName;
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, enterpriseName);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
