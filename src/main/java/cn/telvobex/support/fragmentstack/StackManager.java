/*
 * Shows one fragment at a time in the host activity's R.id.fram_layout_id container.
 */
package cn.telvobex.support.fragmentstack;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import cn.telvobex.changfu.R;

/**
 * 页面内的 Fragment 管理：把 Fragment 放进页面的 fram_layout_id 容器
 */
public class StackManager {
    private final FragmentActivity context;

    public StackManager(FragmentActivity context) {
        this.context = context;
    }

    /**
     * 设置页面的第一个 Fragment
     */
    public void setFragment(Fragment fragment) {
        // replace removes any fragment already in the container. The class-name tag lets
        // findFragmentByTag find it later. commitAllowingStateLoss avoids an IllegalStateException
        // once state is saved, though such a change can be lost on restore.
        context.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fram_layout_id, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }
}
