/*
 * Abstract binding for the login screen that exposes twenty-nine final views and one bindable
 * UserVO. The views cover a header, login and register tab rows, username and password inputs with
 * clear icons, an action button and footer text views. The subclass finds each one and passes it
 * to the constructor in a fixed order. Callers reach the views through these fields and supply
 * data through setUser.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout login_main_activity.
 */
public abstract class LoginMainActivityBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so only generic View calls are available without a cast.
     */
    public final android.view.View barHeight;
    public final android.widget.RelativeLayout btnContainer;
    public final android.widget.ImageView checkBox;
    public final android.widget.ImageView cleanPassword;
    public final android.widget.ImageView cleanUserName;
    public final android.widget.TextView forgetPwdTv;
    public final android.widget.FrameLayout frgContainer;
    public final android.widget.ImageView headImg;
    public final android.widget.RelativeLayout headLayout;
    /**
     * A widget type from the app's own login package, not a framework view.
     */
    public final cn.telvobex.feparks.function.login.widget.LoginHeadTabLayout headTab;
    public final android.widget.TextView headTv;
    public final android.widget.ImageView ivWechat;
    /**
     * Progress-style button from the processbutton library rather than a framework Button.
     */
    public final com.dd.processbutton.iml.ActionProcessButton loginBt;
    public final android.view.View loginDivider;
    /**
     * loginTab and registerTab are both LinearLayouts, each paired with its own divider and tip
     * views.
     */
    public final android.widget.LinearLayout loginTab;
    public final android.widget.TextView loginTip;
    public final android.widget.RelativeLayout myHead;
    /**
     * EditText, so callers can read or change the entered text through this reference.
     */
    public final android.widget.EditText passwordEdt;
    public final android.widget.LinearLayout protocolBottom;
    public final android.view.View registerDivider;
    public final android.widget.LinearLayout registerTab;
    public final android.widget.TextView registerTip;
    public final android.widget.TextView resetPassword;
    public final android.widget.TextView showProtocol;
    public final android.widget.TextView titleHead;
    public final android.widget.LinearLayout topContainer;
    public final android.view.View topView;
    public final android.widget.TextView tvSwitchPark;
    public final android.widget.EditText usernameEdt;

    @Bindable
    protected cn.telvobex.feparks.model.vo.UserVO mUser;

    /**
     * The subclass must pass views in exactly this parameter order; swapping two arguments of the
     * same type would still compile but bind the wrong view.
     */
    protected LoginMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View barHeight
        , android.widget.RelativeLayout btnContainer
        , android.widget.ImageView checkBox
        , android.widget.ImageView cleanPassword
        , android.widget.ImageView cleanUserName
        , android.widget.TextView forgetPwdTv
        , android.widget.FrameLayout frgContainer
        , android.widget.ImageView headImg
        , android.widget.RelativeLayout headLayout
        , cn.telvobex.feparks.function.login.widget.LoginHeadTabLayout headTab
        , android.widget.TextView headTv
        , android.widget.ImageView ivWechat
        , com.dd.processbutton.iml.ActionProcessButton loginBt
        , android.view.View loginDivider
        , android.widget.LinearLayout loginTab
        , android.widget.TextView loginTip
        , android.widget.RelativeLayout myHead
        , android.widget.EditText passwordEdt
        , android.widget.LinearLayout protocolBottom
        , android.view.View registerDivider
        , android.widget.LinearLayout registerTab
        , android.widget.TextView registerTip
        , android.widget.TextView resetPassword
        , android.widget.TextView showProtocol
        , android.widget.TextView titleHead
        , android.widget.LinearLayout topContainer
        , android.view.View topView
        , android.widget.TextView tvSwitchPark
        , android.widget.EditText usernameEdt
    ) {
        // The base constructor runs first, as Java requires, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.barHeight = barHeight;
        this.btnContainer = btnContainer;
        this.checkBox = checkBox;
        this.cleanPassword = cleanPassword;
        this.cleanUserName = cleanUserName;
        this.forgetPwdTv = forgetPwdTv;
        this.frgContainer = frgContainer;
        this.headImg = headImg;
        this.headLayout = headLayout;
        this.headTab = headTab;
        this.headTv = headTv;
        this.ivWechat = ivWechat;
        this.loginBt = loginBt;
        this.loginDivider = loginDivider;
        this.loginTab = loginTab;
        this.loginTip = loginTip;
        this.myHead = myHead;
        this.passwordEdt = passwordEdt;
        this.protocolBottom = protocolBottom;
        this.registerDivider = registerDivider;
        this.registerTab = registerTab;
        this.registerTip = registerTip;
        this.resetPassword = resetPassword;
        this.showProtocol = showProtocol;
        this.titleHead = titleHead;
        this.topContainer = topContainer;
        this.topView = topView;
        this.tvSwitchPark = tvSwitchPark;
        this.usernameEdt = usernameEdt;
    }

    /**
     * Abstract, so how the UserVO reaches the views is left to the subclass.
     */
    public abstract void setUser(cn.telvobex.feparks.model.vo.UserVO User);
}
