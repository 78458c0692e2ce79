/*
 * Declares the view handles and bindable ParkVO slot for nearby_park. In this layout the root
 * LinearLayout is itself exposed as nearbypark, and the subclass fills only parksName from the
 * bound park.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout nearby_park.
 */
public abstract class NearbyParkBinding extends ViewDataBinding {

    /**
     * The root view of the layout, stored from slot 0 of the bindings array.
     */
    public final android.widget.LinearLayout nearbypark;
    public final android.widget.TextView parksName;
    /**
     * Found by id and never given bound data, so outside code sets its behaviour directly.
     */
    public final android.widget.ImageView refresh;

    @Bindable
    protected cn.telvobex.feparks.model.vo.ParkVO mVo;

    protected NearbyParkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout nearbypark
        , android.widget.TextView parksName
        , android.widget.ImageView refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nearbypark = nearbypark;
        this.parksName = parksName;
        this.refresh = refresh;
    }

    /**
     * Implemented by the subclass to store the park and schedule a rebind of the name view.
     */
    public abstract void setVo(cn.telvobex.feparks.model.vo.ParkVO Vo);
}
