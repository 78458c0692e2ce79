/*
 * Fills the enterprise-join screen from one ActivityDetailResponse and keeps one included head
 * layout in step with it. Setting the activity, through setActVo or setVariable with id 62, marks
 * a dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * object lock, copies the activity's strings into text views and shows or hides the fee row. The
 * included head binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one, and its own changes set a separate dirty bit.
 */
package cn.telvobex.feparks.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.support.utils.StringUtils;

public class NewActJoinEnterprisesFragmentLayoutBindingImpl extends NewActJoinEnterprisesFragmentLayoutBinding  {

    /**
     * Describes the single included layout: the view in slot 7 hosts the head item layout, whose
     * binding is stored in slot 8; 22 is the total number of slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(7, 
            new String[] {"new_act_join_enterprise_item_head"},
            new int[] {8},
            new int[] {R.layout.new_act_join_enterprise_item_head});
        // Maps view ids that carry no expression to fixed slots 9 to 21 of the bindings array, so
        // the constructor can pick them out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 9);
        sViewsWithIds.put(R.id.toolbar_img, 10);
        sViewsWithIds.put(R.id.toolbar_title_tv, 11);
        sViewsWithIds.put(R.id.cancel_btn, 12);
        sViewsWithIds.put(R.id.rv_act_title, 13);
        sViewsWithIds.put(R.id.ll_act_time, 14);
        sViewsWithIds.put(R.id.ll_act_address, 15);
        sViewsWithIds.put(R.id.limit_person_num, 16);
        sViewsWithIds.put(R.id.limit_selectedPre, 17);
        sViewsWithIds.put(R.id.recyclerview, 18);
        sViewsWithIds.put(R.id.btn_layout, 19);
        sViewsWithIds.put(R.id.add_btn, 20);
        sViewsWithIds.put(R.id.submit_btn, 21);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views in slots 2, 3, 5 and 6 receive the start time, address, permit fee and pay fee text in
     * executeBindings; slot 7 hosts the included head.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;

    /**
     * Walks the inflated root once through mapBindings to fill a 22-slot array of views plus the
     * nested head binding, then hands that array to the private constructor.
     */
    public NewActJoinEnterprisesFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private NewActJoinEnterprisesFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the head binding, which
        // onFieldChange routes to onChangeAddHead. Slot 4 is the fee row and slot 1 the title
        // text.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (cn.telvobex.feparks.databinding.NewActJoinEnterpriseItemHeadBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on bound views are cleared so they are not read as binding markers again; the root
        // instead gets this binding's own tag through setRootTag.
        this.llActFee.setTag(null);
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
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: bit 0x4 alone means refresh everything, and
                // executeBindings tests it through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // Passes the full refresh on to the included head so its views are rebuilt too.
        addHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included head counts as pending here as well, because
        // executeBindings runs it.
        if (addHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 62 is the id of the actVo variable; any other id is refused with false so the caller
        // knows it was not handled.
        if (62 == variableId) {
            setActVo((cn.telvobex.feparks.function.find.base.ActivityDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActVo(cn.telvobex.feparks.function.find.base.ActivityDetailResponse ActVo) {
        // The field is written before the dirty bit, so the next executeBindings sees the new
        // object. A null value is accepted and leaves every bound text empty.
        this.mActVo = ActVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that actVo changed, then rebinds through the superclass
        // so the views are refreshed on a later pass.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included head gets the same owner so its lifecycle-aware data is observed too.
        addHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddHead((cn.telvobex.feparks.databinding.NewActJoinEnterpriseItemHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddHead(cn.telvobex.feparks.databinding.NewActJoinEnterpriseItemHeadBinding AddHead, int fieldId) {
        // Only field id 0 is handled: it sets bit 0x1 and returns true so a rebind follows. Any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock, so a setter running during the bind
        // marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.function.find.base.ActivityDetailResponse actVo = mActVo;
        java.lang.String bindingActVoIs_pay1 = null;
        java.lang.String bindingActVoPay_fee4 = null;
        java.lang.String bindingActVoStartTimeStr2 = null;
        int bindingEqualOneJavaLangStringBooleanTrueBooleanFalse = 0;
        boolean bindingEqualOneJavaLangStringBoolean = false;
        java.lang.String bindingActVoActiveAddress5 = null;
        java.lang.String bindingActVoPermit_fee1 = null;
        java.lang.String bindingActVoActiveName3 = null;

        // 0x6 covers both an actVo change (0x2) and a full refresh (0x4); a head-only change (0x1)
        // skips this block and leaves these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null activity all six strings stay null, so every bound text is cleared
                // and is_pay is compared as null.
                if (actVo != null) {
                    // read actVo.is_pay
                    bindingActVoIs_pay1 = actVo.getIs_pay();
                    // read actVo.pay_fee
                    bindingActVoPay_fee4 = actVo.getPay_fee();
                    // read actVo.startTimeStr
                    bindingActVoStartTimeStr2 = actVo.getStartTimeStr();
                    // read actVo.activeName
                    bindingActVoActiveName3 = actVo.getActiveName();
                    // read actVo.activeAddress
                    bindingActVoActiveAddress5 = actVo.getActiveAddress();
                    // read actVo.permit_fee
                    bindingActVoPermit_fee1 = actVo.getPermit_fee();
                }


                // read StringUtils.isEqual(actVo.is_pay,"1")
                bindingEqualOneJavaLangStringBoolean = StringUtils.isEqual(bindingActVoIs_pay1, "1");
            if((dirtyFlags & 0x6L) != 0) {
                if(bindingEqualOneJavaLangStringBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (StringUtils.isEqual(actVo.is_pay,"1")) ? (View.VISIBLE) : (View.GONE)
                bindingEqualOneJavaLangStringBooleanTrueBooleanFalse = ((bindingEqualOneJavaLangStringBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Example: is_pay "1" makes the fee row VISIBLE, while "0" or any other value makes it
            // GONE, so it also takes no space in the layout.
            this.llActFee.setVisibility(bindingEqualOneJavaLangStringBooleanTrueBooleanFalse);
            TextViewBindingAdapter.setText(this.mboundView2, bindingActVoStartTimeStr2);
            TextViewBindingAdapter.setText(this.mboundView3, bindingActVoActiveAddress5);
            TextViewBindingAdapter.setText(this.mboundView5, bindingActVoPermit_fee1);
            TextViewBindingAdapter.setText(this.mboundView6, bindingActVoPay_fee4);
            TextViewBindingAdapter.setText(this.tvActTitle, bindingActVoActiveName3);
        }
        // Runs the included head's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(addHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addHead
        flag 1 (0x2L): actVo
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): StringUtils.isEqual(actVo.is_pay,"1") is false
        flag 4 (0x10L): StringUtils.isEqual(actVo.is_pay,"1") is true
    flag mapping end*/
}
