/*
 * Not a screen itself. It is a static helper whose newIntent returns the intent built by
 * PersonalHomePageActivity.newIntent for the given context.
 */
package cn.telvobex.feparks.function.homepage;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.main.PersonalHomePageActivity;

/**
 * 带底部标签栏的主页面，即 PersonalHomePageActivity
 */
public class MainWithBottomBarActivity {

    public static Intent newIntent(Context context) {
        return PersonalHomePageActivity.newIntent(context);
    }
}
