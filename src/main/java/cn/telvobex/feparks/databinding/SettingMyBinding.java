/*
 * Declares the scroll container, the settings NoScrollListView and the user-info layout as public
 * final fields. It also holds a bindable UserVO that the implementation reads for the head image,
 * nickname and park name. Subclasses supply the views through the constructor and implement setVo.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.view.NoScrollListView;

/**
 * Binding for layout setting_my.
 */
public abstract class SettingMyBinding extends ViewDataBinding {

    public final ScrollView scrollWrap;
    public final NoScrollListView settingList;
    public final LinearLayout userInfoLayout;

    /**
     * Set only through setVo; a null value is stored and later bound as null texts and a null
     * icon.
     */
    @Bindable
    protected UserVO mVo;

    protected SettingMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView scrollWrap
        , NoScrollListView settingList
        , LinearLayout userInfoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollWrap = scrollWrap;
        this.settingList = settingList;
        this.userInfoLayout = userInfoLayout;
    }

    public abstract void setVo(UserVO vo);
}
