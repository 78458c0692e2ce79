/*
 * Displays one day's check-in coin. It inflates a data-binding layout into this LinearLayout and
 * exposes setters for the points count, the date label and the visual state. Each setter writes
 * straight to one or more bound views, so after construction they can be called in any order.
 */
package cn.telvobex.feparks.function.pointmall.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.IntegralCoinViewLayoutBinding;
import cn.telvobex.support.utils.DateTimeUtils;
import cn.telvobex.support.utils.StringUtils;

public class IntegralCoinView extends LinearLayout {

    private IntegralCoinViewLayoutBinding mBinding;
    /**
     * State codes accepted by setCoinSignType. Any other value leaves the icon, background and
     * text color unchanged.
     */
    private static final int singed = 0;
    private static final int unsinged = 1;
    private static final int sign_obsolete = 2;

    public IntegralCoinView(Context context) {
        // All constructors funnel into the three-argument form with null attributes and default
        // style 0.
        this(context, null);
    }

    public IntegralCoinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntegralCoinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without attaching to this layout, then added explicitly below with wrap_content
        // size.
        mBinding = (IntegralCoinViewLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.integral_coin_view_layout, this, false);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(mBinding.getRoot(), layoutParams);
    }

    public void setSignCount(int count) {
        // Formats the number as decimal text, e.g. 12 becomes "+12".
        setSignCount(count + "");
    }

    public void setSignCount(String count) {
        mBinding.coinSignCount.setText("+" + count);
    }

    /**
     * Uses the formatted date, or the raw string when formatting returns empty. It shows "今天"
     * (today) when the raw input equals DateTimeUtils.getToday(), so that match needs input in the
     * same format getToday returns.
     */
    public void setSignDate(String date) {
        String dateStr = DateTimeUtils.getFormatDate(date);

        String dateStrs = TextUtils.isEmpty(dateStr) ? date : dateStr;
        dateStrs = StringUtils.isEqual(DateTimeUtils.getToday(), date)
                ? "今天" : dateStrs;

        mBinding.coinSignDate.setText(dateStrs);
    }


    /**
     * Each state sets the icon, the layout background and the count color together, so the three
     * always match.
     */
    public void setCoinSignType(int signType) {
        if (signType == singed) {
            mBinding.coinSignIcon.setBackgroundResource(R.drawable.integral_coin_signed);
            mBinding.coinSignLayout.setBackgroundResource(R.drawable.integral_coin_bg_v2_signed);

            mBinding.coinSignCount.setTextColor(Color.parseColor("#FF8D1A"));

        } else if (signType == unsinged) {
            mBinding.coinSignIcon.setBackgroundResource(R.drawable.integral_coin_unsigned);
            mBinding.coinSignLayout.setBackgroundResource(R.drawable.integral_coin_bg_v2_unsigned);

            mBinding.coinSignCount.setTextColor(Color.parseColor("#FFC68C"));


        } else if (signType == sign_obsolete) {
            mBinding.coinSignIcon.setBackgroundResource(R.drawable.integral_coin_obsolete);
            mBinding.coinSignLayout.setBackgroundResource(R.drawable.integral_coin_bg_v2_obsolete);

            mBinding.coinSignCount.setTextColor(Color.parseColor("#8B8B8C"));

        }
    }
}
