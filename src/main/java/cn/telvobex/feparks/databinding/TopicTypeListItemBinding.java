/*
 * Abstract binding for a list item with an image and a name, where the root LinearLayout itself is
 * exposed as item.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout topic_type_list_item.
 */
public abstract class TopicTypeListItemBinding extends ViewDataBinding {

    public final android.widget.ImageView img;
    /**
     * The root view; the subclass passes binding slot 0 here and tags it.
     */
    public final android.widget.LinearLayout item;
    public final android.widget.TextView name;

    protected TopicTypeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , android.widget.LinearLayout item
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.item = item;
        this.name = name;
    }
}
