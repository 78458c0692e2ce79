/*
 * Login-flow fragment that tells a BackHandledInterface host it is the current step each time it
 * starts, so the host can ask it through onBackPress. open hides this step and adds the next one
 * in the same container on the back stack.
 */
package cn.telvobex.support.component;

import android.databinding.ViewDataBinding;

import cn.telvobex.support.component.listener.BackHandledInterface;

/**
 * 登录页中的 Fragment：open 在同一容器里打开下一步，返回键退回上一步
 */
public abstract class NewBaseLoginFragment<B extends ViewDataBinding> extends NewBaseFragment<B> {

    @Override
    public void onStart() {
        super.onStart();
        // Hosts that do not implement the interface are skipped.
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(this);
        }
    }

    /**
     * @return true 表示已自行处理返回键
     */
    public abstract boolean onBackPress();

    public void open(NewBaseLoginFragment<?> fragment) {
        // Popping the back stack removes the added step and shows this one again;
        // commitAllowingStateLoss allows committing after state is saved, but that change can be
        // lost.
        getFragmentManager().beginTransaction()
                .hide(this)
                .add(getId(), fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
}
