/*
 * Shows a ParkVO's getParksname in the layout's TextView. setVo stores the object, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock, then rewrites the text when either bit is set.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class ParkListItemBindingImpl extends ParkListItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public ParkListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ParkListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks full invalidation; both it and the 0x1 variable bit pass the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only id 37 is accepted; any other id returns false and changes nothing.
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.ParkVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(cn.telvobex.feparks.model.vo.ParkVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so a set that comes right after invalidateAll still
            // rebinds everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setVo that lands after the copy
            // re-marks the binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.ParkVO vo = mVo;
        java.lang.String voParksname = null;
        // Example: after setVo alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // read; a null vo passes null to setText.
        if ((dirtyFlags & 0x3L) != 0 && vo != null) {
            voParksname = vo.getParksname();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voParksname);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
