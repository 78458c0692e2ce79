/*
 * Behaves like HomeFloorYftViewBindingImpl, with the same id-to-slot table, the same nine-slot
 * mapping and the same dirty-flag handling, as a second concrete subclass of
 * HomeFloorYftViewBinding, so code typed to the base works with either. Its setters store values
 * without marking anything dirty, and executeBindings only resets the flags.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;

/* dbscreens1 */
public class HomeFloorYftViewBindingW1080dpH1800dpMdpiImpl extends HomeFloorYftViewBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must stay in step with the indices cast in the constructor;
        // R.id.voucher maps to 8, which becomes the voucher field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_card_layout, 1);
        sViewsWithIds.put(R.id.card_history_list, 2);
        sViewsWithIds.put(R.id.card_setting, 3);
        sViewsWithIds.put(R.id.apply_card, 4);
        sViewsWithIds.put(R.id.scan, 5);
        sViewsWithIds.put(R.id.pay, 6);
        sViewsWithIds.put(R.id.transfer, 7);
        sViewsWithIds.put(R.id.voucher, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public HomeFloorYftViewBindingW1080dpH1800dpMdpiImpl(DataBindingComponent bindingComponent, View root) {
        // Size 9 covers slot 0 for the root LinearLayout and slots 1 to 8 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeFloorYftViewBindingW1080dpH1800dpMdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root itself; its plain tag is cleared before setRootTag stores this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so after construction the flags read 1
                // and hasPendingBindings reports true.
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
        // Returns true only for the three BR ids checked here; a null value for isFirstItem throws
        // on unboxing.
        if (BR.isFirstItem == variableId) {
            setIsFirstItem((boolean) variable);
        }
        else if (BR.vo == variableId) {
            setVo((java.lang.Object) variable);
        }
        else if (BR.yftCardBg == variableId) {
            setYftCardBg((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFirstItem(boolean IsFirstItem) {
        // Only stores the value; no dirty bit is set and no rebind is requested, so no view
        // changes from it.
        this.mIsFirstItem = IsFirstItem;
    }

    public void setVo(java.lang.Object Vo) {
        this.mVo = Vo;
    }

    public void setYftCardBg(java.lang.Object YftCardBg) {
        this.mYftCardBg = YftCardBg;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
