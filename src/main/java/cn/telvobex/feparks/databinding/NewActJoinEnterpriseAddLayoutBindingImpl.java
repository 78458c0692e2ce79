/*
 * Binds an ActivityJoinerVO to the enterprise-add layout by copying its name, phone and
 * description into three EditTexts. setVo sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings rewrites all three inputs when either bit is set. The copy runs one way: this
 * class adds no listeners, so typed text is not written back into the joiner here.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;

/* dbscreens1 */
public class NewActJoinEnterpriseAddLayoutBindingImpl extends NewActJoinEnterpriseAddLayoutBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are found by id. The root and the three inputs in slots 0 to 3 come from
        // layout tags.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.little_title, 5);
        sViewsWithIds.put(R.id.recharge_btn, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public NewActJoinEnterpriseAddLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover slots 0 to 6, with the recharge button in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewActJoinEnterpriseAddLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices follow the slot numbers. For example, name comes from slot 1 and
        // phoneNo from slot 2, which matches the fill order in executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the three inputs and the root, all of which were located through
        // tags.
        this.desc.setTag(null);
        this.name.setTag(null);
        this.phoneNo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces all three inputs to be rewritten through the 0x3 mask.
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
            setVo((cn.telvobex.feparks.function.find.base.ActivityJoinerVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 on top of any pending bits. Calling it again later overwrites whatever the user
     * has typed with the joiner's values on the next rebind.
     */
    public void setVo(cn.telvobex.feparks.function.find.base.ActivityJoinerVO Vo) {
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

    /**
     * Takes and clears the flags under the lock, so changes made during binding are kept for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.function.find.base.ActivityJoinerVO vo = mVo;
        java.lang.String name0 = null;
        java.lang.String phoneNo1 = null;
        java.lang.String desc2 = null;

        // Reads all three getters only when the joiner is non-null. Otherwise each string stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vo != null) {
                name0 = vo.getRealName();
                phoneNo1 = vo.getPhone();
                desc2 = vo.getDescr();
            }
        }
        // One mask covers all three inputs, so they are always rewritten together. After setVo the
        // flags are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, name0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNo, phoneNo1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, desc2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
