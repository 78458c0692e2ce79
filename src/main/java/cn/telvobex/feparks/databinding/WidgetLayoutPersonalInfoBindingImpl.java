/*
 * Binds a UserVO to the personal info header. setVo, or setVariable with the matching id, stores
 * the value and raises a dirty bit. requestRebind then schedules executeBindings, which loads the
 * avatar and sets the nickname and park name texts. mDirtyFlags is shared between the setters and
 * the binding pass and is only touched under the object lock. Bit 0x1 marks a new value and bit
 * 0x2 a full invalidation; the pass reacts to either.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class WidgetLayoutPersonalInfoBindingImpl extends WidgetLayoutPersonalInfoBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without expressions are listed here. Slots 1 to 3 (avatar, nickname, park label)
     * are found through the binding tags the layout puts on views with expressions, and slot 0 is
     * the root, for 13 slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_personal_message, 4);
        sViewsWithIds.put(R.id.iv_personal_setting, 5);
        sViewsWithIds.put(R.id.ll_yft, 6);
        sViewsWithIds.put(R.id.tv_num_yft, 7);
        sViewsWithIds.put(R.id.ll_card, 8);
        sViewsWithIds.put(R.id.tv_num_card, 9);
        sViewsWithIds.put(R.id.ll_points_exchange, 10);
        sViewsWithIds.put(R.id.tv_num_points_exchange, 11);
        sViewsWithIds.put(R.id.rv_personal_header_item, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public WidgetLayoutPersonalInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WidgetLayoutPersonalInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 go to ivHeader and changePark even though they are absent from the id
        // table, because mapBindings filled them from their binding tags.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.telvobex.support.view.recyclerview.GridLayoutMineHeaderRecycleView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that were used to locate the expression views, once those views
        // have been mapped.
        this.changePark.setTag(null);
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The nickname text has no public field, so it is kept privately for executeBindings to
        // update.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2, which is separate from setVo's 0x1, so the first pass runs even before
            // any value is set.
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
        // 37 is the variable id this binding routes to setVo. Any other id returns false, so
        // callers can tell the variable was not accepted.
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.UserVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value first, then sets the flag, notifies property listeners and schedules a
     * rebind. The rebind reads mVo, so it needs the new value already in place.
     */
    public void setVo(cn.telvobex.feparks.model.vo.UserVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVo once after the flags are taken, so all three getters use the same object even
        // if setVo runs during the pass.
        cn.telvobex.feparks.model.vo.UserVO vo = mVo;
        java.lang.String voHeaderIcon = null;
        java.lang.String voNickName = null;
        java.lang.String voParkName = null;
        // The mask 0x3 covers both the setVo bit and the invalidation bit. When vo is null, the
        // three strings stay null and are still passed on below, so the views receive null instead
        // of being skipped.
        if ((dirtyFlags & 0x3L) != 0 && vo != null) {
            voHeaderIcon = vo.getHeaderIcon();
            voNickName = vo.getNickName();
            voParkName = vo.getParkName();
        }
        // For example, after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so all
        // three views are set. A later pass with flags 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.telvobex.support.component.CustomBindingAdapter.lazyLoadHeadImage(this.ivHeader, voHeaderIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.changePark, voParkName);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
