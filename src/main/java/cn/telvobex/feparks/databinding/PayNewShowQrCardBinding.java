/*
 * Composes a QR card screen from seven included layouts, each carried as its own binding: a
 * toolbar, a QR code area, two notice layouts and three item rows of one shared type. The
 * constructor stores each child binding and registers it with this one, so a single parent holds
 * the whole tree.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout pay_new_show_qr_card.
 */
public abstract class PayNewShowQrCardBinding extends ViewDataBinding {

    /**
     * The three item fields share one binding type, yet each is a separate instance bound to its
     * own included view.
     */
    public final PayNewShowQrCardItemLayoutBinding layoutCollection;
    public final PayNewShowQrCardItemLayoutBinding layoutPay;
    public final PayNewShowQrCardItemLayoutBinding layoutScanQuick;
    public final PayNewShowNotOpenLayoutBinding notOpenLayout;
    public final PayNewShowNotPasswordLayoutBinding notPasswordLayout;
    public final PayNewShowQrCardLayoutBinding qrCodeLayout;
    public final YftToolbarLayoutBinding toolbarCustomLayout;

    protected PayNewShowQrCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PayNewShowQrCardItemLayoutBinding layoutCollection
        , PayNewShowQrCardItemLayoutBinding layoutPay
        , PayNewShowQrCardItemLayoutBinding layoutScanQuick
        , PayNewShowNotOpenLayoutBinding notOpenLayout
        , PayNewShowNotPasswordLayoutBinding notPasswordLayout
        , PayNewShowQrCardLayoutBinding qrCodeLayout
        , YftToolbarLayoutBinding toolbarCustomLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCollection = layoutCollection;
        // Links the child to this binding so the child's pending updates are run through the
        // parent; each of the seven fields is linked right after it is stored.
        setContainedBinding(this.layoutCollection);
        this.layoutPay = layoutPay;
        setContainedBinding(this.layoutPay);
        this.layoutScanQuick = layoutScanQuick;
        setContainedBinding(this.layoutScanQuick);
        this.notOpenLayout = notOpenLayout;
        setContainedBinding(this.notOpenLayout);
        this.notPasswordLayout = notPasswordLayout;
        setContainedBinding(this.notPasswordLayout);
        this.qrCodeLayout = qrCodeLayout;
        setContainedBinding(this.qrCodeLayout);
        this.toolbarCustomLayout = toolbarCustomLayout;
        setContainedBinding(this.toolbarCustomLayout);
    }
}
