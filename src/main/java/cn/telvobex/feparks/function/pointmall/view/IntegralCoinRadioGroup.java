/*
 * Lays out one coin view per day of a week of check-in rewards, in a horizontal row with equal
 * weights.
 */
package cn.telvobex.feparks.function.pointmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Map;
import java.util.TreeMap;

import cn.telvobex.support.utils.DateTimeUtils;

/**
 * 签到积分一周的金币列表。
 */
public class IntegralCoinRadioGroup extends LinearLayout {

    public IntegralCoinRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * @param isSigned 今天是否已签到
     * @param weekInfo 日期 -> 可得积分
     */
    public void initDate(boolean isSigned, Map<String, Integer> weekInfo) {
        removeAllViews();
        String today = DateTimeUtils.getToday();
        // Copying into a TreeMap sorts the days by key, and each key is compared with today as a
        // string. Keys must therefore share the format of DateTimeUtils.getToday for this order,
        // and the past/today/future test, to follow calendar order.
        for (Map.Entry<String, Integer> e : new TreeMap<>(weekInfo).entrySet()) {
            IntegralCoinView coin = new IntegralCoinView(getContext());
            coin.setSignDate(e.getKey());
            coin.setSignCount(e.getValue());
            int cmp = e.getKey().compareTo(today);
            // A day before today gets type 2. Today gets 0 when already signed and 1 otherwise,
            // and later days get 1.
            coin.setCoinSignType(cmp < 0 ? 2 : (cmp == 0 && isSigned ? 0 : 1));
            addView(coin, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
