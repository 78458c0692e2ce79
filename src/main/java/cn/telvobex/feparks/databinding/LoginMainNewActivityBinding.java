/*
 * Abstract binding for a newer login screen that exposes seven final views: a checkbox image and
 * protocol text, a frame container, two other ImageViews, an open-park text and a top View. It has
 * no bindable variables. The subclass supplies each view once through the constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout login_main_new_activity.
 */
public abstract class LoginMainNewActivityBinding extends ViewDataBinding {

    public final android.widget.ImageView checkBox;
    public final android.widget.FrameLayout framLayoutId;
    public final android.widget.ImageView ivVisitor;
    public final android.widget.ImageView ivWechat;
    public final android.widget.TextView openPark;
    public final android.widget.TextView showProtocol;
    public final android.view.View topView;

    /**
     * Argument order must match the casts in LoginMainNewActivityBindingImpl's super call.
     */
    protected LoginMainNewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView checkBox
        , android.widget.FrameLayout framLayoutId
        , android.widget.ImageView ivVisitor
        , android.widget.ImageView ivWechat
        , android.widget.TextView openPark
        , android.widget.TextView showProtocol
        , android.view.View topView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.framLayoutId = framLayoutId;
        this.ivVisitor = ivVisitor;
        this.ivWechat = ivWechat;
        this.openPark = openPark;
        this.showProtocol = showProtocol;
        this.topView = topView;
    }
}
