/*
 * Declares six views of the setting_my_per layout as public final fields, together with a bindable
 * UserVO. The views are a toolbar with a message icon and dot view, the scroll container, the
 * settings list and the user-info layout. Subclasses pass the views to the constructor in
 * declaration order and implement setVo, which feeds the head image, nickname and park name.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.view.NoScrollListView;

/**
 * Binding for layout setting_my_per.
 */
public abstract class SettingMyPerBinding extends ViewDataBinding {

    public final View dotView;
    public final ImageView msgIcon;
    public final ScrollView scrollWrap;
    public final NoScrollListView settingList;
    public final LinearLayout toolbarLayout;
    public final LinearLayout userInfoLayout;

    /**
     * Set only through setVo; null is stored as given.
     */
    @Bindable
    protected UserVO mVo;

    protected SettingMyPerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dotView
        , ImageView msgIcon
        , ScrollView scrollWrap
        , NoScrollListView settingList
        , LinearLayout toolbarLayout
        , LinearLayout userInfoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotView = dotView;
        this.msgIcon = msgIcon;
        this.scrollWrap = scrollWrap;
        this.settingList = settingList;
        this.toolbarLayout = toolbarLayout;
        this.userInfoLayout = userInfoLayout;
    }

    public abstract void setVo(UserVO vo);
}
