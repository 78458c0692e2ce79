/*
 * Abstract binding that exposes a ListView and a TextView as final fields, which the constructor
 * fills once from views a subclass finds; it declares no bindable variable.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrroute */
public abstract class DownloadManageMainBinding extends ViewDataBinding {

    public final android.widget.ListView listView;
    public final android.widget.TextView emptyTv;

    protected DownloadManageMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView listView
        , android.widget.TextView emptyTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.emptyTv = emptyTv;
    }
}
