/*
 * Binds a layout with one FrameLayout that has an id. mapBindings fills a two-slot array, and slot
 * 1 is passed to the base field. The binding has no variables or observed fields, so its rebinds
 * do nothing.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.R;

/* scrroute */
public class ResV5CommentsActivityBindingImpl extends ResV5CommentsActivityBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the frame layout's id in slot 1; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.fragment, 1);
    }

    public ResV5CommentsActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots hold the root plus the frame layout; if that id is absent from the inflated
        // view, fragment stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ResV5CommentsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass after the root is tagged; the pass itself writes nothing.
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
