/*
 * Declares the binding for a list item that shows one SquareTypeVO: a RelativeLayout container and
 * an ImageView passed in once by a subclass, plus a bindable field and an abstract setter through
 * which the subclass stores the value and refreshes those views.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.telvobex.feparks.model.vo.square.SquareTypeVO;

public abstract class PerTopicTypeListItemBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final ImageView image;
    @Bindable
    protected SquareTypeVO mVo;

    protected PerTopicTypeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
    }

    public abstract void setVo(SquareTypeVO Vo);
}
