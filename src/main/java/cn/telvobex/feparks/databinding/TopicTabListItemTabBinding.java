/*
 * Abstract binding exposing a single TabLayout from its layout; the subclass supplies that view to
 * the constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;

/**
 * Binding for layout topic_tab_list_item_tab.
 */
public abstract class TopicTabListItemTabBinding extends ViewDataBinding {

    /**
     * The view with id topic_tab, read from binding slot 1.
     */
    public final TabLayout topicTab;

    protected TopicTabListItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout topicTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicTab = topicTab;
    }
}
