/*
 * Binding base exposing one FrameLayout field and a bindable UserVO variable; the constructor
 * forwards three arguments to ViewDataBinding and keeps the FrameLayout.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import cn.telvobex.feparks.model.vo.UserVO;

public abstract class LoginVerifiCodeMainFragmentBinding extends ViewDataBinding {

    public final FrameLayout fragmentLayout;
    @Bindable
    protected UserVO mUser;

    protected LoginVerifiCodeMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLayout = fragmentLayout;
    }

    /**
     * Concrete subclasses must implement this to assign mUser.
     */
    public abstract void setUser(UserVO User);
}
