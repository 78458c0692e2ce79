/*
 * Abstract binding with one final TextView field, set once in the constructor from the view a
 * subclass finds; it adds no bindable variable to ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout face_recognition.
 */
public abstract class FaceRecognitionBinding extends ViewDataBinding {

    public final android.widget.TextView tvStartVerify;

    protected FaceRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvStartVerify
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStartVerify = tvStartVerify;
    }
}
