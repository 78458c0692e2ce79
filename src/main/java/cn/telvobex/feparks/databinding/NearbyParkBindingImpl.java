/*
 * Binds a ParkVO to the nearby_park layout, writing the park name into parksName. setVo sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings rewrites the name when either bit is set.
 * Unlike the no-park variant, the root is stored in the public nearbypark field rather than a
 * private one.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;

/* dbscreens1 */
public class NearbyParkBindingImpl extends NearbyParkBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only refresh (slot 2) is found by id. The root (slot 0) and parksName (slot 1) come from
        // layout tags.
        sViewsWithIds.put(R.id.refresh, 2);
    }
    // views

    public NearbyParkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, name and refresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NearbyParkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the public nearbypark field, so no separate private root field is needed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags only on the two tag-mapped views. refresh was found by id.
        this.nearbypark.setTag(null);
        this.parksName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the name view to be rewritten through the 0x3 mask.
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
        if (BR.vo == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.ParkVO vo = mVo;
        java.lang.String parksName0 = null;

        // Either bit in 0x3 triggers the rewrite. After setVo(null) the flags are 0x1, and the
        // name view receives null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vo != null) {
                parksName0 = vo.getParksname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.parksName, parksName0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
