/*
 * Declares the binding for the personal home layout and exposes its thirteen named child views as
 * final public fields, so callers reach them without findViewById. A subclass locates the views
 * and passes them to the constructor; no bindable variables are declared.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.telvobex.support.tabbar.ParticularTabBar;

/**
 * Binding for layout personal_home_activity.
 */
public abstract class PersonalHomeActivityBinding extends ViewDataBinding {

    public final ImageView appealBtn;
    public final LinearLayout four;
    public final FrameLayout fragment;
    /**
     * Typed as a plain View, so no widget-specific methods are available on it without a cast.
     */
    public final View line;
    public final LinearLayout one;
    public final ImageView preLotBtn;
    public final ImageView preTopicBtn;
    public final RelativeLayout prtPop;
    public final ImageView sourceBtn;
    public final TextView tabPublish;
    public final ParticularTabBar tabbar;
    public final LinearLayout three;
    public final LinearLayout two;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. A
     * subclass must pass each view in exactly this position, because several share a type (four
     * LinearLayouts, three ImageViews) and a swap would still compile.
     */
    protected PersonalHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView appealBtn
        , LinearLayout four
        , FrameLayout fragment
        , View line
        , LinearLayout one
        , ImageView preLotBtn
        , ImageView preTopicBtn
        , RelativeLayout prtPop
        , ImageView sourceBtn
        , TextView tabPublish
        , ParticularTabBar tabbar
        , LinearLayout three
        , LinearLayout two
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appealBtn = appealBtn;
        this.four = four;
        this.fragment = fragment;
        this.line = line;
        this.one = one;
        this.preLotBtn = preLotBtn;
        this.preTopicBtn = preTopicBtn;
        this.prtPop = prtPop;
        this.sourceBtn = sourceBtn;
        this.tabPublish = tabPublish;
        this.tabbar = tabbar;
        this.three = three;
        this.two = two;
    }
}
