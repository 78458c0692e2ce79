/*
 * Abstract binding holding three final TextView references, assigned once by the constructor in
 * parameter order from views a subclass finds. It declares no bindable variable, so callers work
 * with the views directly.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrpay */
public abstract class FaceSwitchActivityBinding extends ViewDataBinding {

    public final android.widget.TextView toolbarTitleTv;
    public final android.widget.TextView faceStatusTv;
    public final android.widget.TextView faceBtn;

    protected FaceSwitchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView toolbarTitleTv
        , android.widget.TextView faceStatusTv
        , android.widget.TextView faceBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarTitleTv = toolbarTitleTv;
        this.faceStatusTv = faceStatusTv;
        this.faceBtn = faceBtn;
    }
}
