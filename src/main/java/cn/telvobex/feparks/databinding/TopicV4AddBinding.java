/*
 * Abstract binding for a form layout that exposes eight views: a content editor, a photo grid,
 * type choice controls, a publish button, a send area, a hint text and a loading mask, each set
 * once by the constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.feparks.function.topicv4.widget.TEditText;
import cn.telvobex.support.gallery.TakePhotoGridView;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.radiogroup.FlowRadioGroup;

/**
 * Binding for layout topic_v4_add.
 */
public abstract class TopicV4AddBinding extends ViewDataBinding {

    /**
     * Slot 4, id choose_type_btn.
     */
    public final TextView chooseTypeBtn;
    /**
     * Slot 8, id loading_mask_view.
     */
    public final LoadingMaskView loadingMaskView;
    /**
     * Slot 6, id no_publish_type_tip.
     */
    public final TextView noPublishTypeTip;
    /**
     * Slot 1, id publish_btn.
     */
    public final TextView publishBtn;
    /**
     * Slot 7, id send_layout.
     */
    public final LinearLayout sendLayout;
    /**
     * Slot 3, id take_photo_grid.
     */
    public final TakePhotoGridView takePhotoGrid;
    /**
     * Slot 2, id topic_content.
     */
    public final TEditText topicContent;
    /**
     * Slot 5, id type_radio_group.
     */
    public final FlowRadioGroup typeRadioGroup;

    protected TopicV4AddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chooseTypeBtn
        , LoadingMaskView loadingMaskView
        , TextView noPublishTypeTip
        , TextView publishBtn
        , LinearLayout sendLayout
        , TakePhotoGridView takePhotoGrid
        , TEditText topicContent
        , FlowRadioGroup typeRadioGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseTypeBtn = chooseTypeBtn;
        this.loadingMaskView = loadingMaskView;
        this.noPublishTypeTip = noPublishTypeTip;
        this.publishBtn = publishBtn;
        this.sendLayout = sendLayout;
        this.takePhotoGrid = takePhotoGrid;
        this.topicContent = topicContent;
        this.typeRadioGroup = typeRadioGroup;
    }
}
