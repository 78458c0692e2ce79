/*
 * A horizontal bar of two equal-width text tabs for choosing the login method. setTabViewTitle
 * assigns a login type to each tab and labels it, and setTabType highlights the tabs whose type
 * matches. A tap calls TabListener, selects the tapped tab, then reports that tab's type to
 * NewLoginHeadTabListener. Both listeners must be set before the first tap, because onTabClick
 * calls both of them.
 */
package cn.telvobex.feparks.function.login.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 旧版登录页顶部的登录方式标签栏（login_main_activity 的 head_tab）
 */
public class LoginHeadTabLayout extends LinearLayout {

    /**
     * The tab count is fixed at two, and the constructor creates one TextView for each tab.
     */
    private final TextView[] tabs = new TextView[2];
    /** 每个标签对应的登录方式：1 账号密码，2 验证码 */
    private final int[] tabTypes = new int[2];
    private NewLoginHeadTabListener listener;
    private TabListener tabListener;

    public LoginHeadTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i] = new TextView(context);
            tabs[i].setGravity(Gravity.CENTER);
            // Padding values are raw pixels, not dp.
            tabs[i].setPadding(0, 24, 0, 24);
            tabs[i].setOnClickListener(v -> onTabClick(index));
            // Width 0 with weight 1 splits the row equally between the tabs.
            addView(tabs[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * 左右两个标签各自的登录方式，标题随之显示
     */
    public void setTabViewTitle(int leftType, int rightType) {
        // Type 2 gets the code-login label; any other value gets the password label.
        tabTypes[0] = leftType;
        tabTypes[1] = rightType;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setText(tabTypes[i] == 2 ? "验证码登录" : "密码登录");
        }
    }

    /**
     * 选中登录方式为 type 的标签
     */
    public void setTabType(int type) {
        for (int i = 0; i < tabs.length; i++) {
            // If both tabs share the type, both are selected; if neither matches, none is.
            boolean selected = tabTypes[i] == type;
            tabs[i].setSelected(selected);
            tabs[i].setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public void setListener(NewLoginHeadTabListener listener) {
        this.listener = listener;
    }

    public void setTabListener(TabListener tabListener) {
        this.tabListener = tabListener;
    }

    /**
     * The tap callback fires first, then the selection updates, then the type is reported. Before
     * setTabViewTitle runs, both types are 0, so a tap reports 0.
     */
    private void onTabClick(int index) {
        tabListener.onTabClick();
        setTabType(tabTypes[index]);
        listener.onItemTab(tabTypes[index]);
    }

    /**
     * 切换标签，position 为所选标签的登录方式
     */
    public interface NewLoginHeadTabListener {
        void onItemTab(int position);
    }

    /**
     * 每次点击标签都回调（连续点击进入调试模式）
     */
    public interface TabListener {
        void onTabClick();
    }
}
