/*
 * A horizontal bottom navigation bar rebuilt from a TabBarVo. initTabBars clears all state, adds
 * one equal-width tab per item and checks the first tab. Taps go through setSelectTab, where the
 * listener can veto before the tab is checked and reported. tabBarItems and tabs are parallel
 * lists in the same order. checkTab restyles every tab at once, using Glide for server icons over
 * local defaults and resolving title colors item first, then bar, then a fixed fallback.
 */
package cn.telvobex.support.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feparks.function.main.base.TabBarItem;
import cn.telvobex.feparks.function.main.base.TabBarVo;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部导航栏：按 TabBarVo 生成各个 tab（图标、标题、红点）。
 * 选中图标优先用服务端图片（cIcon/nIcon），没有时用本地默认图标。
 */
public class ParticularTabBar extends LinearLayout {
    /**
     * Item codes compared with each item's event code to find the tab whose red dot to toggle.
     */
    private static final String ITEM_CODE_MINE = "900";
    private static final String ITEM_CODE_FIND = "701";

    /**
     * Index i here matches index i in tabs; initTabBars clears and refills both together.
     */
    private final List<TabBarItem> tabBarItems = new ArrayList<>();
    private final List<Tab> tabs = new ArrayList<>();
    /**
     * Kept for the bar-level title colors that checkTab falls back to.
     */
    private TabBarVo tabBarVo;
    private OnTabSelectListener listener;

    public ParticularTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live internal list, so changes made by a caller affect the bar.
     */
    public List<TabBarItem> getTarBarItemsList() {
        return tabBarItems;
    }

    /**
     * 重建所有 tab，默认选中第一个（不回调）
     */
    public void initTabBars(TabBarVo vo) {
        tabBarVo = vo;
        // Views and both lists are cleared first, so a repeat call fully replaces the old tabs.
        removeAllViews();
        tabBarItems.clear();
        tabs.clear();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (!TextUtils.isEmpty(vo.getBackgroundColor())) {
            setBackgroundColor(Color.parseColor(vo.getBackgroundColor()));
        }
        // With no items the bar stays empty and checkTab is not reached.
        if (vo.getItems() == null) {
            return;
        }
        tabBarItems.addAll(vo.getItems());
        for (int i = 0; i < tabBarItems.size(); i++) {
            // Width 0 with weight 1 splits the bar's width evenly among the tabs.
            addView(createTab(i, tabBarItems.get(i)), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Checks the first tab without asking or notifying the listener. With an empty item list,
        // the loop in checkTab does nothing.
        checkTab(0);
    }

    /**
     * 选中某个 tab 并回调 onTabSelect，onInterruptSelect 返回 true 时不选中
     */
    public void setSelectTab(int position) {
        // Out-of-range positions are ignored, which includes every position when no tabs exist.
        if (position < 0 || position >= tabBarItems.size()) {
            return;
        }
        // A veto leaves the current selection unchanged and skips onTabSelect.
        if (listener != null && listener.onInterruptSelect(position)) {
            return;
        }
        checkTab(position);
        if (listener != null) {
            listener.onTabSelect(position, tabBarItems.get(position));
        }
    }

    /**
     * “我的”tab 的未读消息红点
     *
     * @param isRead true 已读，隐藏红点
     */
    public void showNewMessage(boolean isRead) {
        // The flag is inverted: passing false (unread) shows the dot.
        showDot(ITEM_CODE_MINE, !isRead);
    }

    /**
     * “发现/广场”tab 的红点
     */
    public void showFindNewMessage(boolean show, String message) {
        showDot(ITEM_CODE_FIND, show);
    }

    private void showDot(String itemCode, boolean show) {
        for (int i = 0; i < tabBarItems.size(); i++) {
            // Every tab with a matching code is updated, not just the first.
            if (TextUtils.equals(itemCode, tabBarItems.get(i).getEvent().getItemCode())) {
                tabs.get(i).dot.setVisibility(show ? VISIBLE : GONE);
            }
        }
    }

    /**
     * Builds a 24dp icon with a 6dp red dot pinned at its top end, a 10sp title underneath, and a
     * click handler. The Tab record is appended so that its index equals position.
     */
    private View createTab(int position, TabBarItem item) {
        Tab tab = new Tab();
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(VERTICAL);
        layout.setGravity(Gravity.CENTER);
        FrameLayout iconBox = new FrameLayout(getContext());
        tab.icon = new ImageView(getContext());
        iconBox.addView(tab.icon, new FrameLayout.LayoutParams(dp(24), dp(24)));
        tab.dot = new View(getContext());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        tab.dot.setBackground(dot);
        tab.dot.setVisibility(GONE);
        iconBox.addView(tab.dot, new FrameLayout.LayoutParams(dp(6), dp(6), Gravity.TOP | Gravity.END));
        layout.addView(iconBox);
        tab.title = new TextView(getContext());
        tab.title.setText(item.getTitle());
        tab.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        layout.addView(tab.title);
        // The captured position is the index into tabBarItems, which is what setSelectTab expects.
        layout.setOnClickListener(v -> setSelectTab(position));
        tabs.add(tab);
        return layout;
    }

    private void checkTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            TabBarItem item = tabBarItems.get(i);
            boolean checked = i == position;
            item.setChecked(checked);
            Tab tab = tabs.get(i);
            // A checked tab uses cIcon and cDefualtIcon; an unchecked tab uses nIcon and
            // nDefualtIcon.
            String iconUrl = checked ? item.getCIcon() : item.getNIcon();
            int defIcon = checked ? item.getCDefualtIcon() : item.getNDefualtIcon();
            if (TextUtils.isEmpty(iconUrl)) {
                tab.icon.setImageResource(defIcon);
            } else {
                // The local default shows as a placeholder while Glide loads the remote icon.
                Glide.with(getContext()).load(iconUrl).placeholder(defIcon).into(tab.icon);
            }
            // Example: an empty item color with bar color "#333333" gives "#333333". If both are
            // empty, the result is "#000000" when checked or "#999999" otherwise.
            String color = checked ? pick(item.getCTitleColor(), tabBarVo.getCTitleColor(), "#000000")
                    : pick(item.getNTitleColor(), tabBarVo.getNTitleColor(), "#999999");
            tab.title.setTextColor(Color.parseColor(color));
        }
    }

    private static String pick(String itemColor, String barColor, String defColor) {
        return !TextUtils.isEmpty(itemColor) ? itemColor : !TextUtils.isEmpty(barColor) ? barColor : defColor;
    }

    private int dp(int value) {
        // The float result is cut to an int. Example: at density 2, dp(24) is 48 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The views of one tab, kept so that checkTab and showDot can restyle them without searching
     * the view tree.
     */
    private static class Tab {
        ImageView icon;
        TextView title;
        View dot;
    }
}
