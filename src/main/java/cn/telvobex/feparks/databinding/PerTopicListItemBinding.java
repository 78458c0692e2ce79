/*
 * Base binding for one topic list row. It exposes twelve views of the row as public final fields
 * and declares a bindable TopicVO property, mVo. Concrete subclasses supply the views through the
 * constructor and store the row's data through setVo.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.support.view.DrawableCenterTextView;
import cn.telvobex.support.view.gird.ImageGridByRecyclerView;
import cn.telvobex.support.view.imageview.ImageViewWithRatioListener;

public abstract class PerTopicListItemBinding extends ViewDataBinding {

    public final TextView bigPicTip;
    public final LinearLayout container;
    public final ImageView delBtn;
    public final DrawableCenterTextView followIcon;
    public final View headLine;
    public final ImageView headerImg;
    public final ImageGridByRecyclerView imageGridView;
    public final LinearLayout shareContent;
    public final ImageViewWithRatioListener singleImg;
    public final RelativeLayout singleImgContainer;
    public final TextView title;
    public final LinearLayout typeTitle;
    @Bindable
    protected TopicVO mVo;

    /**
     * The views are stored in the order given: LinearLayout appears three times (container,
     * shareContent, typeTitle) and ImageView twice (delBtn, headerImg), so swapped arguments would
     * compile but bind the wrong views.
     */
    protected PerTopicListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bigPicTip
        , LinearLayout container
        , ImageView delBtn
        , DrawableCenterTextView followIcon
        , View headLine
        , ImageView headerImg
        , ImageGridByRecyclerView imageGridView
        , LinearLayout shareContent
        , ImageViewWithRatioListener singleImg
        , RelativeLayout singleImgContainer
        , TextView title
        , LinearLayout typeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigPicTip = bigPicTip;
        this.container = container;
        this.delBtn = delBtn;
        this.followIcon = followIcon;
        this.headLine = headLine;
        this.headerImg = headerImg;
        this.imageGridView = imageGridView;
        this.shareContent = shareContent;
        this.singleImg = singleImg;
        this.singleImgContainer = singleImgContainer;
        this.title = title;
        this.typeTitle = typeTitle;
    }

    /**
     * Each concrete binding decides how the TopicVO is kept and which views it updates; this base
     * class sets no rule about null.
     */
    public abstract void setVo(TopicVO Vo);
}
