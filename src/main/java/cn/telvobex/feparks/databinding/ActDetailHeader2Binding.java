/*
 * Declares the header views of an activity detail layout and one ActivityDetailResponse variable,
 * which a subclass binds to them through setVo. The constructor passes the shared state to
 * ViewDataBinding and stores each view.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;

public abstract class ActDetailHeader2Binding extends ViewDataBinding {

    public final TextView address;
    public final RelativeLayout headerContainer;
    public final ImageView imgMask;
    public final TextView join;
    /**
     * joinBtn is a Button while join is a TextView, so they are separate views and not one view
     * referenced twice.
     */
    public final Button joinBtn;
    public final TextView organizer;
    public final TextView time;
    public final TextView title;
    public final RelativeLayout top;
    /**
     * This stays null until setVo is called, so a subclass binding it must handle null.
     */
    @Bindable
    protected ActivityDetailResponse mVo;

    /**
     * Views are stored in this parameter order. Two TextViews swapped by the caller would compile
     * and display in the wrong place.
     */
    protected ActDetailHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView address
        , RelativeLayout headerContainer
        , ImageView imgMask
        , TextView join
        , Button joinBtn
        , TextView organizer
        , TextView time
        , TextView title
        , RelativeLayout top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.headerContainer = headerContainer;
        this.imgMask = imgMask;
        this.join = join;
        this.joinBtn = joinBtn;
        this.organizer = organizer;
        this.time = time;
        this.title = title;
        this.top = top;
    }

    public abstract void setVo(ActivityDetailResponse Vo);
}
