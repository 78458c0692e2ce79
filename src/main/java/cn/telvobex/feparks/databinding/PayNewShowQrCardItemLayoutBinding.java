/*
 * Holds the three views of one item layout (an icon, a title and their LinearLayout container) as
 * public final fields that the constructor sets once; subclasses supply the mapped views and
 * handle binding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout pay_new_show_qr_card_item_layout.
 */
public abstract class PayNewShowQrCardItemLayoutBinding extends ViewDataBinding {

    public final ImageView icon;
    public final LinearLayout layout;
    public final TextView title;

    /**
     * The local field count is passed straight through to ViewDataBinding.
     */
    protected PayNewShowQrCardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout layout
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.layout = layout;
        this.title = title;
    }
}
