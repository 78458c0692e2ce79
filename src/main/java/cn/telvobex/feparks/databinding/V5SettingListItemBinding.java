/*
 * Abstract binding for a settings list row. It keeps three views as public fields and a SettingVO
 * in the protected @Bindable field mVo. The constructor only stores the views, and setVo is
 * abstract, so each concrete subclass decides how a new value object reaches mVo and the views.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feparks.model.vo.SettingVO;

public abstract class V5SettingListItemBinding extends ViewDataBinding {

    public final View dotView;
    public final TextView newsListTitle;
    public final TextView secondTitle;
    @Bindable
    protected SettingVO mVo;

    protected V5SettingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dotView
        , TextView newsListTitle
        , TextView secondTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotView = dotView;
        this.newsListTitle = newsListTitle;
        this.secondTitle = secondTitle;
    }

    public abstract void setVo(SettingVO Vo);
}
