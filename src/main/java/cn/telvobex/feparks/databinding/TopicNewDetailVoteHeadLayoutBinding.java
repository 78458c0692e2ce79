/*
 * Holds the views of a vote-detail header: an image, title and subtitle texts, a vote title, a
 * RecyclerView and a button. It also holds the binding of an included toolbar layout, which is a
 * binding object rather than a view. All are set once through the constructor by a concrete
 * subclass.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for layout topic_new_detail_vote_head_layout.
 */
public abstract class TopicNewDetailVoteHeadLayoutBinding extends ViewDataBinding {

    public final ImageView headImg;
    public final TextView headSubTitle;
    public final TextView headTitle;
    /**
     * This is a nested binding, so changes to it run through its own invalidate and execute cycle,
     * driven by the subclass.
     */
    public final IncludeToolbarHeadDarkLayoutBinding toolbarLayout;
    public final Button voteBtn;
    public final RecyclerView voteRecyclerView;
    public final TextView voteTitle;

    protected TopicNewDetailVoteHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headImg
        , TextView headSubTitle
        , TextView headTitle
        , IncludeToolbarHeadDarkLayoutBinding toolbarLayout
        , Button voteBtn
        , RecyclerView voteRecyclerView
        , TextView voteTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImg = headImg;
        this.headSubTitle = headSubTitle;
        this.headTitle = headTitle;
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar binding as contained in this one, so the library treats it as a
        // child. The subclass forwards invalidation, pending checks, the lifecycle owner and
        // execution to it.
        setContainedBinding(this.toolbarLayout);
        this.voteBtn = voteBtn;
        this.voteRecyclerView = voteRecyclerView;
        this.voteTitle = voteTitle;
    }
}
