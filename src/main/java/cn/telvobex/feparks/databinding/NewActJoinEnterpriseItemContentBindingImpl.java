/*
 * Fills one list row for an ActivityJoinerVO by writing the joiner's real name and phone into two
 * text views. The constructor gathers six views through mapBindings, hands the four named ones to
 * the parent and queues a first pass. setVo records the item, sets a dirty bit and requests a
 * rebind, and executeBindings later reads the item and writes both texts. There is no observed
 * field, so the row refreshes only when setVo or invalidateAll is called.
 */
package cn.telvobex.feparks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NewActJoinEnterpriseItemContentBindingImpl extends NewActJoinEnterpriseItemContentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids and no expression take slots 3 to 5; slots 0 to 2 are the row layout and
        // the two bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telvobex.feparks.R.id.radio_btn, 3);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.modify, 4);
        sViewsWithIds.put(cn.telvobex.feparks.R.id.delected, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NewActJoinEnterpriseItemContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewActJoinEnterpriseItemContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle; the
        // argument order must match the parent constructor, with delected first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; together with the vo bit 0x1 it makes up the
                // 0x3 mask tested in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37, the one setVo passes to notifyPropertyChanged, is accepted; other ids return
        // false.
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.function.find.base.ActivityJoinerVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable cn.telvobex.feparks.function.find.base.ActivityJoinerVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setVo during the pass schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.function.find.base.ActivityJoinerVO vo = mVo;
        java.lang.String phone = null;
        java.lang.String realName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves both strings null, clearing the name and phone previously shown.
            if (vo != null) {
                // read vo.phone
                phone = vo.getPhone();
                // read vo.realName
                realName = vo.getRealName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an item with realName and phone set shows them in slots 1 and 2; binding
            // the row to another item later overwrites both.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, realName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
