/*
 * Exposes a back TextView, a title TextView and a RecyclerView from its layout as final fields
 * assigned once in the constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout topic_add_select_view.
 */
public abstract class TopicAddSelectViewBinding extends ViewDataBinding {

    public final android.widget.TextView back;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView title;

    /**
     * Views are passed in field-name order: back, recyclerView, title.
     */
    protected TopicAddSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView back
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
