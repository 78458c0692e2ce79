/*
 * Holds the notice layout's views as public final fields: an icon and badge image, title and time
 * texts, a sub-row with its own title and time, and a floor notice view. The constructor sets each
 * field once, after passing the binding component, the root and the observed-field count to
 * ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.feparks.function.main.view.FloorNoticeView;

/**
 * Binding for layout widget_notice_holder_layout.
 */
public abstract class WidgetNoticeHolderLayoutBinding extends ViewDataBinding {

    public final ImageView badge;
    public final FloorNoticeView floorNotice;
    public final ImageView icon;
    public final LinearLayout subLayout;
    public final TextView subTime;
    public final TextView subTitle;
    public final TextView time;
    public final TextView title;

    /**
     * Five of the parameters are text or image views of the same type, so the argument order alone
     * decides, for example, whether a text lands in time or in subTime.
     */
    protected WidgetNoticeHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badge
        , FloorNoticeView floorNotice
        , ImageView icon
        , LinearLayout subLayout
        , TextView subTime
        , TextView subTitle
        , TextView time
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.floorNotice = floorNotice;
        this.icon = icon;
        this.subLayout = subLayout;
        this.subTime = subTime;
        this.subTitle = subTitle;
        this.time = time;
        this.title = title;
    }
}
