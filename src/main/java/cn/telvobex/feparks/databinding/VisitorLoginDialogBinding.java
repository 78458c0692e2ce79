/*
 * Abstract binding for the visitor login dialog layout. It exposes a button, a LinearLayout and
 * two text views as public final fields, each set once by the constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout visitor_login_dialog.
 */
public abstract class VisitorLoginDialogBinding extends ViewDataBinding {

    public final Button immediateLogin;
    public final TextView openPark;
    public final LinearLayout rvVisitor;
    public final TextView rvVisitorContent;

    /**
     * The parameter order fixes which cast view lands in which field, so a subclass must pass its
     * views in exactly this order.
     */
    protected VisitorLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button immediateLogin
        , TextView openPark
        , LinearLayout rvVisitor
        , TextView rvVisitorContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.immediateLogin = immediateLogin;
        this.openPark = openPark;
        this.rvVisitor = rvVisitor;
        this.rvVisitorContent = rvVisitorContent;
    }
}
