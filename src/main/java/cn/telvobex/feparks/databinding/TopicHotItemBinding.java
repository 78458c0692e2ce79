/*
 * Exposes the five views of a hot-topic row as final public fields: an avatar image, name, content
 * and number texts, and the row's LinearLayout. A concrete subclass sets them once through the
 * constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout topic_hot_item.
 */
public abstract class TopicHotItemBinding extends ViewDataBinding {

    public final android.widget.TextView content;
    public final android.widget.ImageView headIcon;
    /**
     * This is the layout's root view itself, which the subclasses read from slot 0 of their
     * binding array.
     */
    public final android.widget.LinearLayout item;
    public final android.widget.TextView name;
    public final android.widget.TextView number;

    protected TopicHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.widget.ImageView headIcon
        , android.widget.LinearLayout item
        , android.widget.TextView name
        , android.widget.TextView number
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.headIcon = headIcon;
        this.item = item;
        this.name = name;
        this.number = number;
    }
}
