/*
 * Declares nine views of layout act_detail that the screen reads directly: toolbar parts, share
 * and thumbs controls, a reply text and a join button. There are no variables, so after
 * ViewDataBinding is set up the constructor only stores the views.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout act_detail.
 */
public abstract class ActDetailBinding extends ViewDataBinding {

    public final android.widget.TextView joinBtn;
    public final android.widget.TextView shareBtn;
    public final android.widget.LinearLayout shareLayout;
    public final android.widget.TextView showReply;
    public final android.widget.LinearLayout thumbsLayout;
    public final android.widget.CheckBox thumbsUp;
    public final android.widget.RelativeLayout toolbarLayoutCustom;
    public final android.widget.ImageView toolbarTitleIcon;
    public final android.widget.TextView toolbarTitleTv;

    /**
     * The subclass passes views in this parameter order, not in id-table order. For example,
     * joinBtn is first here but holds slot 9.
     */
    protected ActDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView joinBtn
        , android.widget.TextView shareBtn
        , android.widget.LinearLayout shareLayout
        , android.widget.TextView showReply
        , android.widget.LinearLayout thumbsLayout
        , android.widget.CheckBox thumbsUp
        , android.widget.RelativeLayout toolbarLayoutCustom
        , android.widget.ImageView toolbarTitleIcon
        , android.widget.TextView toolbarTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joinBtn = joinBtn;
        this.shareBtn = shareBtn;
        this.shareLayout = shareLayout;
        this.showReply = showReply;
        this.thumbsLayout = thumbsLayout;
        this.thumbsUp = thumbsUp;
        this.toolbarLayoutCustom = toolbarLayoutCustom;
        this.toolbarTitleIcon = toolbarTitleIcon;
        this.toolbarTitleTv = toolbarTitleTv;
    }
}
