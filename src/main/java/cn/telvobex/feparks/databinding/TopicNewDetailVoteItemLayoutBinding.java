/*
 * Holds the views of a vote-detail item as final fields set once by a subclass's constructor. The
 * views are a content text inside a content layout, head and delete images, a RecyclerView and a
 * LoadingMaskView from the support view package.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.support.view.LoadingMaskView;

/**
 * Binding for layout topic_new_detail_vote_item_layout.
 */
public abstract class TopicNewDetailVoteItemLayoutBinding extends ViewDataBinding {

    public final TextView content;
    public final LinearLayout contentLayout;
    public final ImageView imgDelete;
    public final ImageView imgHead;
    /**
     * The subclass casts its slot to this custom type, so the layout must declare the view with
     * this exact class or the cast fails.
     */
    public final LoadingMaskView loadingMaskView;
    public final RecyclerView recyclerViewIcon;

    protected TopicNewDetailVoteItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , LinearLayout contentLayout
        , ImageView imgDelete
        , ImageView imgHead
        , LoadingMaskView loadingMaskView
        , RecyclerView recyclerViewIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.contentLayout = contentLayout;
        this.imgDelete = imgDelete;
        this.imgHead = imgHead;
        this.loadingMaskView = loadingMaskView;
        this.recyclerViewIcon = recyclerViewIcon;
    }
}
