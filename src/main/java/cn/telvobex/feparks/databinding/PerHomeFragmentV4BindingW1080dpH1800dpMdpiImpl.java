/*
 * Concrete PerHomeFragmentV4Binding that behaves the same as PerHomeFragmentV4BindingImpl. A
 * static id map assigns eight views to slots 1 to 8, and the constructor passes them to the base
 * class in field order. setVariable routes three numeric ids to setters for the listener, the
 * string and the HomepageV4Response. State lives in mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings resets it, each under synchronized(this).
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PerHomeFragmentV4BindingW1080dpH1800dpMdpiImpl extends PerHomeFragmentV4Binding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static, so the map is built once per class load and shared by every instance. Its slot
     * numbers must stay in step with the bindings[] indices used in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 1);
        sViewsWithIds.put(R.id.scroll_wrap, 2);
        sViewsWithIds.put(R.id.park_name_tv, 3);
        sViewsWithIds.put(R.id.floor_wrap, 4);
        sViewsWithIds.put(R.id.topic_tip_layout, 5);
        sViewsWithIds.put(R.id.topic_more, 6);
        sViewsWithIds.put(R.id.new_topic_list, 7);
        sViewsWithIds.put(R.id.loading_mask_view, 8);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public PerHomeFragmentV4BindingW1080dpH1800dpMdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PerHomeFragmentV4BindingW1080dpH1800dpMdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example topicMore comes from slot 6 because sViewsWithIds maps topic_more to 6.
        // Changing only one side would hand the wrong view to the field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (cn.telvobex.support.view.LoadingMaskView) bindings[8]
            , (cn.telvobex.support.view.NoScrollRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (64 == variableId) {
            setFragment((android.view.View.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setIsOpenPay((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.protocol.homepage.HomepageV4Response) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns only the protected field from the base class; it sets no dirty bit and requests no
     * rebind.
     */
    public void setFragment(android.view.View.OnClickListener Fragment) {
        this.mFragment = Fragment;
    }

    public void setIsOpenPay(java.lang.String IsOpenPay) {
        this.mIsOpenPay = IsOpenPay;
    }

    public void setVo(cn.telvobex.feparks.model.protocol.homepage.HomepageV4Response Vo) {
        this.mVo = Vo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the word in one synchronized block keeps a concurrent invalidateAll
        // from being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
