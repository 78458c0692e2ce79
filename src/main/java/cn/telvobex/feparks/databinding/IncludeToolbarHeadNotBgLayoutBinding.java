/*
 * Abstract binding base holding four views, two ImageViews and two TextViews, each set once by the
 * constructor and public for direct access. Its parameter order (back, share, subTitle, title)
 * differs from the slot order the Impl uses, so a subclass has to match its arguments by name, not
 * by slot.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for layout include_toolbar_head_not_bg_layout.
 */
public abstract class IncludeToolbarHeadNotBgLayoutBinding extends ViewDataBinding {

    public final ImageView back;
    public final ImageView share;
    public final TextView subTitle;
    public final TextView title;

    protected IncludeToolbarHeadNotBgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ImageView share
        , TextView subTitle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.share = share;
        this.subTitle = subTitle;
        this.title = title;
    }
}
