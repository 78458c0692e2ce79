/*
 * Binds one row to a TransferAccountVO, showing its to_userimage, to_nickname and to_username in
 * three child views of a LinearLayout. setVo marks bit 0x1 and requests a rebind. executeBindings
 * copies and clears the flag word under the object lock. When bit 0x1 or the full-invalidate bit
 * 0x2 is present, it reads the three strings and pushes them to the views. With a null vo all
 * three values are null and are passed on as null.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feparks.model.vo.TransferAccountVO;
import cn.telvobex.support.component.CustomBindingAdapter;

public class TransferItemBindingImpl extends TransferItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * None of these views has an id, so they are kept privately by position: 0 is the root, 1 the
     * image for to_userimage, 2 the to_nickname text and 3 the to_username text.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x2, so a
     * pending bind is reported from the start.
     */
    private long mDirtyFlags = -1L;

    public TransferItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TransferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, and onFieldChange returns false, so only
        // setVo or invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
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
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 37 is the id of the "vo" variable
        if (37 == variableId) {
            setVo((TransferAccountVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(TransferAccountVO Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // The OR preserves a pending 0x2; either bit alone passes the 0x3 test in
            // executeBindings.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock means a setVo arriving mid-pass sets
            // 0x1 again and causes another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo
        TransferAccountVO vo = mVo;
        // vo != null
        boolean voJavaLangObjectNull = false;
        // vo.to_nickname
        String voToNickname = null;
        // vo.to_username
        String voToUsername = null;
        // vo.to_userimage
        String voToUserimage = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // read vo != null
            voJavaLangObjectNull = (vo) != (null);

            // The three getters are called only for a non-null vo; otherwise all three strings
            // stay null.
            if(voJavaLangObjectNull){
                // read vo.to_nickname
                voToNickname = vo.getTo_nickname();
                // read vo.to_username
                voToUsername = vo.getTo_username();
                // read vo.to_userimage
                voToUserimage = vo.getTo_userimage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string, possibly null, goes to the app's own CustomBindingAdapter, while
            // the two text values go through TextViewBindingAdapter.setText.
            CustomBindingAdapter.lazyLoadHeadImage(this.mboundView1, voToUserimage);
            TextViewBindingAdapter.setText(this.mboundView2, voToNickname);
            TextViewBindingAdapter.setText(this.mboundView3, voToUsername);
        }
    }
}
