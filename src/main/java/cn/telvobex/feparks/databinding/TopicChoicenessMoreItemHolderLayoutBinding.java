/*
 * Exposes an ImageView, a TextView and the LinearLayout containing them as final fields, set once
 * by the constructor for callers to use directly.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout topic_choiceness_more_item_holder_layout.
 */
public abstract class TopicChoicenessMoreItemHolderLayoutBinding extends ViewDataBinding {

    public final android.widget.ImageView image;
    public final android.widget.LinearLayout item;
    public final android.widget.TextView title;

    /**
     * Parameter order image, item, title follows the field names.
     */
    protected TopicChoicenessMoreItemHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.LinearLayout item
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.item = item;
        this.title = title;
    }
}
