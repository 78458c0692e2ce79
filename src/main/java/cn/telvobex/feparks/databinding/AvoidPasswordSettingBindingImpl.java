/*
 * Concrete binding that finds the seven views with ids in its layout and hands them to the
 * abstract parent; it binds no variables or observables. The static table maps each id to a slot
 * in the array mapBindings fills, with slot 0 being the root, and the private constructor casts
 * each slot to its view type. After construction it clears the root's tag, registers on the root
 * and requests a rebind, whose executeBindings has nothing to do.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.R;

/* scrpay */
public class AvoidPasswordSettingBindingImpl extends AvoidPasswordSettingBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes cast in the private constructor; for example
        // R.id.ensure_btn maps to 7, so bindings[7] becomes ensureBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title_tv, 1);
        sViewsWithIds.put(R.id.avoid_psw_amount, 2);
        sViewsWithIds.put(R.id.avoid_psw_0, 3);
        sViewsWithIds.put(R.id.avoid_psw_50, 4);
        sViewsWithIds.put(R.id.avoid_psw_100, 5);
        sViewsWithIds.put(R.id.avoid_psw_200, 6);
        sViewsWithIds.put(R.id.ensure_btn, 7);
    }

    public AvoidPasswordSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the root at index 0 plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AvoidPasswordSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
