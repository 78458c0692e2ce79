/*
 * Abstract binding for a row layout that exposes one TextView, set once at construction by the
 * subclass.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout topic_new_reply_adapter_item_layout.
 */
public abstract class TopicNewReplyAdapterItemLayoutBinding extends ViewDataBinding {

    /**
     * Holds the view with id content, taken from binding slot 1.
     */
    public final android.widget.TextView content;

    protected TopicNewReplyAdapterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
}
