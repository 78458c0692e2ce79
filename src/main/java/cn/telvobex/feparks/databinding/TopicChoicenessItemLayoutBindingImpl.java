/*
 * Binds an item layout that nests three copies of the topic include layout plus a more section.
 * The static tables describe eight slots; mapBindings fills them and the constructor hands the
 * include bindings and the more views to TopicChoicenessItemLayoutBinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * topicLeft, topicRight1 and topicRight2, so the three includes are invalidated, queried and bound
 * together with it.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class TopicChoicenessItemLayoutBindingImpl extends TopicChoicenessItemLayoutBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 and 2 the LinearLayouts holding includes, 3 to 5 the include
        // bindings, 6 more_layout, 7 more_recycler_view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 holds one include, whose binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"topic_choiceness_include_layout"},
            new int[] {3},
            new int[] {R.layout.topic_choiceness_include_layout});
        // The view in slot 2 holds two includes, bound into slots 4 and 5.
        sIncludes.setIncludes(2, 
            new String[] {"topic_choiceness_include_layout", "topic_choiceness_include_layout"},
            new int[] {4, 5},
            new int[] {R.layout.topic_choiceness_include_layout, R.layout.topic_choiceness_include_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_layout, 6);
        sViewsWithIds.put(R.id.more_recycler_view, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;

    public TopicChoicenessItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TopicChoicenessItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three included bindings; arguments follow the
        // base order moreLayout, moreRecyclerView, topicLeft, topicRight1, topicRight2, i.e. slots
        // 6, 7, 3, 4, 5.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (cn.telvobex.feparks.databinding.TopicChoicenessIncludeLayoutBinding) bindings[3]
            , (cn.telvobex.feparks.databinding.TopicChoicenessIncludeLayoutBinding) bindings[4]
            , (cn.telvobex.feparks.databinding.TopicChoicenessIncludeLayoutBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root and on both include containers after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The included bindings are invalidated too, so their flags are set before the shared
        // rebind is requested.
        topicLeft.invalidateAll();
        topicRight1.invalidateAll();
        topicRight2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any included binding still has work.
        if (topicLeft.hasPendingBindings()) {
            return true;
        }
        if (topicRight1.hasPendingBindings()) {
            return true;
        }
        if (topicRight2.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topicLeft.setLifecycleOwner(lifecycleOwner);
        topicRight1.setLifecycleOwner(lifecycleOwner);
        topicRight2.setLifecycleOwner(lifecycleOwner);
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
        // Runs each included binding in this same pass, after this binding's flags are cleared.
        executeBindingsOn(topicLeft);
        executeBindingsOn(topicRight1);
        executeBindingsOn(topicRight2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
