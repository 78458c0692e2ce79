/*
 * Base activity whose content is a data-binding layout. onCreate inflates getLayout into binding,
 * sets up the toolbar from that binding, then calls initView, so subclasses can use binding inside
 * initView.
 */
package cn.telvobex.support.component;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.telvobex.support.fragmentstack.StackManager;

/**
 * 以数据绑定布局为内容的 Activity 基类：getLayout 给出布局，initView 初始化页面
 */
public abstract class NewBaseActivity<B extends ViewDataBinding> extends BaseActivity {

    protected B binding;
    protected StackManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView sets the activity content and returns the binding in one
        // step.
        binding = DataBindingUtil.setContentView(this, getLayout());
        setupToolbar(binding, true);
        initView();
    }

    public abstract int getLayout();

    public abstract void initView();
}
