/*
 * Abstract binding base exposing nine named views and no bindable variables; the constructor
 * stores each view it receives in a final field.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout pay_apply_card_next_layout.
 */
public abstract class PayApplyCardNextLayoutBinding extends ViewDataBinding {

    public final Button applyBtn;
    /**
     * Unlike the similarly named fields in PayApplyCardLayoutBinding, these avoidPsw views are
     * LinearLayouts, not RadioButtons.
     */
    public final LinearLayout avoidPsw100;
    public final LinearLayout avoidPsw200;
    public final LinearLayout avoidPsw50;
    public final ImageView ivSelect1;
    public final ImageView ivSelect2;
    public final ImageView ivSelect3;
    public final TextView parkName;
    public final TextView showLicense;

    /**
     * Order matters here: three LinearLayouts and three ImageViews sit side by side, so arguments
     * in the wrong order would compile yet bind the wrong views.
     */
    protected PayApplyCardNextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button applyBtn
        , LinearLayout avoidPsw100
        , LinearLayout avoidPsw200
        , LinearLayout avoidPsw50
        , ImageView ivSelect1
        , ImageView ivSelect2
        , ImageView ivSelect3
        , TextView parkName
        , TextView showLicense
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyBtn = applyBtn;
        this.avoidPsw100 = avoidPsw100;
        this.avoidPsw200 = avoidPsw200;
        this.avoidPsw50 = avoidPsw50;
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.ivSelect3 = ivSelect3;
        this.parkName = parkName;
        this.showLicense = showLicense;
    }
}
