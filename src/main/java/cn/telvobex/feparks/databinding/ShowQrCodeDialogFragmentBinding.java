/*
 * Abstract binding for the QR code dialog fragment that exposes an ImageView and a TextView as
 * codeImg and codeTv. It binds no data itself; outside code sets their content.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrpay */
public abstract class ShowQrCodeDialogFragmentBinding extends ViewDataBinding {

    /**
     * Both fields are final and are set only in the constructor from the subclass's view lookup.
     */
    public final android.widget.ImageView codeImg;
    public final android.widget.TextView codeTv;

    protected ShowQrCodeDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView codeImg
        , android.widget.TextView codeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeImg = codeImg;
        this.codeTv = codeTv;
    }
}
