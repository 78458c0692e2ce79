/*
 * Declares the view handles and bindable data slots for the order-detail screen in
 * my_integral_order_detail_layout, and leaves the binding work to a concrete subclass. The
 * subclass constructor finds each view in the inflated layout and passes it up, and the references
 * then stay fixed. Callers supply an AddressVO and a PointMallOrderVO through the two abstract
 * setters. The subclass then copies a few of their string fields into the matching text views on
 * its next rebind.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout my_integral_order_detail_layout.
 */
public abstract class MyIntegralOrderDetailLayoutBinding extends ViewDataBinding {

    /**
     * Public final view references, each assigned exactly once in the constructor. Outside code
     * reaches them directly, for example to attach click listeners or change visibility. The
     * concrete subclass fills only six of them from bound data: the address name, the address
     * phone, the title, the order number and the two logistics text views.
     */
    public final android.widget.TextView actualPrice;
    public final android.widget.TextView addressName;
    public final android.widget.TextView addressPhone;
    public final android.widget.ImageView codeView1;
    public final android.widget.TextView confirmBtn;
    public final android.widget.TextView distributionContract;
    public final android.widget.LinearLayout distributionMode;
    public final android.widget.TextView distributionModeTv;
    public final cn.telvobex.feparks.function.pointmall.view.IntegralFormView integralFormView;
    public final android.widget.LinearLayout llCode;
    public final android.widget.LinearLayout logisticsCompany;
    public final android.widget.TextView logisticsCompanyTv;
    public final android.widget.LinearLayout logisticsNumber;
    public final android.widget.TextView logisticsNumberTv;
    public final android.widget.TextView ordersNum;
    public final android.widget.LinearLayout paymentMethod;
    public final android.widget.TextView reExchange;
    public final android.widget.TextView title;
    public final android.widget.TextView totalPrice;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvQrcode;

    /**
     * Address shown in the address name and phone views. It is written only through setAddressVo
     * and may be null; in that case the subclass passes null text to both views.
     */
    @Bindable
    protected cn.telvobex.feparks.model.vo.setting.AddressVO mAddressVo;
    /**
     * Order whose title, order number, logistics company and logistics number are shown. The
     * subclass reads this field when it rebinds, not at the moment it is set.
     */
    @Bindable
    protected cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO mVo;

    /**
     * Stores the views the subclass located, in the fixed parameter order the subclass also uses.
     * _localFieldCount tells the base class how many observable fields to watch; the subclass
     * passes 0.
     */
    protected MyIntegralOrderDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actualPrice
        , android.widget.TextView addressName
        , android.widget.TextView addressPhone
        , android.widget.ImageView codeView1
        , android.widget.TextView confirmBtn
        , android.widget.TextView distributionContract
        , android.widget.LinearLayout distributionMode
        , android.widget.TextView distributionModeTv
        , cn.telvobex.feparks.function.pointmall.view.IntegralFormView integralFormView
        , android.widget.LinearLayout llCode
        , android.widget.LinearLayout logisticsCompany
        , android.widget.TextView logisticsCompanyTv
        , android.widget.LinearLayout logisticsNumber
        , android.widget.TextView logisticsNumberTv
        , android.widget.TextView ordersNum
        , android.widget.LinearLayout paymentMethod
        , android.widget.TextView reExchange
        , android.widget.TextView title
        , android.widget.TextView totalPrice
        , android.widget.TextView tvContent
        , android.widget.TextView tvQrcode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actualPrice = actualPrice;
        this.addressName = addressName;
        this.addressPhone = addressPhone;
        this.codeView1 = codeView1;
        this.confirmBtn = confirmBtn;
        this.distributionContract = distributionContract;
        this.distributionMode = distributionMode;
        this.distributionModeTv = distributionModeTv;
        this.integralFormView = integralFormView;
        this.llCode = llCode;
        this.logisticsCompany = logisticsCompany;
        this.logisticsCompanyTv = logisticsCompanyTv;
        this.logisticsNumber = logisticsNumber;
        this.logisticsNumberTv = logisticsNumberTv;
        this.ordersNum = ordersNum;
        this.paymentMethod = paymentMethod;
        this.reExchange = reExchange;
        this.title = title;
        this.totalPrice = totalPrice;
        this.tvContent = tvContent;
        this.tvQrcode = tvQrcode;
    }

    /**
     * Implemented by the subclass to store the address and mark only the address views for the
     * next rebind.
     */
    public abstract void setAddressVo(cn.telvobex.feparks.model.vo.setting.AddressVO AddressVo);

    /**
     * Implemented by the subclass to store the order and mark only the order-driven views for the
     * next rebind.
     */
    public abstract void setVo(cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO Vo);
}
