/*
 * Holds direct references to the views of the home header layout: a banner, a content row, two
 * blur image layers, and a row with four text icons. Each reference is a public final field that
 * the constructor sets once, so callers reach the views without lookups. A subclass finds the view
 * instances and passes them in.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.support.view.banner.XBanner;

/**
 * Binding for layout widget_homeheader_holder_layout.
 */
public abstract class WidgetHomeheaderHolderLayoutBinding extends ViewDataBinding {

    public final XBanner banner;
    public final LinearLayout content;
    public final ImageView ivBlur;
    public final ImageView ivBlurMask;
    public final LinearLayout llYft;
    public final TextView yftPayIcon;
    public final TextView yftRechargeIcon;
    public final TextView yftScanIcon;
    public final TextView yftTransferIcon;

    /**
     * Takes the views the subclass has found, in this fixed parameter order, and passes the
     * binding component, the root and the observed-field count to ViewDataBinding. Several
     * parameters share a type, so swapping two of them would still compile but would attach the
     * wrong view to a field.
     */
    protected WidgetHomeheaderHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XBanner banner
        , LinearLayout content
        , ImageView ivBlur
        , ImageView ivBlurMask
        , LinearLayout llYft
        , TextView yftPayIcon
        , TextView yftRechargeIcon
        , TextView yftScanIcon
        , TextView yftTransferIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.content = content;
        this.ivBlur = ivBlur;
        this.ivBlurMask = ivBlurMask;
        this.llYft = llYft;
        this.yftPayIcon = yftPayIcon;
        this.yftRechargeIcon = yftRechargeIcon;
        this.yftScanIcon = yftScanIcon;
        this.yftTransferIcon = yftTransferIcon;
    }
}
