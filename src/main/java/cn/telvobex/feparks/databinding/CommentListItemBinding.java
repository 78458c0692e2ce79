/*
 * Holds a comment row's content, name and time TextViews as public final fields, each assigned
 * once by the subclass constructor. The layout declares no bindable variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout comment_list_item.
 */
public abstract class CommentListItemBinding extends ViewDataBinding {

    public final android.widget.TextView content;
    public final android.widget.TextView name;
    public final android.widget.TextView time;

    protected CommentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.widget.TextView name
        , android.widget.TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.name = name;
        this.time = time;
    }
}
