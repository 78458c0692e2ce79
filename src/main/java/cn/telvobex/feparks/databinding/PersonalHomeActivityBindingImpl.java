/*
 * Concrete binding for the personal home layout. A static table maps each view id to a slot,
 * mapBindings fills an array of views by that table, and the constructor hands those slots to the
 * base class fields. The layout has no variables or expressions, so the single dirty flag only
 * records that a rebind is pending, and executeBindings just clears it.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PersonalHomeActivityBindingImpl extends PersonalHomeActivityBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its slot in the bindings array; slot 0 is left for the root, so the
     * thirteen ids use slots 1 to 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tabbar, 3);
        sViewsWithIds.put(R.id.prt_pop, 4);
        sViewsWithIds.put(R.id.one, 5);
        sViewsWithIds.put(R.id.pre_topic_btn, 6);
        sViewsWithIds.put(R.id.two, 7);
        sViewsWithIds.put(R.id.pre_lot_btn, 8);
        sViewsWithIds.put(R.id.three, 9);
        sViewsWithIds.put(R.id.source_btn, 10);
        sViewsWithIds.put(R.id.four, 11);
        sViewsWithIds.put(R.id.appeal_btn, 12);
        sViewsWithIds.put(R.id.tab_publish, 13);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public PersonalHomeActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 14 must cover the root plus the highest slot in sViewsWithIds; adding a view
        // id needs both the table entry and this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PersonalHomeActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by the table, not by argument order: appealBtn is passed first here but
        // comes from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (cn.telvobex.support.tabbar.ParticularTabBar) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; it stays set until executeBindings clears it, and that is what
            // hasPendingBindings reports.
            mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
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
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
