/*
 * Concrete binding that finds four id'd views plus the root through a five-slot lookup and stores
 * them in the base fields. It has no variables, no dirty tracking and an empty binding pass, so
 * hasPendingBindings is always false.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.telvobex.feparks.R;

public class PrivateDeployMainActivityBindingImpl extends PrivateDeployMainActivityBinding {

    /**
     * Maps et_domain, et_port, et_https_port and btn_confirm to slots 1 to 4; there are no
     * includes, so null is passed in their place below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_domain, 1);
        sViewsWithIds.put(R.id.et_port, 2);
        sViewsWithIds.put(R.id.et_https_port, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    public PrivateDeployMainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PrivateDeployMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds etHttpsPort and slot 2 etPort, matching the base parameter order rather
        // than the order of the id table.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag ties this binding to its root view; the following invalidateAll only
        // schedules a pass that has nothing to do.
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
