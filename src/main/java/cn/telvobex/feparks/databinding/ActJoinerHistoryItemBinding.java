/*
 * Declares one list row's CheckBox and three TextViews, plus an ActivityJoinerVO variable that a
 * subclass binds to them through setVo.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.telvobex.feparks.function.find.base.ActivityJoinerVO;

public abstract class ActJoinerHistoryItemBinding extends ViewDataBinding {

    public final CheckBox checkbox;
    public final TextView name;
    public final TextView phone;
    public final TextView post;
    /**
     * This stays null until setVo runs.
     */
    @Bindable
    protected ActivityJoinerVO mVo;

    /**
     * Views are stored in parameter order, so callers must keep that order for the three
     * TextViews.
     */
    protected ActJoinerHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , TextView name
        , TextView phone
        , TextView post
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.name = name;
        this.phone = phone;
        this.post = post;
    }

    public abstract void setVo(ActivityJoinerVO Vo);
}
