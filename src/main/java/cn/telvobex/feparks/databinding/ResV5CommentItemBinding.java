/*
 * Abstract binding for a layout with three text views. It exposes them as final fields, which the
 * subclass constructor fills from its mapped view array.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrroute */
public abstract class ResV5CommentItemBinding extends ViewDataBinding {

    public final android.widget.TextView usernameTv;
    public final android.widget.TextView contentTv;
    public final android.widget.TextView timeTv;

    protected ResV5CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView usernameTv
        , android.widget.TextView contentTv
        , android.widget.TextView timeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here and keeps whatever view the subclass passed, including
        // null.
        this.usernameTv = usernameTv;
        this.contentTv = contentTv;
        this.timeTv = timeTv;
    }
}
