/*
 * Fills the address edit form from an AddressVO. setVo, reached directly or through setVariable
 * with id 37, stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock and, if either bit is
 * set, copies four strings from the model into the name, phone, detail and picked-address views.
 * mDirtyFlags is the state these methods share, guarded by synchronizing on this.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class SettingAddressEditBindingImpl extends SettingAddressEditBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clean_img, 5);
        sViewsWithIds.put(R.id.v_line_address, 6);
        sViewsWithIds.put(R.id.lock_checkbox, 7);
        sViewsWithIds.put(R.id.save_btn, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public SettingAddressEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the four text views that receive values at 1 to 4, and the
        // id-table views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SettingAddressEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.telvobex.support.view.LimitEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[8]
            , (cn.telvobex.support.view.LimitEditText) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.addressDetailEdt.setTag(null);
        this.addressPickResultTv.setTag(null);
        this.phoneEdt.setTag(null);
        this.userNameEdt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x2 and
        // the first pass still writes the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 37 is accepted; its value is cast to AddressVO, so an object of another type
        // throws ClassCastException, while other ids return false.
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.setting.AddressVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(cn.telvobex.feparks.model.vo.setting.AddressVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // OR-ing keeps a 0x2 already left by invalidateAll.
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
        // Copying and clearing the flags in one locked step means a setVo arriving during the view
        // updates sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.setting.AddressVO vo = mVo;
        java.lang.String voTrue_name = null;
        java.lang.String voMob_phone = null;
        java.lang.String voAddress = null;
        java.lang.String voAddr = null;
        // A null model leaves all four strings null: setVo(null) gives flags 0x1, 0x1 & 0x3 is
        // nonzero, and every view is given null text instead of keeping its old value.
        if ((dirtyFlags & 0x3L) != 0 && vo != null) {
            voTrue_name = vo.getTrue_name();
            voMob_phone = vo.getMob_phone();
            voAddress = vo.getAddress();
            voAddr = vo.getAddr();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEdt, voTrue_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdt, voMob_phone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailEdt, voAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressPickResultTv, voAddr);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
