/*
 * Binds an AddressVO and a PointMallOrderVO to the order-detail layout by tracking which of them
 * changed in a bit mask. Each setter stores its object, sets its bit and requests a rebind.
 * executeBindings then takes and clears the mask under the lock, reads the getters of the changed
 * objects, and writes the results into text views. Views whose source did not change are left
 * untouched. The constructor must finish mapping views before it calls invalidateAll, because the
 * first bind writes into those views.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.telvobex.feparks.BR;
import cn.telvobex.feparks.R;

/* dbscreens1 */
public class MyIntegralOrderDetailLayoutBindingImpl extends MyIntegralOrderDetailLayoutBinding  {

    /**
     * sIncludes is null because the layout includes no sub-layouts. sViewsWithIds maps resource
     * ids to slots in the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 21 are found by resource id. Slots 0 to 6 are the root and the six views that
        // get data, and they are not in this table.
        sViewsWithIds.put(R.id.integral_form_view, 7);
        sViewsWithIds.put(R.id.total_price, 8);
        sViewsWithIds.put(R.id.actual_price, 9);
        sViewsWithIds.put(R.id.payment_method, 10);
        sViewsWithIds.put(R.id.distribution_mode, 11);
        sViewsWithIds.put(R.id.distribution_mode_tv, 12);
        sViewsWithIds.put(R.id.distribution_contract, 13);
        sViewsWithIds.put(R.id.logistics_company, 14);
        sViewsWithIds.put(R.id.logistics_number, 15);
        sViewsWithIds.put(R.id.ll_code, 16);
        sViewsWithIds.put(R.id.code_view1, 17);
        sViewsWithIds.put(R.id.tv_qrcode, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.re_exchange, 20);
        sViewsWithIds.put(R.id.confirm_btn, 21);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public MyIntegralOrderDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sizes the bindings array at 22 so that slots 0 to 21 all exist. The highest slot used is
        // 21, for the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The cast indices must match the slot numbers in sViewsWithIds and in the layout. For
     * example, actualPrice comes from slot 9 because R.id.actual_price maps to 9, and a mismatch
     * would give a ClassCastException or the wrong view.
     */
    private MyIntegralOrderDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (cn.telvobex.feparks.function.pointmall.view.IntegralFormView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags on the views that were located through layout tags, the ones outside
        // sViewsWithIds, once mapping is done.
        this.addressName.setTag(null);
        this.addressPhone.setTag(null);
        this.logisticsCompanyTv.setTag(null);
        this.logisticsNumberTv.setTag(null);
        this.ordersNum.setTag(null);
        this.title.setTag(null);
        // The root LinearLayout sits in slot 0 and is kept privately, since no public field
        // exposes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned, so the first bind has targets to write into. It
        // overwrites the all-ones initial flag value with just the invalidate bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything. It is tested by both masks in executeBindings (0x5 and
                // 0x6), so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is, between a setter or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter and returns false for an id this layout
     * does not declare. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.addressVo == variableId) {
            setAddressVo((cn.telvobex.feparks.model.vo.setting.AddressVO) variable);
        }
        else if (BR.vo == variableId) {
            setVo((cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the address. Setting it does not clear other pending bits, so two setters
     * called before a rebind are both honoured.
     */
    public void setAddressVo(cn.telvobex.feparks.model.vo.setting.AddressVO AddressVo) {
        this.mAddressVo = AddressVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the addressVo property before scheduling the rebind. The view
        // update itself happens later in executeBindings.
        notifyPropertyChanged(BR.addressVo);
        super.requestRebind();
    }

    /**
     * Bit 0x2 marks the order. It is combined with any other pending bits in the same way as
     * setAddressVo.
     */
    public void setVo(cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field-change callbacks never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them inside the lock. A setter that runs during
        // binding then sets a fresh bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.setting.AddressVO addressVo = mAddressVo;
        cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO vo = mVo;
        java.lang.String title0 = null;
        java.lang.String ordersNum1 = null;
        java.lang.String logisticsCompanyTv2 = null;
        java.lang.String logisticsNumberTv3 = null;
        java.lang.String addressName4 = null;
        java.lang.String addressPhone5 = null;

        // Mask 0x5 is the address bit or the invalidate bit. After setVo alone the flags are 0x2,
        // and 0x2 & 0x5 = 0, so the address views keep their text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (addressVo != null) {
                addressName4 = addressVo.getTrue_name();
                addressPhone5 = addressVo.getMob_phone();
            }
        }

        // Mask 0x6 is the order bit or the invalidate bit. With a null order the four strings stay
        // null and the views are given null text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (vo != null) {
                title0 = vo.getTitle();
                ordersNum1 = vo.getOrders_num();
                logisticsCompanyTv2 = vo.getLogistics_company();
                logisticsNumberTv3 = vo.getLogistics_number();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressName, addressName4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressPhone, addressPhone5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ordersNum, ordersNum1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsCompanyTv, logisticsCompanyTv2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsNumberTv, logisticsNumberTv3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
