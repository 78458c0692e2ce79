/*
 * Shows a user's head image, nickname and park name from a UserVO on the setting_my_per layout.
 * setVo or setVariable(37, ...) stores the object, ORs bit 0x1 into the dirty flags, notifies
 * listeners and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. If either bit was set, it reads the three getters (or keeps
 * null when vo is null) and writes the image and two TextViews in slots 1 to 3. The toolbar, icon,
 * dot, scroll view, list and info layout are only located and exposed.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class SettingMyPerBindingImpl extends SettingMyPerBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six ids map to slots 4 to 9 of the ten-slot array. Slots 0 to 3 are the root, the head
        // ImageView and the two TextViews that executeBindings writes.
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.msg_icon, 5);
        sViewsWithIds.put(R.id.dot_view, 6);
        sViewsWithIds.put(R.id.scroll_wrap, 7);
        sViewsWithIds.put(R.id.user_info_layout, 8);
        sViewsWithIds.put(R.id.setting_list, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public SettingMyPerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SettingMyPerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order dotView, msgIcon, scrollWrap, settingList, toolbarLayout, userInfoLayout
        // takes slots 6, 5, 7, 9, 4, 8. A mismatch would fail the casts, or would silently swap
        // the two LinearLayouts.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ScrollView) bindings[7]
            , (cn.telvobex.support.view.NoScrollListView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2, which sits inside the 0x3 mask that executeBindings
            // tests, so the next pass rewrites all three views.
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
        if (37 == variableId) {
            // A value that is not a UserVO throws ClassCastException here; null passes and clears
            // mVo.
            setVo((cn.telvobex.feparks.model.vo.UserVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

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
            // Reading and clearing under one lock means a setVo that arrives during binding sets
            // its bit afterwards and schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.UserVO vo = mVo;
        java.lang.String voHeaderIcon = null;
        java.lang.String voNickName = null;
        java.lang.String voParkName = null;
        if ((dirtyFlags & 0x3L) != 0 && vo != null) {
            voHeaderIcon = vo.getHeaderIcon();
            voNickName = vo.getNickName();
            voParkName = vo.getParkName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The header icon string is handed to lazyLoadHeadImage unchanged, including null.
            cn.telvobex.support.component.CustomBindingAdapter.lazyLoadHeadImage(this.mboundView1, voHeaderIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voParkName);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
