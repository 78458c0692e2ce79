/*
 * Shows the outcome of a balance recharge, chosen by the "pay_success" extra. It defaults to
 * success when that extra is absent. On success it posts a RechargeStatusEvent and, after 300 ms,
 * requests the result details through resultRunnable. It polls again while the reply comes back
 * empty, then binds the reply to the layout. On failure it only restyles the page and sends no
 * request. The more icon opens a dialog whose callbacks route through PRouter, and the close icon
 * opens the personal home page.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayRechargeResultBinding;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.pay.dialog.MoreDialogListener;
import cn.telvobex.feparks.function.pay.dialog.PayYFTMoreDialogFragment;
import cn.telvobex.feparks.model.eventbus.RechargeStatusEvent;
import cn.telvobex.feparks.model.protocol.pay.PaySuccessRequest;
import cn.telvobex.feparks.model.protocol.pay.PaySuccessResponse;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.FloorUtils;
import cn.telvobex.support.utils.ScreenUtils;

import com.baidu.mobstat.StatService;

import de.greenrobot.event.EventBus;

public class RechargeResultActivity extends BaseActivity {

    private static final String RECHARGE_AMOUNT = "RECHARGE_AMOUNT";
    private static final String PAY_TYPE = "pay_type";
    private static final String ORDER_NO = "order_no";
    private static final String SHOW_PAY_TEXT = "show_pay_text";//是否显示支付入口

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, RechargeResultActivity.class);
        return intent;
    }

    /**
     * The second argument is stored under ORDER_NO and the third under PAY_TYPE. resultRunnable
     * later reads them back in that pairing as the two PaySuccessRequest arguments. "pay_success"
     * is not set, so the page takes the success path.
     */
    public static Intent newIntent(Context context, String rechargeAmount, String memberNo) {
        Intent intent = new Intent(context, RechargeResultActivity.class);
        intent.putExtra(PAY_TYPE, memberNo);
        intent.putExtra(ORDER_NO, rechargeAmount);
        return intent;
    }

    public static Intent newIntent(Context context, String rechargeAmount, String memberNo, boolean isShow) {
        Intent intent = new Intent(context, RechargeResultActivity.class);
        intent.putExtra(PAY_TYPE, memberNo);
        intent.putExtra(ORDER_NO, rechargeAmount);
        intent.putExtra(SHOW_PAY_TEXT, isShow);//是否显示支付入口
        return intent;
    }

    /**
     * Only "pay_success" is set. On the success path the delayed request still runs, with null
     * order and pay-type extras, since getStringExtra returns null for absent keys.
     */
    public static Intent newIntent(Context context, boolean isSuccess) {
        Intent intent = new Intent(context, RechargeResultActivity.class);
        intent.putExtra("pay_success", isSuccess);
        return intent;
    }

    /**
     * Both flags keep these defaults when the intent lacks the extras.
     */
    private boolean isPaySuccess = true;
    private boolean isShowPayText = true;
    private PayRechargeResultBinding binding;
    /**
     * 充值成功之后需要 重新加载
     */
    private int reLoad = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pay_recharge_result);
        setupToolbar(binding, true);
        if (getIntent() != null) {
            isPaySuccess = getIntent().getBooleanExtra("pay_success", true);
            isShowPayText = getIntent().getBooleanExtra(SHOW_PAY_TEXT, true);
        }
        // Hidden unless the success path shows it and isShowPayText stays true.
        binding.openPayCode.setVisibility(View.GONE);
        if (isPaySuccess) {
            binding.headTv.setText(getString(R.string.recharge_success));
            binding.payIcon.setImageDrawable(getResources().getDrawable(R.drawable.pay_success_new_icon));
            binding.payResultText.setText(getString(R.string.recharge_success));
            binding.payResultText.setTextColor(Color.parseColor("#0080FF"));
            binding.openPayCode.setVisibility(View.VISIBLE);
            binding.openPayCode.setOnClickListener(v -> goToPay());
            if (!isShowPayText) {
                binding.openPayCode.setVisibility(View.GONE);
                binding.applyBtn.setBackgroundResource(R.drawable.pay_recharge_btn_bg);
                binding.applyBtn.setTextColor(Color.WHITE);
            }
            // The failure branch never schedules this request, so it ends the loading mask itself
            // below.
            EventBus.getDefault().post(new RechargeStatusEvent());
            myHandler.postDelayed(resultRunnable, 300);
        } else {
            binding.headTv.setText(getString(R.string.recharge_failure));
            binding.payIcon.setImageDrawable(getResources().getDrawable(R.drawable.pay_failure_new_icon));
            binding.payResultText.setText(getString(R.string.recharge_failure));
            binding.payResultText.setTextColor(Color.parseColor("#FF6262"));
            binding.payBalance.setVisibility(View.INVISIBLE);
            binding.payConetntLayout.setVisibility(View.INVISIBLE);
            binding.applyBtn.setText(getString(R.string.recharge_repay));
            binding.applyBtn.setTextColor(Color.WHITE);
            binding.applyBtn.setBackground(getResources().getDrawable(R.drawable.pay_recharge_btn_bg));
            binding.loadingMaskView.showFinishLoad();
        }
        binding.moreIcon.setOnClickListener(v -> more());
        binding.closeIcon.setOnClickListener(v -> gotoMain());

        if (isPaySuccess) {
            StatService.onEvent(this, "充值成功", "充值成功页面", 1);
        }
    }

    public void goMyCard(View v) {
        goMyCardAndFinish();
    }

    private void goToPay() {
        new PRouter.Builder(this).setItemCodes(600).go();
        finish();
    }

    public void toolbarBack(View v) {
        finish();
    }

    /**
     * Only finishes; both the back key and goMyCard end here.
     */
    private void goMyCardAndFinish() {
        finish();
    }

    @Override
    public void onBackPressed() {
        goMyCardAndFinish();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        if (request instanceof PaySuccessRequest) {
            PaySuccessResponse succesResponse = (PaySuccessResponse) response;
            // Empty balance, pay-way text and actual pay together mean the reply is not ready. Any
            // pending run is removed first so only one retry is queued, then the next is posted
            // 800 ms later.
            if (reLoad >= 0 && TextUtils.isEmpty(succesResponse.getBalance()) && TextUtils.isEmpty(succesResponse.getPay_way_desc()) && TextUtils.isEmpty(succesResponse.getActual_pay())) {
                reLoad--;
                myHandler.removeCallbacks(resultRunnable);
                myHandler.postDelayed(resultRunnable, 800);
                return;
            }
            // Null data hides the activity tip; otherwise the apply button is restyled. FloorUtils
            // receives the data either way.
            if (succesResponse.getData() == null) {
                binding.activityTip.setVisibility(View.GONE);
            } else {
                binding.applyBtn.setBackgroundColor(Color.WHITE);
                binding.applyBtn.setTextColor(getResources().getColor(R.color.pay_recharge_bg_b));
                binding.applyBtn.setTextSize(16);
            }
            FloorUtils.buildFloorView(this, succesResponse.getData(), binding.floorWrap, ScreenUtils.dp2px(80));
            // For example, a zs_fee of "0.5" parses below 1 and hides the free-amount text, while
            // "1" keeps it.
            if (succesResponse.getZs_fee() != null && Double.parseDouble(succesResponse.getZs_fee()) < 1) {
                //赠送金额小于1时不显示免费字样
                binding.tvFreeStr.setVisibility(View.GONE);
            }
            binding.setResp(succesResponse);
            binding.loadingMaskView.showFinishLoad();
        }
    }

    @Override
    protected void onFailure(Request request, String code, String msg) {
        // A failed request ends the loading mask without retrying and leaves reLoad unchanged.
        super.onFailure(request, code, msg);
        binding.loadingMaskView.showFinishLoad();
    }

    private Handler myHandler = new Handler();
    private Runnable resultRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the extras on each run, so every retry sends the same order and pay-type
            // values.
            request(new PaySuccessRequest(getIntent().getStringExtra(ORDER_NO), getIntent().getStringExtra(PAY_TYPE)), PaySuccessResponse.class);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            // Drops a pending initial or retry run so no request is sent after the activity is
            // destroyed.
            myHandler.removeCallbacks(resultRunnable);
        }
    }

    private PayYFTMoreDialogFragment moreDialog;

    private void more() {
        // A new dialog is built on each tap and kept in the field so yftCancel dismisses the one
        // currently shown.
        moreDialog = new PayYFTMoreDialogFragment();
        moreDialog.setMoreDialogListener(new MoreDialogListener() {
            @Override
            public void consumeDetail() {
                new PRouter.Builder(RechargeResultActivity.this).setItemCodes(606).go();
            }

            @Override
            public void yftSet() {
                new PRouter.Builder(RechargeResultActivity.this).setItemCodes(605).go();
            }

            @Override
            public void yftExplain() {
                new PRouter.Builder(RechargeResultActivity.this)
                        .setItemCodes(0)
                        .setUrls(XHttpClient.getBASE_URL() + "/admin/platformTabAttr/previewServiceContent?type=2&platformCode=zhyq")
                        .setTitles("园付通服务及许可协议")
                        .setShares(false)
                        .putData("isFixedTitle", true)
                        .go();
            }

            @Override
            public void yftCancel() {
                moreDialog.dismiss();
            }
        });
        moreDialog.show(getSupportFragmentManager(), "moreDialog");
    }

    private void gotoMain() {
        // Starts the home page without finishing this activity.
        startActivity(PersonalHomePageActivity.newIntent(this));
    }
}
