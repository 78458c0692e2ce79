/*
 * Exposes the ImageView and TextView of a layout that TopicChoicenessItemLayoutBinding holds three
 * bindings of, assigning both once in the constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for layout topic_choiceness_include_layout.
 */
public abstract class TopicChoicenessIncludeLayoutBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView title;

    /**
     * image comes before title, the order subclasses must pass them in.
     */
    protected TopicChoicenessIncludeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }
}
