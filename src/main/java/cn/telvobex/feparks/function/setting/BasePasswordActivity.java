/*
 * Shared screen for entering one password. Subclasses supply the toolbar title, heading, hint and
 * button text, and they handle the button click. onCreate binds the layout and fills those texts,
 * then calls initView before initData, so both can use the binding. onResponse only hides the
 * loading dialog, and subclass overrides call it first.
 */
package cn.telvobex.feparks.function.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.EnsruePasswordLayoutBinding;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;

/**
 * 输入一个密码的页面：标题、提示、按钮文字由子类给出
 */
public abstract class BasePasswordActivity extends BaseActivity {

    protected EnsruePasswordLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ensrue_password_layout);
        setupToolbar(binding, true);
        setToolbarTitle(getToolBarTitle());
        binding.titleText.setText(getTitleText());
        binding.password.setHint(getPasswordHintText());
        binding.okBtn.setText(getokBtnText());
        // The method reference sends every button click to the subclass's okBtnClick.
        binding.okBtn.setOnClickListener(this::okBtnClick);
        initView();
        initData();
    }

    protected String getPasswordText() {
        // The text is returned untrimmed, so an input of only spaces is not treated as empty by
        // TextUtils.isEmpty.
        return binding.password.getText().toString();
    }

    @Override
    protected void onResponse(Request req, Response res) {
        hiddenLoadingDialog();
    }

    protected abstract String getToolBarTitle();

    protected abstract String getTitleText();

    protected abstract String getokBtnText();

    protected abstract String getPasswordHintText();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void okBtnClick(View v);
}
