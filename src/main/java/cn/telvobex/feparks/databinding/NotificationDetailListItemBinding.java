/*
 * Abstract binding for a notification detail list item: four views stored in public final fields,
 * and a NotificationDetailVO kept in mVo. Callers supply the data through setVo, which a subclass
 * implements to record the object and schedule a rebind.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout notification_detail_list_item.
 */
public abstract class NotificationDetailListItemBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final android.view.View lineDetail;
    public final android.widget.TextView showDetail;
    public final android.widget.TextView time;

    /**
     * Bindable marks mVo as a property whose changes are reported under BR.vo.
     */
    @Bindable
    protected cn.telvobex.feparks.model.vo.NotificationDetailVO mVo;

    protected NotificationDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.view.View lineDetail
        , android.widget.TextView showDetail
        , android.widget.TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.lineDetail = lineDetail;
        this.showDetail = showDetail;
        this.time = time;
    }

    public abstract void setVo(cn.telvobex.feparks.model.vo.NotificationDetailVO Vo);
}
