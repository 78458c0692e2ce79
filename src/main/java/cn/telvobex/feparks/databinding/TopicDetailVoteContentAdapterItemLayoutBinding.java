/*
 * Exposes a single CheckBox from its layout as a final public field, assigned once in the
 * constructor after the base class is set up.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout topic_detail_vote_content_adapter_item_layout.
 */
public abstract class TopicDetailVoteContentAdapterItemLayoutBinding extends ViewDataBinding {

    public final android.widget.CheckBox check;

    protected TopicDetailVoteContentAdapterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox check
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
    }
}
