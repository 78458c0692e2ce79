/*
 * Abstract holder for a notice item's badge, typed only as a View, and its title text view; the
 * constructor stores both in public final fields.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout notice_item.
 */
public abstract class NoticeItemBinding extends ViewDataBinding {

    public final android.view.View badge;
    public final android.widget.TextView title;

    protected NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View badge
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.title = title;
    }
}
