/*
 * Binds a UserVO to setting_user_info_activity and shows its nickname and mail in two TextViews,
 * slots 1 and 2. mapBindings fills ten slots: the root, the two bound text views and seven views
 * found by id, which are passed to the parent as public fields. setVo records the object, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes the
 * bits under the lock and writes both strings when either bit is set, using null when vo is null.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class SettingUserInfoActivityBindingImpl extends SettingUserInfoActivityBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 through 9, which leaves slots 1 and 2 for the tagged TextViews that
        // show data.
        sViewsWithIds.put(R.id.content_lyt, 3);
        sViewsWithIds.put(R.id.head_image, 4);
        sViewsWithIds.put(R.id.title_name, 5);
        sViewsWithIds.put(R.id.title_conent, 6);
        sViewsWithIds.put(R.id.sex_layout, 7);
        sViewsWithIds.put(R.id.user_sex, 8);
        sViewsWithIds.put(R.id.change_mail, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public SettingUserInfoActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 and 2 are the nickname and mail views, and 3 to 9 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SettingUserInfoActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. changeMail is
        // slot 9, contentLyt slot 3, headImage slot 4, sexLayout slot 7, titleConent slot 6,
        // titleName slot 5 and userSex slot 8. Reordering either list would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass so that a binding with no vo set shows null text rather than the
        // layout's own text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full refresh. executeBindings treats it like 0x1, so
            // overwriting any pending bits is enough.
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
        // 37 is the only variable id accepted here, the same id passed to notifyPropertyChanged in
        // setVo. Other ids return false.
        if (37 == variableId) {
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
            // Taken under the same lock that executeBindings uses, so a concurrent pass cannot
            // clear this bit before the pass has seen it.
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
            // The flags are read and zeroed together. A setVo during the view writes then leaves a
            // new bit set and triggers another pass.
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.UserVO vo = mVo;
        java.lang.String voNickName = null;
        java.lang.String voMail = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. The
        // getters are only skipped when vo is null.
        if ((dirtyFlags & 0x3L) != 0 && vo != null) {
            voNickName = vo.getNickName();
            voMail = vo.getMail();
        }
        // With vo null, both strings stay null and the two TextViews are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voMail);
        }
    }

    /**
     * Replaced with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
