/*
 * Abstract binding that exposes a confirm button and three edit fields as public final fields and
 * declares no bindable variable.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Binding for layout private_deploy_main_activity.
 */
public abstract class PrivateDeployMainActivityBinding extends ViewDataBinding {

    public final Button btnConfirm;
    public final EditText etDomain;
    public final EditText etHttpsPort;
    public final EditText etPort;

    /**
     * The subclass passes slot 4 as the button and slots 1, 3 and 2 as the domain, HTTPS port and
     * port fields.
     */
    protected PrivateDeployMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , EditText etDomain
        , EditText etHttpsPort
        , EditText etPort
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etDomain = etDomain;
        this.etHttpsPort = etHttpsPort;
        this.etPort = etPort;
    }
}
