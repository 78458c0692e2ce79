/*
 * Abstract binding for the submit_prove_act layout that exposes two ImageViews, ivSelectPic and
 * ivSelectedPic, found by id, and declares no data variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

/**
 * Binding for layout submit_prove_act.
 */
public abstract class SubmitProveActBinding extends ViewDataBinding {

    /**
     * Assigned once from slot 1 by the subclass, and ivSelectedPic from slot 2.
     */
    public final ImageView ivSelectPic;
    public final ImageView ivSelectedPic;

    protected SubmitProveActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelectPic
        , ImageView ivSelectedPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectPic = ivSelectPic;
        this.ivSelectedPic = ivSelectedPic;
    }
}
