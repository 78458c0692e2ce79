/*
 * Binds one UserVO to the settings screen, showing its header icon, park name and nick name in
 * three views. setVo stores the object and sets dirty bit 0x1, invalidateAll replaces the flags
 * with 0x2, and both ask the base class for a rebind. executeBindings then takes and clears the
 * flags under the instance lock. If either bit is set, it reads the three getters and pushes the
 * values to the views. Views found by id are only handed to the superclass.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.support.view.NoScrollListView;

public class PerMySettingBindingImpl extends PerMySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 10 of the bindings array are views reached by id, while slots 0 to 3 hold the
        // root and the expression-bound views, so the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_title_tv, 5);
        sViewsWithIds.put(R.id.scroll_wrap, 6);
        sViewsWithIds.put(R.id.user_info_layout, 7);
        sViewsWithIds.put(R.id.my_order_list, 8);
        sViewsWithIds.put(R.id.my_shop_order_list, 9);
        sViewsWithIds.put(R.id.setting_list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PerMySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PerMySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[1]
            , (ScrollView) bindings[6]
            , (NoScrollListView) bindings[10]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[7]
            );
        this.headImage2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        // The dirty field starts as all ones but is overwritten with 0x2 here, so the first pass
        // fills the views even if setVo is never called; a null vo then yields null for every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any pending 0x1; that is harmless because
                // 0x2 alone makes executeBindings reread vo.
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
        // Only id 37 is accepted and any other id returns false; a value for 37 that is not a
        // UserVO throws ClassCastException at the cast.
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.UserVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable cn.telvobex.feparks.model.vo.UserVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field change marks this binding dirty; only setVo
        // and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setVo arriving while the views are
        // being written sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vohead = null;
        cn.telvobex.feparks.model.vo.UserVO Vo = mVo;
        java.lang.String voparkNamegetParkName = null;
        java.lang.String voNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Vo != null) {
                    // read vo.headerIcon
                    vohead = Vo.getHeaderIcon();
                    // read vo.parkName
                    voparkNamegetParkName = Vo.getParkName();
                    // read vo.nickName
                    voNickName = Vo.getNickName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            cn.telvobex.support.component.CustomBindingAdapter.lazyLoadHeadImage(this.headImage2, vohead);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voparkNamegetParkName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, voNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
