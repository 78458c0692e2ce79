/*
 * Opens the settings activity and finishes the hosting activity as soon as the fragment
 * initializes, so the host page never stays on screen.
 */
package cn.telvobex.feparks.function.setting;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.SettingSysBinding;
import cn.telvobex.support.component.NewBaseFragment;

/**
 * 路由 806：打开设置页并关闭承载页
 */
public class SysSettingFragment extends NewBaseFragment<SettingSysBinding> {

    @Override
    public int getLayout() {
        return R.layout.setting_sys;
    }

    @Override
    public void initFragment() {
        startActivity(SysSettingActivity.newIntent(getContext()));
        // The host is finished after startActivity, which leaves the settings screen in its place
        // on the back stack.
        getActivity().finish();
    }
}
