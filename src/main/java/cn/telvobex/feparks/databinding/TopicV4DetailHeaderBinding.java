/*
 * Abstract binding for the topic detail header. It exposes the type title, the content text and
 * the follow button, a single image with its container and big-picture tip, an image grid, and the
 * share content, along with a bindable TopicVO. A subclass supplies the views through the
 * constructor and implements setVo to apply the topic. The views are public final fields for
 * callers to read directly.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.support.view.gird.ImageGridByRecyclerView;
import cn.telvobex.support.view.imageview.ImageViewWithRatioListener;

public abstract class TopicV4DetailHeaderBinding extends ViewDataBinding {

    public final TextView bigPicTip;
    public final TextView followBtn;
    public final ImageGridByRecyclerView imageGridView;
    public final LinearLayout shareContent;
    public final ImageViewWithRatioListener singleImg;
    public final RelativeLayout singleImgContainer;
    public final TextView topicV4DetailContent;
    public final TextView topicV4DetailType;
    public final LinearLayout typeTitle;
    public final LinearLayout wrapviewItem;
    @Bindable
    protected TopicVO mVo;

    /**
     * The views arrive already resolved from the layout. This constructor only stores them, so
     * each argument must match the type and position of its field.
     */
    protected TopicV4DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bigPicTip
        , TextView followBtn
        , ImageGridByRecyclerView imageGridView
        , LinearLayout shareContent
        , ImageViewWithRatioListener singleImg
        , RelativeLayout singleImgContainer
        , TextView topicV4DetailContent
        , TextView topicV4DetailType
        , LinearLayout typeTitle
        , LinearLayout wrapviewItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigPicTip = bigPicTip;
        this.followBtn = followBtn;
        this.imageGridView = imageGridView;
        this.shareContent = shareContent;
        this.singleImg = singleImg;
        this.singleImgContainer = singleImgContainer;
        this.topicV4DetailContent = topicV4DetailContent;
        this.topicV4DetailType = topicV4DetailType;
        this.typeTitle = typeTitle;
        this.wrapviewItem = wrapviewItem;
    }

    /**
     * Declared here so that callers can set the topic without knowing the concrete binding class.
     */
    public abstract void setVo(TopicVO Vo);
}
