/*
 * Holds direct references to the three views of a vote-result row: a title text, a count text and
 * a progress bar. A concrete subclass looks the views up and passes them in once through the
 * constructor, so callers reach them without searching the view tree.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout topic_detail_vote_result_content_adapter_item_layout.
 */
public abstract class TopicDetailVoteResultContentAdapterItemLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView count;
    public final android.widget.ProgressBar progress;
    public final android.widget.TextView title;

    protected TopicDetailVoteResultContentAdapterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView count
        , android.widget.ProgressBar progress
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.progress = progress;
        this.title = title;
    }
}
