/*
 * Abstract binding for the loading mask layout. It exposes an empty-state image, a Lottie
 * animation view and a tip text view as public final fields.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for layout view_loading_mask.
 */
public abstract class ViewLoadingMaskBinding extends ViewDataBinding {

    public final ImageView emptyImg;
    public final LottieAnimationView loadingLottie;
    public final TextView loadingTip;

    /**
     * Each view is stored exactly as the subclass passes it, already cast from that subclass's
     * mapped array.
     */
    protected ViewLoadingMaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImg
        , LottieAnimationView loadingLottie
        , TextView loadingTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImg = emptyImg;
        this.loadingLottie = loadingLottie;
        this.loadingTip = loadingTip;
    }
}
