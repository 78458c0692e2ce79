/*
 * Four-step order progress strip whose leading steps are marked selected and recolored according
 * to the order status string.
 */
package cn.telvobex.feparks.function.pointmall.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.MyIntegralFormLayoutBinding;

/**
 * 积分订单进度：已下单、已付款、已发货、已完成，按订单状态点亮
 */
public class IntegralFormView extends FrameLayout {

    private final MyIntegralFormLayoutBinding mBinding;

    public IntegralFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_integral_form_layout, this, true);
    }

    /**
     * @param status "10" 待付款，"20" 待发货，"30" 待收货，"40" 已完成
     */
    public void setStatus(String status) {
        // Unknown, null and "10" all map to step 1, so the first step is always lit.
        int step = "40".equals(status) ? 4 : "30".equals(status) ? 3 : "20".equals(status) ? 2 : 1;
        TextView[] steps = {mBinding.stepOrder, mBinding.stepPay, mBinding.stepShip, mBinding.stepDone};
        for (int i = 0; i < steps.length; i++) {
            // Steps with an index below step are lit: "30" gives step 3, lighting the order, pay
            // and ship steps, while the done step keeps the second color.
            steps[i].setSelected(i < step);
            steps[i].setTextColor(i < step ? Color.parseColor("#FF0080FF") : Color.parseColor("#FF8E8E93"));
        }
    }
}
