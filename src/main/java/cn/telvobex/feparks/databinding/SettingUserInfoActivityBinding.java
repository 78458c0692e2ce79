/*
 * Abstract binding for setting_user_info_activity that holds a UserVO named vo and seven views
 * that subclasses locate by id: three LinearLayouts, an ImageView and three TextViews. Outside
 * code reaches these views through the public fields, and the subclass fills other text views from
 * vo when it rebinds.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.feparks.model.vo.UserVO;

/**
 * Binding for layout setting_user_info_activity.
 */
public abstract class SettingUserInfoActivityBinding extends ViewDataBinding {

    /**
     * Every public view field is final and is set once in the constructor, so a binding instance
     * always refers to the same view objects.
     */
    public final LinearLayout changeMail;
    public final LinearLayout contentLyt;
    public final ImageView headImage;
    public final LinearLayout sexLayout;
    public final TextView titleConent;
    public final TextView titleName;
    public final TextView userSex;

    /**
     * Stored by setVo and read when the subclass refreshes its nickname and mail text.
     */
    @Bindable
    protected UserVO mVo;

    protected SettingUserInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout changeMail
        , LinearLayout contentLyt
        , ImageView headImage
        , LinearLayout sexLayout
        , TextView titleConent
        , TextView titleName
        , TextView userSex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeMail = changeMail;
        this.contentLyt = contentLyt;
        this.headImage = headImage;
        this.sexLayout = sexLayout;
        this.titleConent = titleConent;
        this.titleName = titleName;
        this.userSex = userSex;
    }

    /**
     * Implementations are expected to store vo and schedule a rebind, as
     * SettingUserInfoActivityBindingImpl does.
     */
    public abstract void setVo(UserVO vo);
}
