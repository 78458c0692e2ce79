/*
 * Abstract binding base that holds one EditText, replyEdt, set once by the constructor and read by
 * callers through the public final field.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;

public abstract class IncludeCommentLayoutBinding extends ViewDataBinding {

    public final EditText replyEdt;

    protected IncludeCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText replyEdt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyEdt = replyEdt;
    }
}
