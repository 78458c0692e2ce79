/*
 * Shows one ActivityDetailResponse in the activity header. setVo stores it and sets bit 0x1, and
 * executeBindings copies the results of six string getters into six text views. The vo bit and the
 * invalidate-all bit 0x2 both fall within the single mask 0x3, so any pass with pending work
 * rewrites all six views together.
 */
package cn.telvobex.feparks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;

public class ActDetailHeader2BindingImpl extends ActDetailHeader2Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The views top and img_mask are mapped by id into slots 7 and 8,
        // while slots 0 to 6 come from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.img_mask, 8);
    }

    public ActDetailHeader2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, numbered 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActDetailHeader2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, handed over as headerContainer. There are 0 observed
        // fields, so onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.address.setTag(null);
        this.headerContainer.setTag(null);
        this.join.setTag(null);
        this.joinBtn.setTag(null);
        this.organizer.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vo id is accepted; for any other id the value is ignored and false is returned.
        if (BR.vo == variableId) {
            setVo((cn.telvobex.feparks.function.find.base.ActivityDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable cn.telvobex.feparks.function.find.base.ActivityDetailResponse Vo) {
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
        // Reading mVo once keeps all six texts from the same object, even if setVo runs during the
        // pass.
        cn.telvobex.feparks.function.find.base.ActivityDetailResponse vo = mVo;
        java.lang.String voJoinCountStr = null;
        java.lang.String voActiveOrganizer = null;
        java.lang.String voActiveName = null;
        java.lang.String voBtnStr = null;
        java.lang.String voActiveAddress = null;
        java.lang.String voStartTimeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When vo is null the six locals stay null, so every view is given null text and
                // no exception is thrown.
                if (vo != null) {
                    voJoinCountStr = vo.getJoinCountStr();
                    voActiveOrganizer = vo.getActiveOrganizer();
                    voActiveName = vo.getActiveName();
                    voBtnStr = vo.getBtnStr();
                    voActiveAddress = vo.getActiveAddress();
                    voStartTimeStr = vo.getStartTimeStr();
                }
        }
        // Same mask as the block that reads the values, so the getters are called only in passes
        // that also write the views.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, voActiveAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.join, voJoinCountStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.joinBtn, voBtnStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.organizer, voActiveOrganizer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, voStartTimeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, voActiveName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
