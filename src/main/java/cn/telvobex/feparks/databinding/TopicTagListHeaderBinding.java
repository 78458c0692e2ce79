/*
 * Abstract binding for a header layout that exposes one BannerView, stored in a final field by the
 * constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import cn.telvobex.support.view.banner.BannerView;

/**
 * Binding for layout topic_tag_list_header.
 */
public abstract class TopicTagListHeaderBinding extends ViewDataBinding {

    /**
     * Filled from slot 1, the view with id banner.
     */
    public final BannerView banner;

    protected TopicTagListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerView banner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
}
