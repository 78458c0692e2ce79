package cn.telvobex.support.utils.open.services;

import android.app.Activity;

/**
 * Home key states, meant as the values for setHomeKeyState and getHomeKeyState.
 */
public interface IApplicationServices {
    // 监听到按下了Home主页菜单键
    int HOME_PRESS = 1;
    // 监听到按下了Home主页菜单键
    int HOME_PRESS_BUT_LOCKING = 2;
    // 监听到按下了Home主页菜单键
    int HOME_PRESS_AND_UN_LOCKED = 3;

    boolean activityInStacks(Class<? extends Activity> cls);

    void exitApplication();

    Activity getFrontActivity();
    
    /**
     * 设置主页菜单键的状态
     *
     * @param state 主页菜单键的状态
     */
    void setHomeKeyState(int state);

    /**
     * 获取主页菜单键的状态
     *
     * @return home建的状态
     */
    int getHomeKeyState();

    /**
     * 重新登陆
     */
    void reLoginApplication();

    /**
     * 是否退出已打开的页面
     *
     * @param isAutomaticLogin true 退出当前已打开的页面
     */
    void reLoginApplication(boolean isAutomaticLogin);
}
