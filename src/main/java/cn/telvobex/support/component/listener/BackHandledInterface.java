/*
 * Implemented by the login host; NewBaseLoginFragment calls setSelectedFragment from onStart to
 * register itself as the current step.
 */
package cn.telvobex.support.component.listener;

import cn.telvobex.support.component.NewBaseLoginFragment;

/**
 * 宿主页面记录当前显示的登录 Fragment
 */
public interface BackHandledInterface {

    void setSelectedFragment(NewBaseLoginFragment<?> selectedFragment);
}
