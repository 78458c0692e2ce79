/*
 * Shows the result screen after a payment, using the PayMessageVO passed in the Intent. If the
 * payment carries a reward, it also pops a reward dialog. Every way out of the screen goes through
 * goMyCardAndFinish, which posts a PaySuccessEvent before finishing.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.BillDetailActivityBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.pay.view.ShowRewardDialogFragment;
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent;
import cn.telvobex.feparks.model.vo.PayMessageVO;
import cn.telvobex.feparks.model.vo.PayRewardVO;
import cn.telvobex.support.component.BaseActivity;

import de.greenrobot.event.EventBus;

public class BillDetailActivity extends BaseActivity {

    private static final String BILL_KEY = "BILL_KEY";
    private static final String GO_TO_CARD_MAIN = "GO_TO_CARD_MAIN";

    private BillDetailActivityBinding binding;
    private boolean isShowContinuePay;

    /**
     * The flag is stored under "PARAM_1" and read back in onCreate with false as the default.
     */
    public static Intent newIntent(Context context, PayMessageVO model, boolean isShowContinuePay) {
        Intent intent = new Intent(context, BillDetailActivity.class);
        intent.putExtra(BILL_KEY, model);
        intent.putExtra("PARAM_1", isShowContinuePay);
        return intent;
    }

    /**
     * Same as the three-argument form with the continue flag set to false.
     */
    public static Intent newIntent(Context context, PayMessageVO model) {
        return newIntent(context, model, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bill_detail_activity);
        setupToolbar(binding, true);
        setToolbarTitle("付款成功");
        isShowContinuePay = getIntent().getBooleanExtra("PARAM_1", false);
        PayMessageVO messageVO = getIntent().getParcelableExtra(BILL_KEY);
        binding.setResult(messageVO);
        binding.okBtn.setOnClickListener(v -> goMyCardAndFinish());
        // The continue button is hidden here whatever the flag says, though its listener is still
        // attached below.
        binding.payContinueBtn.setVisibility(View.GONE);

        binding.payContinueBtn.setOnClickListener(v -> {
            // Routes to item code 600 and then takes the same finish path as the OK button.
            new PRouter.Builder(this).setItemCodes(600).go();
            goMyCardAndFinish();
        });


        // The reward dialog opens only when the payment result carries a reward VO. It is added
        // through the support fragment manager under the tag "rewardDialog".
        if (null != messageVO.getRewardVO()) showRewardDialog(messageVO.getRewardVO());
    }

    private void showRewardDialog(PayRewardVO rewardVO) {
        ShowRewardDialogFragment dialogFragment = ShowRewardDialogFragment.newInstance(rewardVO);
        dialogFragment.show(getSupportFragmentManager(), "rewardDialog");
    }

    /**
     * The OK button, the continue button and back all post PaySuccessEvent(3) here before
     * finishing, so subscribers are notified however the screen closes.
     */
    private void goMyCardAndFinish() {
        EventBus.getDefault().post(new PaySuccessEvent(3));
        finish();
    }


    @Override
    public void onBackPressed() {
        goMyCardAndFinish();
    }
}
