/*
 * The callback pair used by ParticularTabBar: onInterruptSelect is asked first, and onTabSelect
 * runs only if the selection is not intercepted.
 */
package cn.telvobex.support.tabbar;

import cn.telvobex.feparks.function.main.base.TabBarItem;

/**
 * 底部导航选择回调
 */
public interface OnTabSelectListener {
    /**
     * @return true 拦截本次选择
     */
    boolean onInterruptSelect(int position);

    void onTabSelect(int position, TabBarItem tabBarItem);
}
