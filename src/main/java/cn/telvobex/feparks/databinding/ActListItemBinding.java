/*
 * Declares the views of an activity list row and one ActivityVO variable that a subclass binds
 * through setVo. Besides images, layouts and a name text, it holds two plain View fields, headView
 * and vLine. The constructor passes the shared state to ViewDataBinding and stores all ten views
 * in parameter order.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.model.vo.ActivityVO;

public abstract class ActListItemBinding extends ViewDataBinding {

    public final ImageView activityStateIcon;
    public final LinearLayout actviityStateLayout;
    public final LinearLayout address;
    public final RelativeLayout container;
    /**
     * These are typed as plain View, so code using them can only reach View methods such as
     * visibility.
     */
    public final View headView;
    public final ImageView ivSignUp;
    public final LinearLayout llName;
    public final TextView name;
    public final ImageView thumbnailImgv;
    public final View vLine;
    /**
     * This stays null until setVo is called.
     */
    @Bindable
    protected ActivityVO mVo;

    /**
     * Three LinearLayouts and three ImageViews share types here, so a swapped argument would
     * compile but store the wrong view.
     */
    protected ActListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView activityStateIcon
        , LinearLayout actviityStateLayout
        , LinearLayout address
        , RelativeLayout container
        , View headView
        , ImageView ivSignUp
        , LinearLayout llName
        , TextView name
        , ImageView thumbnailImgv
        , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityStateIcon = activityStateIcon;
        this.actviityStateLayout = actviityStateLayout;
        this.address = address;
        this.container = container;
        this.headView = headView;
        this.ivSignUp = ivSignUp;
        this.llName = llName;
        this.name = name;
        this.thumbnailImgv = thumbnailImgv;
        this.vLine = vLine;
    }

    public abstract void setVo(ActivityVO Vo);
}
