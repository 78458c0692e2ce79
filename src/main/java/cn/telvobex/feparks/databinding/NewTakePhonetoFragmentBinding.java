/*
 * Abstract binding for a post form that exposes a send TextView, a TakePhotoGridView and a content
 * EditText as final fields for the owning screen to use directly.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout new_take_phoneto_fragment.
 */
public abstract class NewTakePhonetoFragmentBinding extends ViewDataBinding {

    public final android.widget.TextView send;
    /**
     * This is a custom view from the support gallery package. The subclass casts slot 2 to this
     * exact type.
     */
    public final cn.telvobex.support.gallery.TakePhotoGridView takePhotoGrid;
    public final android.widget.EditText topicContent;

    /**
     * The three views are stored in parameter order after the base class records the root.
     */
    protected NewTakePhonetoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView send
        , cn.telvobex.support.gallery.TakePhotoGridView takePhotoGrid
        , android.widget.EditText topicContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.send = send;
        this.takePhotoGrid = takePhotoGrid;
        this.topicContent = topicContent;
    }
}
