/*
 * Looks up the row's title, status and time text views by resource id and stores them through the
 * base constructor; nothing is bound to them here, so every override returns a fixed answer and
 * rebinds write nothing.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.R;

/* scrroute */
public class ServiceVisitingListItemBindingImpl extends ServiceVisitingListItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Three ids fill slots 1 to 3 and the root takes slot 0, which is why four slots are
     * requested.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.status_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
    }

    public ServiceVisitingListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ServiceVisitingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing slots 1, 2 and 3 in order gives titleTv, statusTv and timeTv the views for
        // R.id.title_tv, status_tv and time_tv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
