/*
 * Shared factory that maps a WidgetEvent's item codes to one of four login-flow fragments and
 * attaches the event to the new fragment. A null event or an unknown code yields null, so callers
 * must check the result before showing it.
 */
package cn.telvobex.feparks.function.main.utils;

import cn.telvobex.feparks.function.login.fragment.LoginAccountNewFragment;
import cn.telvobex.feparks.function.login.fragment.LoginRetrieveAccountConfirmNewFragment;
import cn.telvobex.feparks.function.login.fragment.LoginRetrieveAccountNewFragment;
import cn.telvobex.feparks.function.login.fragment.LoginVerifiPhoneNewFragment;
import cn.telvobex.feparks.function.main.P;
import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.support.component.NewBaseFragment;

/**
 * 按登录类型(P.login)创建登录注册界面的fragment
 */
public class FunctionLoginManager {

    /**
     * The public field and getInstance return the same object, which is built eagerly when the
     * class loads.
     */
    public static final FunctionLoginManager instance = new FunctionLoginManager();

    public static FunctionLoginManager getInstance() {
        return instance;
    }

    public NewBaseFragment<?> getFragment(WidgetEvent event) {
        if (event == null) {
            return null;
        }
        NewBaseFragment<?> fragment;
        // Each call creates a new fragment, so two calls with the same code never share an
        // instance.
        switch (event.getItemCodes()) {
            case P.login.userPassword:
                fragment = new LoginAccountNewFragment();
                break;
            case P.login.verifiCode:
                fragment = new LoginVerifiPhoneNewFragment();
                break;
            case P.login.forget_account:
                fragment = new LoginRetrieveAccountNewFragment();
                break;
            case P.login.forget_account_login:
                fragment = new LoginRetrieveAccountConfirmNewFragment();
                break;
            default:
                // Returning here skips setEvent, because there is no fragment to receive it.
                return null;
        }
        // Attaches the same event object that chose the fragment, so the fragment sees the codes
        // and data that routed to it.
        fragment.setEvent(event);
        return fragment;
    }
}
