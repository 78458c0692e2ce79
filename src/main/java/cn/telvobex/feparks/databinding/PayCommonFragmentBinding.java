/*
 * Holds typed references to the identified views of a payment layout: a close image, text views
 * for a total and an order detail, four option rows each paired with a check box, a buy button, a
 * frame container, a panel and a loading mask. A concrete subclass locates the views and hands
 * them to the protected constructor, which stores them in public final fields so callers reach
 * each view without an id lookup.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.support.view.LoadingMaskView;

/**
 * Binding for layout pay_common_fragment.
 */
public abstract class PayCommonFragmentBinding extends ViewDataBinding {

    public final LinearLayout aliPayLayout;
    public final ImageView btnClose;
    public final Button buyBtn;
    /**
     * The four check boxes are independent views; nothing in this binding keeps only one of them
     * checked.
     */
    public final CheckBox checkAli;
    public final CheckBox checkWechat;
    public final CheckBox checkYft;
    public final CheckBox checkYwt;
    public final FrameLayout container;
    public final LoadingMaskView loadingMaskView;
    public final LinearLayout panel;
    public final TextView totalFeeTv;
    public final TextView tvOrdersDetail;
    public final LinearLayout wechatPayLayout;
    public final LinearLayout yftPayLayout;
    public final LinearLayout ywtPayLayout;

    /**
     * Takes the views already found by a subclass and assigns them unchanged; nothing is checked,
     * so a null view leaves its field null.
     */
    protected PayCommonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout aliPayLayout
        , ImageView btnClose
        , Button buyBtn
        , CheckBox checkAli
        , CheckBox checkWechat
        , CheckBox checkYft
        , CheckBox checkYwt
        , FrameLayout container
        , LoadingMaskView loadingMaskView
        , LinearLayout panel
        , TextView totalFeeTv
        , TextView tvOrdersDetail
        , LinearLayout wechatPayLayout
        , LinearLayout yftPayLayout
        , LinearLayout ywtPayLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliPayLayout = aliPayLayout;
        this.btnClose = btnClose;
        this.buyBtn = buyBtn;
        this.checkAli = checkAli;
        this.checkWechat = checkWechat;
        this.checkYft = checkYft;
        this.checkYwt = checkYwt;
        this.container = container;
        this.loadingMaskView = loadingMaskView;
        this.panel = panel;
        this.totalFeeTv = totalFeeTv;
        this.tvOrdersDetail = tvOrdersDetail;
        this.wechatPayLayout = wechatPayLayout;
        this.yftPayLayout = yftPayLayout;
        this.ywtPayLayout = ywtPayLayout;
    }
}
