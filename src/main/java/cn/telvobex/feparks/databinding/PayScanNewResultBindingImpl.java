/*
 * Shows one OrderInfo on the scan result screen: the merchant name goes into mchNameTv, the detail
 * into orderDetailTv and the actual fee into a private text view. setOrderInfo, or setVariable
 * with id 34, stores the object and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears the flags and, if either bit was set, reads the three getters and writes
 * their values. When no OrderInfo is held, it writes null to all three views. The pay button is
 * only exposed.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PayScanNewResultBindingImpl extends PayScanNewResultBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button needs an id entry. Slots 1 to 3 are the three bound text views, so the
        // highest slot is 4 and the array holds 5.
        sViewsWithIds.put(R.id.pay_btn, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public PayScanNewResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PayScanNewResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        // The tags are cleared on the three bound text views and on the root; the button, which is
        // mapped by id, is left alone.
        this.mchNameTv.setTag(null);
        this.orderDetailTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 34 is shared with the notifyPropertyChanged call in setOrderInfo. Other ids leave
        // state unchanged and return false.
        if (34 == variableId) {
            setOrderInfo((cn.telvobex.feparks.model.vo.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderInfo(cn.telvobex.feparks.model.vo.OrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
        cn.telvobex.feparks.model.vo.OrderInfo orderInfo = mOrderInfo;
        java.lang.String orderInfoMch_name = null;
        java.lang.String orderInfoDetail = null;
        java.lang.String orderInfoActual_fee = null;
        // The getters are read only when a bit is pending and an OrderInfo is present. For
        // example, setOrderInfo(null) gives flags of 0x1, skips this block and blanks all three
        // views below.
        if ((dirtyFlags & 0x3L) != 0 && orderInfo != null) {
            orderInfoMch_name = orderInfo.getMch_name();
            orderInfoDetail = orderInfo.getDetail();
            orderInfoActual_fee = orderInfo.getActual_fee();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mchNameTv, orderInfoMch_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailTv, orderInfoDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderInfoActual_fee);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
