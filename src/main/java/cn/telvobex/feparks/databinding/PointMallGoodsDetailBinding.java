/*
 * Declares the binding for a goods detail layout: an exchange Button, an ImageView and four
 * TextViews (goodsTitle, goodsIntegral, goodsStock, goodsDesc), each a final field set once by a
 * subclass; no bindable variables exist.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout point_mall_goods_detail.
 */
public abstract class PointMallGoodsDetailBinding extends ViewDataBinding {

    public final android.widget.Button exchangeBtn;
    public final android.widget.TextView goodsDesc;
    public final android.widget.ImageView goodsImage;
    public final android.widget.TextView goodsIntegral;
    public final android.widget.TextView goodsStock;
    public final android.widget.TextView goodsTitle;

    /**
     * Arguments follow field-name order, and the four TextViews are matched by position only, so a
     * swap would compile but put text in the wrong view.
     */
    protected PointMallGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button exchangeBtn
        , android.widget.TextView goodsDesc
        , android.widget.ImageView goodsImage
        , android.widget.TextView goodsIntegral
        , android.widget.TextView goodsStock
        , android.widget.TextView goodsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exchangeBtn = exchangeBtn;
        this.goodsDesc = goodsDesc;
        this.goodsImage = goodsImage;
        this.goodsIntegral = goodsIntegral;
        this.goodsStock = goodsStock;
        this.goodsTitle = goodsTitle;
    }
}
