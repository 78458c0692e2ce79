/*
 * Declares the view handles and the single bindable order slot for my_order_card_dialog_layout. A
 * concrete subclass finds the nine views, passes them to the constructor, and later fills the
 * title and code text from the order set through setVo.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout my_order_card_dialog_layout.
 */
public abstract class MyOrderCardDialogLayoutBinding extends ViewDataBinding {

    /**
     * Final view references assigned once in the constructor. Only title and tvQrcode receive
     * bound data in the subclass; the rest are exposed for outside code to wire up.
     */
    public final android.widget.TextView cancel;
    public final android.widget.ImageView codeView1;
    public final android.widget.LinearLayout llCode;
    public final android.widget.LinearLayout llSave;
    public final android.widget.LinearLayout llVerifyCode;
    public final android.widget.TextView rechargeBtn;
    public final android.widget.TextView title;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvQrcode;

    /**
     * Order read by the subclass on rebind. It may be null, which leaves both bound views with
     * null text.
     */
    @Bindable
    protected cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO mVo;

    /**
     * Stores the views in parameter order. The subclass passes 0 for _localFieldCount because it
     * watches no observable fields.
     */
    protected MyOrderCardDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , android.widget.ImageView codeView1
        , android.widget.LinearLayout llCode
        , android.widget.LinearLayout llSave
        , android.widget.LinearLayout llVerifyCode
        , android.widget.TextView rechargeBtn
        , android.widget.TextView title
        , android.widget.TextView tvContent
        , android.widget.TextView tvQrcode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.codeView1 = codeView1;
        this.llCode = llCode;
        this.llSave = llSave;
        this.llVerifyCode = llVerifyCode;
        this.rechargeBtn = rechargeBtn;
        this.title = title;
        this.tvContent = tvContent;
        this.tvQrcode = tvQrcode;
    }

    /**
     * Implemented by the subclass to store the order and schedule a rebind.
     */
    public abstract void setVo(cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO Vo);
}
