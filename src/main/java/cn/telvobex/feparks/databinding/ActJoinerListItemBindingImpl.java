/*
 * Binds an ActivityJoinerVO to an editable joiner row. setVo stores the joiner and sets bit 1 of
 * mDirtyFlags, and invalidateAll sets bit 2. executeBindings takes a snapshot of the mask and
 * clears it under the lock, then writes the joiner's real name, phone and job into three text
 * views. The del and edit image views are only found and handed to the base class; this binding
 * gives them no data.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.find.base.ActivityJoinerVO;

public class ActJoinerListItemBindingImpl extends ActJoinerListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // del and edit have no data expression, so they are found by id into slots 4 and 5 instead
        // of by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.del, 4);
        sViewsWithIds.put(R.id.edit, 5);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActJoinerListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, name at 1, post at 2, phone at 3, del at 4 and edit at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActJoinerListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Only the tagged views have their tags cleared here; del and edit, found by id, are left
        // as they are.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.post.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting a pending bit 1 loses nothing, since either bit leads to the same full
        // refresh.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 37 goes to setVo; other ids return false.
        if (37 == variableId) {
            setVo((ActivityJoinerVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable ActivityJoinerVO Vo) {
        mVo = Vo;
        synchronized (this) {
            // Bit 1 marks a new joiner, and the rebind request makes executeBindings run later.
            mDirtyFlags |= 1;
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
        // Taken and cleared under the lock, so an update made during binding sets the bit again
        // and is applied on a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String voPhone = null;
        java.lang.String voJob = null;
        java.lang.String voRealName = null;
        cn.telvobex.feparks.function.find.base.ActivityJoinerVO vo = mVo;

        // A null joiner leaves all three strings null, which clears name, phone and post.
        if ((dirtyFlags & 3) != 0) {


            if (vo != null) {
                // read vo.phone
                voPhone = vo.getPhone();
                // read vo.job
                voJob = vo.getJob();
                // read vo.realName
                voRealName = vo.getRealName();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, voRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, voPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.post, voJob);
        }
    }
}
