/*
 * Exposes a LinearLayout and RecyclerView for the more section together with three bindings of the
 * included topic layout, and at construction links each included binding to this one so they
 * behave as its children.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding for layout topic_choiceness_item_layout.
 */
public abstract class TopicChoicenessItemLayoutBinding extends ViewDataBinding {

    public final LinearLayout moreLayout;
    public final RecyclerView moreRecyclerView;
    public final TopicChoicenessIncludeLayoutBinding topicLeft;
    public final TopicChoicenessIncludeLayoutBinding topicRight1;
    public final TopicChoicenessIncludeLayoutBinding topicRight2;

    protected TopicChoicenessItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout moreLayout
        , RecyclerView moreRecyclerView
        , TopicChoicenessIncludeLayoutBinding topicLeft
        , TopicChoicenessIncludeLayoutBinding topicRight1
        , TopicChoicenessIncludeLayoutBinding topicRight2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreLayout = moreLayout;
        this.moreRecyclerView = moreRecyclerView;
        this.topicLeft = topicLeft;
        // setContainedBinding makes this binding the container of the included one; each of the
        // three is registered right after its field is set.
        setContainedBinding(this.topicLeft);
        this.topicRight1 = topicRight1;
        setContainedBinding(this.topicRight1);
        this.topicRight2 = topicRight2;
        setContainedBinding(this.topicRight2);
    }
}
