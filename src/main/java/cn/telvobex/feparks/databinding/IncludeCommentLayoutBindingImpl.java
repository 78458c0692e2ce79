/*
 * Concrete binding that finds the EditText with id reply_edt during construction and hands it to
 * the base class as replyEdt. It has no variables, so invalidateAll only requests a rebind, and
 * that rebind runs an empty executeBindings.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import cn.telvobex.feparks.R;

public class IncludeCommentLayoutBindingImpl extends IncludeCommentLayoutBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.reply_edt maps to slot 1, so mapBindings stores the view with that id in
        // bindings[1], which the private constructor then passes as replyEdt.
        sViewsWithIds.put(R.id.reply_edt, 1);
    }

    public IncludeCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 2 sizes the array for slot 0, the root, plus slot 1 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private IncludeCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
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
