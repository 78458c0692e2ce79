/*
 * Declares the park-name view and the bindable ParkVO slot for nearby_no_park. A concrete subclass
 * fills the name view from the park passed to setVo.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout nearby_no_park.
 */
public abstract class NearbyNoParkBinding extends ViewDataBinding {

    public final android.widget.TextView parksName;

    /**
     * Park whose name is shown. It may be null, and then the subclass gives the name view null
     * text.
     */
    @Bindable
    protected cn.telvobex.feparks.model.vo.ParkVO mVo;

    protected NearbyNoParkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView parksName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parksName = parksName;
    }

    /**
     * Implemented by the subclass to store the park and schedule a rebind of the name view.
     */
    public abstract void setVo(cn.telvobex.feparks.model.vo.ParkVO Vo);
}
