/*
 * Binds a join form to two values. An ActivityJoinerVO fills the name, phone and description
 * EditTexts. An ActivityDetailResponse fills the activity title, start time, address, two fee
 * strings and the fee row's visibility. Each setter stores its value, ORs its own dirty bit (0x1
 * for vo, 0x2 for actVo), notifies listeners and schedules a rebind. executeBindings takes and
 * clears the flags under the lock, then updates only the views whose source changed. 0x4 means
 * invalidate everything.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;
import cn.telvobex.support.utils.StringUtils;

/* dbscreens1 */
public class NewActJoinFragmentLayoutBindingImpl extends NewActJoinFragmentLayoutBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ten id-mapped views take slots 10 to 19. Slots 0 to 9 hold the root and the views
        // that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 10);
        sViewsWithIds.put(R.id.toolbar_img, 11);
        sViewsWithIds.put(R.id.toolbar_title_tv, 12);
        sViewsWithIds.put(R.id.rv_act_title, 13);
        sViewsWithIds.put(R.id.ll_act_time, 14);
        sViewsWithIds.put(R.id.ll_act_address, 15);
        sViewsWithIds.put(R.id.right, 16);
        sViewsWithIds.put(R.id.rv_modify, 17);
        sViewsWithIds.put(R.id.cancel_btn, 18);
        sViewsWithIds.put(R.id.recharge_btn, 19);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;

    public NewActJoinFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root and nine bound views (0 to 9) plus ten id-mapped views (10 to
        // 19).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NewActJoinFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at that position, so slot
        // indexes and argument order must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // These bound views are reached through fields after mapping, so their tags are reset to
        // null here.
        this.desc.setTag(null);
        this.llActFee.setTag(null);
        this.name.setTag(null);
        this.phoneNo.setTag(null);
        this.tvActTitle.setTag(null);
        // The root and the four bound TextViews have no parent field, so this class keeps them
        // itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is inside both masks 0x5 and 0x6, so the next
                // pass refreshes every bound view.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the BR ids. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (BR.vo == variableId) {
            setVo((cn.telvobex.feparks.function.find.base.ActivityJoinerVO) variable);
        }
        else if (BR.actVo == variableId) {
            setActVo((cn.telvobex.feparks.function.find.base.ActivityDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(cn.telvobex.feparks.function.find.base.ActivityJoinerVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // The OR keeps any pending actVo bit. For example, flags of 0x2 become 0x3, so both
            // view groups refresh in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
        // This schedules a pass rather than binding at once, so several setters in a row can share
        // one executeBindings.
        super.requestRebind();
    }

    public void setActVo(cn.telvobex.feparks.function.find.base.ActivityDetailResponse ActVo) {
        this.mActVo = ActVo;
        synchronized(this) {
            // Bit 0x2 is tested through mask 0x6 in executeBindings, together with the
            // invalidate-all bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actVo);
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so each group reads a single value for the whole
        // pass.
        cn.telvobex.feparks.function.find.base.ActivityJoinerVO vo = mVo;
        cn.telvobex.feparks.function.find.base.ActivityDetailResponse actVo = mActVo;
        java.lang.String tvActTitle0 = null;
        java.lang.String actVoStartTimeStr = null;
        java.lang.String actVoActiveAddress = null;
        java.lang.String actVoPermit_fee = null;
        java.lang.String actVoPay_fee = null;
        int actVoIsPayViewVISIBLEViewGONE = 0;
        java.lang.String name1 = null;
        java.lang.String phoneNo2 = null;
        java.lang.String desc3 = null;

        // Mask 0x5 is vo's bit plus the invalidate-all bit. A null vo leaves the three strings
        // null, and those nulls are still passed to the adapter below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (vo != null) {
                name1 = vo.getRealName();
                phoneNo2 = vo.getPhone();
                desc3 = vo.getDescr();
            }
        }

        // Mask 0x6 is actVo's bit plus the invalidate-all bit. The visibility is computed outside
        // the null check: when actVo is null, isEqual receives null, and only a match with "1"
        // yields VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (actVo != null) {
                tvActTitle0 = actVo.getActiveName();
                actVoStartTimeStr = actVo.getStartTimeStr();
                actVoActiveAddress = actVo.getActiveAddress();
                actVoPermit_fee = actVo.getPermit_fee();
                actVoPay_fee = actVo.getPay_fee();
            }
            // read StringUtils.isEqual(actVo.is_pay,"1") ? View.VISIBLE : View.GONE
            actVoIsPayViewVISIBLEViewGONE = StringUtils.isEqual(actVo != null ? actVo.getIs_pay() : null, "1") ? View.VISIBLE : View.GONE;
        }
        // Views are written only after every value is read, grouped by the same masks. For
        // example, after setVo alone the flags are 0x1, so only name, phoneNo and desc change.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, name1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNo, phoneNo2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, desc3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActTitle, tvActTitle0);
            // Only the fee row's visibility depends on is_pay. The two fee strings below are set
            // whether the row is visible or not.
            this.llActFee.setVisibility(actVoIsPayViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, actVoStartTimeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, actVoActiveAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, actVoPermit_fee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, actVoPay_fee);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
