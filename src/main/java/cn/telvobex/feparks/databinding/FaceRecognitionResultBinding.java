/*
 * Abstract binding exposing five final view references (a TextView, an ImageView and three more
 * TextViews), assigned once by the constructor in parameter order from views a subclass looks up.
 * It declares no bindable variable, so callers update the views through these fields directly.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrpay */
public abstract class FaceRecognitionResultBinding extends ViewDataBinding {

    public final android.widget.TextView toolbarTitleTv;
    public final android.widget.ImageView resultIcon;
    public final android.widget.TextView resultTv;
    public final android.widget.TextView messageTv;
    public final android.widget.TextView resultBtn;

    protected FaceRecognitionResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView toolbarTitleTv
        , android.widget.ImageView resultIcon
        , android.widget.TextView resultTv
        , android.widget.TextView messageTv
        , android.widget.TextView resultBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarTitleTv = toolbarTitleTv;
        this.resultIcon = resultIcon;
        this.resultTv = resultTv;
        this.messageTv = messageTv;
        this.resultBtn = resultBtn;
    }
}
