/*
 * Connects a layout of fourteen views to PersonalHomeActivityBinding. The constructor maps the
 * view tree into an array, hands thirteen id-mapped views to the superclass and keeps the root
 * FrameLayout in rootFrame. There are no variables or observed fields, so binding only tracks a
 * pending flag. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears that
 * bit without writing to any view.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PersonalHomeActivityBindingW1080dpH1800dpMdpiImpl extends PersonalHomeActivityBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Every non-root view is found by id and takes a slot from 1 to 13; the root is in slot 0.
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
    private final android.widget.FrameLayout rootFrame;
    // runtime flags
    private long mDirtyFlags = -1L;

    public PersonalHomeActivityBindingW1080dpH1800dpMdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PersonalHomeActivityBindingW1080dpH1800dpMdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag before setRootTag marks the root with this binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
