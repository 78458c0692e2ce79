/*
 * Holds a list item's two TextViews and their containing LinearLayout as final public fields, set
 * once by the constructor for callers to use directly.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout topic_add_select_list_item.
 */
public abstract class TopicAddSelectListItemBinding extends ViewDataBinding {

    public final android.widget.TextView content;
    public final android.widget.LinearLayout item;
    public final android.widget.TextView name;

    /**
     * Views arrive in field-name order (content, item, name), so subclasses must pass each view by
     * field, not by slot index.
     */
    protected TopicAddSelectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.widget.LinearLayout item
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.item = item;
        this.name = name;
    }
}
