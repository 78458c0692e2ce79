/*
 * Exposes eight views of the new topic tab layout as public final fields: the add button, a linear
 * layout named floorWrap, a ScrollableLayout named scollable, a TabLayout, a ViewPager, and the
 * topicHotAll layout with its image and a second image named topicNewTabMore. A concrete binding
 * fills them once and never reassigns them.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.cpoopc.scrollablelayoutlib.ScrollableLayout;

/**
 * Binding for layout per_topic_new_tab.
 */
public abstract class PerTopicNewTabBinding extends ViewDataBinding {

    public final FloatingActionButton addTopic;
    public final LinearLayout floorWrap;
    public final ScrollableLayout scollable;
    public final TabLayout tabs;
    public final LinearLayout topicHotAll;
    public final ImageView topicHotAllImg;
    public final ImageView topicNewTabMore;
    public final ViewPager viewpager;

    /**
     * floorWrap and topicHotAll are both LinearLayouts, and topicHotAllImg and topicNewTabMore are
     * both ImageViews, so swapping either pair compiles but binds the wrong view.
     */
    protected PerTopicNewTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addTopic
        , LinearLayout floorWrap
        , ScrollableLayout scollable
        , TabLayout tabs
        , LinearLayout topicHotAll
        , ImageView topicHotAllImg
        , ImageView topicNewTabMore
        , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTopic = addTopic;
        this.floorWrap = floorWrap;
        this.scollable = scollable;
        this.tabs = tabs;
        this.topicHotAll = topicHotAll;
        this.topicHotAllImg = topicHotAllImg;
        this.topicNewTabMore = topicNewTabMore;
        this.viewpager = viewpager;
    }
}
