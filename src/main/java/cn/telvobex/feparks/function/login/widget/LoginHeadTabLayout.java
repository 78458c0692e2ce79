package cn.telvobex.feparks.function.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 旧版登录页顶部的登录方式标签栏（login_main_activity 的 head_tab）
 */
public class LoginHeadTabLayout extends LinearLayout {

    public LoginHeadTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
