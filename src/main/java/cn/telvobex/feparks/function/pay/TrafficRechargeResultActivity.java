/*
 * Shows the result of a top-up, reading the number, package and amount from static fields of
 * TrafficMainActivity. The finish button closes the screen.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayTrafficRechargeResultBinding;
import cn.telvobex.support.component.NewBaseActivity;

/**
 * 流量/话费充值支付成功，显示充值的号码、套餐和金额
 */
public class TrafficRechargeResultActivity extends NewBaseActivity<PayTrafficRechargeResultBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, TrafficRechargeResultActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.pay_traffic_recharge_result;
    }

    @Override
    public void initView() {
        setToolbarTitle("充值结果");
        // These are static fields, so they must be set before this screen opens. Otherwise the
        // text shows whatever they hold at that moment.
        binding.phoneTv.setText("充值号码：" + TrafficMainActivity.phoneNo);
        binding.packageTv.setText("充值套餐：" + TrafficMainActivity.packageName);
        // The amount is printed as stored and followed by the yuan label; no formatting is
        // applied.
        binding.amountTv.setText("支付金额：" + TrafficMainActivity.amount + "元");
        binding.finishBtn.setOnClickListener(v -> finish());
    }
}
