/*
 * Concrete binding for a layout with no expressions. Construction maps just the root view,
 * attaches this binding to it and schedules a rebind. Every override then reports no pending work
 * and no accepted variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class IntegralExchangeLayoutBindingImpl extends IntegralExchangeLayoutBinding {

    public IntegralExchangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no include or id tables, so index 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private IntegralExchangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        // No variable ID is known here, so setVariable always returns false.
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
