/*
 * Abstract holder for the title, content and image views of a news list item. A subclass passes
 * them in, and the constructor keeps them in public final fields, in alphabetical order rather
 * than the order of their slots.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout news_list_item.
 */
public abstract class NewsListItemBinding extends ViewDataBinding {

    public final android.widget.TextView content;
    public final android.widget.ImageView image;
    public final android.widget.TextView title;

    protected NewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.widget.ImageView image
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.image = image;
        this.title = title;
    }
}
