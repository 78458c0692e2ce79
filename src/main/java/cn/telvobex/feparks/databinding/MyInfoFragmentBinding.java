/*
 * Declares twenty view references of one layout and a @Bindable UserVO. MyInfoFragmentBindingImpl
 * and MyInfoFragmentBindingW1080dpH1800dpMdpiImpl each extend it, supplying the views through this
 * constructor and implementing setVo. Every view field is final and assigned once. mVo is the one
 * field that changes later, through the subclasses' setVo. Callers reach layouts such as
 * addressLayout or settingList here whichever subclass built the binding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout my_info_fragment.
 */
public abstract class MyInfoFragmentBinding extends ViewDataBinding {

    public final android.widget.LinearLayout addressLayout;
    public final android.widget.LinearLayout contactLayout;
    public final android.widget.ImageView headImage2;
    public final android.widget.TextView integralNums;
    public final android.widget.LinearLayout mallShopLayout;
    public final android.widget.RelativeLayout myInfoMessageLayout;
    public final android.widget.ImageView myInfoNewMessageImg;
    public final android.widget.LinearLayout myOrderLayout;
    public final android.widget.LinearLayout myOrderListLayout;
    public final android.widget.LinearLayout myPackageLayout;
    public final android.widget.LinearLayout myTopicLayout;
    public final android.widget.RelativeLayout nameLayout;
    public final android.widget.TextView nickName;
    public final android.widget.LinearLayout paySettingLayout;
    public final android.widget.ScrollView scrollWrap;
    public final android.widget.LinearLayout settingLayout;
    /**
     * The only field whose type is a custom view outside android.widget; the binding just keeps
     * the reference.
     */
    public final cn.telvobex.support.view.NoScrollListView settingList;
    public final android.widget.TextView switchPark;
    public final android.widget.LinearLayout switchParkLayout;
    public final android.widget.TextView tvParkName;

    @Bindable
    protected cn.telvobex.feparks.model.vo.UserVO mVo;

    /**
     * Parameters are sorted by name, and many share LinearLayout or TextView. A subclass passing
     * views in the wrong order would still compile, so each cast must be checked against this
     * list.
     */
    protected MyInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addressLayout
        , android.widget.LinearLayout contactLayout
        , android.widget.ImageView headImage2
        , android.widget.TextView integralNums
        , android.widget.LinearLayout mallShopLayout
        , android.widget.RelativeLayout myInfoMessageLayout
        , android.widget.ImageView myInfoNewMessageImg
        , android.widget.LinearLayout myOrderLayout
        , android.widget.LinearLayout myOrderListLayout
        , android.widget.LinearLayout myPackageLayout
        , android.widget.LinearLayout myTopicLayout
        , android.widget.RelativeLayout nameLayout
        , android.widget.TextView nickName
        , android.widget.LinearLayout paySettingLayout
        , android.widget.ScrollView scrollWrap
        , android.widget.LinearLayout settingLayout
        , cn.telvobex.support.view.NoScrollListView settingList
        , android.widget.TextView switchPark
        , android.widget.LinearLayout switchParkLayout
        , android.widget.TextView tvParkName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.contactLayout = contactLayout;
        this.headImage2 = headImage2;
        this.integralNums = integralNums;
        this.mallShopLayout = mallShopLayout;
        this.myInfoMessageLayout = myInfoMessageLayout;
        this.myInfoNewMessageImg = myInfoNewMessageImg;
        this.myOrderLayout = myOrderLayout;
        this.myOrderListLayout = myOrderListLayout;
        this.myPackageLayout = myPackageLayout;
        this.myTopicLayout = myTopicLayout;
        this.nameLayout = nameLayout;
        this.nickName = nickName;
        this.paySettingLayout = paySettingLayout;
        this.scrollWrap = scrollWrap;
        this.settingLayout = settingLayout;
        this.settingList = settingList;
        this.switchPark = switchPark;
        this.switchParkLayout = switchParkLayout;
        this.tvParkName = tvParkName;
    }

    /**
     * Implementations store the UserVO, set dirty bit 0x1, notify BR.vo and request a rebind. A
     * null argument leaves nickName bound to null text.
     */
    public abstract void setVo(cn.telvobex.feparks.model.vo.UserVO Vo);
}
