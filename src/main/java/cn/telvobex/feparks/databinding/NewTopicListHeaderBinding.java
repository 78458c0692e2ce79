/*
 * Abstract holder for the eight views of the topic list header layout. A subclass looks the views
 * up and passes them to the constructor, which stores them in public final fields so callers reach
 * them directly.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout new_topic_list_header.
 */
public abstract class NewTopicListHeaderBinding extends ViewDataBinding {

    public final android.widget.TextView topicContent;
    public final android.widget.ImageView topicImg2;
    public final android.widget.ImageView topicListImg;
    public final android.widget.TextView topicMore;
    public final android.widget.TextView topicPraise;
    public final android.widget.TextView topicPublish;
    public final android.widget.TextView topicTitle;
    public final android.widget.RelativeLayout topicUserImg;

    /**
     * Arguments arrive in field declaration order, which is alphabetical and not the order of the
     * views' slots. The subclass does the reordering, so a new view must be added here and in the
     * subclass's call at the same position.
     */
    protected NewTopicListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView topicContent
        , android.widget.ImageView topicImg2
        , android.widget.ImageView topicListImg
        , android.widget.TextView topicMore
        , android.widget.TextView topicPraise
        , android.widget.TextView topicPublish
        , android.widget.TextView topicTitle
        , android.widget.RelativeLayout topicUserImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicContent = topicContent;
        this.topicImg2 = topicImg2;
        this.topicListImg = topicListImg;
        this.topicMore = topicMore;
        this.topicPraise = topicPraise;
        this.topicPublish = topicPublish;
        this.topicTitle = topicTitle;
        this.topicUserImg = topicUserImg;
    }
}
