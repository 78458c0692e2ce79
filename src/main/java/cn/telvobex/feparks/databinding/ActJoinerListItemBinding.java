/*
 * Declares a list row with delete and edit ImageViews, three TextViews, and an ActivityJoinerVO
 * variable that a subclass binds through setVo.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feparks.function.find.base.ActivityJoinerVO;

public abstract class ActJoinerListItemBinding extends ViewDataBinding {

    public final ImageView del;
    public final ImageView edit;
    public final TextView name;
    public final TextView phone;
    public final TextView post;
    /**
     * This stays null until setVo runs, so bound expressions must allow null.
     */
    @Bindable
    protected ActivityJoinerVO mVo;

    /**
     * Both ImageViews and all three TextViews share a type, so only argument order keeps del,
     * edit, name, phone and post apart.
     */
    protected ActJoinerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView del
        , ImageView edit
        , TextView name
        , TextView phone
        , TextView post
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.del = del;
        this.edit = edit;
        this.name = name;
        this.phone = phone;
        this.post = post;
    }

    public abstract void setVo(ActivityJoinerVO Vo);
}
