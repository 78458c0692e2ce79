/*
 * Abstract binding base exposing nine views as public final fields, including two RecyclerViews, a
 * NoScrollListView, a ScrollView and several text and layout views. It also declares one bindable
 * UserVO variable. Subclasses locate the views, pass them to the constructor and implement setVo
 * to store the user value.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.view.NoScrollListView;

/**
 * Binding for layout per_my_setting.
 */
public abstract class PerMySettingBinding extends ViewDataBinding {

    public final ImageView headImage2;
    public final RecyclerView myOrderList;
    public final RecyclerView myShopOrderList;
    public final TextView nickname;
    public final ScrollView scrollWrap;
    public final NoScrollListView settingList;
    public final LinearLayout toolbarLayout;
    public final TextView toolbarTitleTv;
    public final RelativeLayout userInfoLayout;

    @Bindable
    protected UserVO mVo;

    /**
     * The parameters follow the alphabetical order of the field names, so a subclass must pass
     * each view under its matching name.
     */
    protected PerMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headImage2
        , RecyclerView myOrderList
        , RecyclerView myShopOrderList
        , TextView nickname
        , ScrollView scrollWrap
        , NoScrollListView settingList
        , LinearLayout toolbarLayout
        , TextView toolbarTitleTv
        , RelativeLayout userInfoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage2 = headImage2;
        this.myOrderList = myOrderList;
        this.myShopOrderList = myShopOrderList;
        this.nickname = nickname;
        this.scrollWrap = scrollWrap;
        this.settingList = settingList;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitleTv = toolbarTitleTv;
        this.userInfoLayout = userInfoLayout;
    }

    public abstract void setVo(UserVO vo);
}
