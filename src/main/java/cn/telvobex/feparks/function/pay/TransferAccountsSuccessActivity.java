/*
 * Shows the result of a transfer, started through one of two intent builders. The five-argument
 * form carries the transfer number, fee, nickname and remark for the success view, while the
 * boolean form carries only a "result" flag. On success it fills the detail fields from the extras
 * and posts a PaySuccessEvent; on failure it hides the detail rows and recolours the title.
 * Leaving either goes to the personal home page or just finishes.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.TransferAccountsSuccessActivityBinding;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.pay.dialog.MoreDialogListener;
import cn.telvobex.feparks.function.pay.dialog.PayYFTMoreDialogFragment;
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.XHttpClient;

import com.baidu.mobstat.StatService;

import de.greenrobot.event.EventBus;

public class TransferAccountsSuccessActivity extends BaseActivity {

    private TransferAccountsSuccessActivityBinding binding;
    /**
     * Extra keys shared by the first newIntent and initData; a value written under one key must be
     * read back under the same key.
     */
    private static final String TRANSFERNO = "transfer_no";
    private static final String TOTALFEE = "total_fee";
    private static final String USERNICHNAME = "nickname";
    private static final String REMARK = "REMARK";

    private PayYFTMoreDialogFragment moreDialog;

    public static Intent newIntent(Context context, String transferNO, String totalFee, String username, String remark) {
        Intent intent = new Intent(context, TransferAccountsSuccessActivity.class);
        intent.putExtra(TRANSFERNO, transferNO);
        intent.putExtra(TOTALFEE, totalFee);
        intent.putExtra(USERNICHNAME, username);
        intent.putExtra(REMARK, remark);
        return intent;
    }

    /**
     * Writes only the "result" flag; the detail extras that initData reads are absent from this
     * intent.
     */
    public static Intent newIntent(Context context, boolean isSuccess) {
        return new Intent(context, TransferAccountsSuccessActivity.class)
                .putExtra("result", isSuccess);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.transfer_accounts_success_activity);
        setupToolbar(binding, true);
        // A missing "result" extra defaults to true, so intents from the five-argument builder,
        // which never set it, take the success branch.
        boolean isSuccess = getIntent().getBooleanExtra("result", true);
        if (isSuccess) {
            setToolbarTitle("转账成功");
            binding.headTv.setText("转账成功");
            initData();
            // Posted only on the success path, so subscribers are never told about a failed
            // transfer.
            EventBus.getDefault().post(new PaySuccessEvent(3));
        } else {
            setToolbarTitle("转账失败");
            binding.headTv.setText("转账失败");
            binding.payRechargeLayout.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the title row's space in the layout, unlike the
            // other hidden rows.
            binding.payRechargeTitleLayout.setVisibility(View.INVISIBLE);
            binding.payTimeLayout.setVisibility(View.GONE);
            binding.remarkLayout.setVisibility(View.GONE);
            binding.totalFee.setVisibility(View.GONE);
            binding.resultTitle.setTextColor(Color.parseColor("#FF6262"));
            binding.resultTitle.setText("转账失败");
        }
        // The toolbar is hidden after setup; backImg below takes over its back action.
        binding.toolbarLayout.setVisibility(View.GONE);
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back image leaves for the home page instead of returning to the previous
                // screen.
                gotoMain();
            }
        });
        binding.transferContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain finish, returning to whatever activity sits below in the back stack.
                finish();
            }
        });
        StatService.onEvent(this, "完成转账", "进入转账成功页面", 1);
    }

    private void initData() {
        // total_fee must be a numeric string and is divided by 100 before display, so "1250"
        // becomes 12.5; a null or non-numeric extra makes parseFloat throw.
        float totalFee = Float.parseFloat(getIntent().getStringExtra(TOTALFEE)) / 100;
        binding.totalFee.setText(String.format(getString(R.string.pay_transfer_money), totalFee));
        binding.no.setText(getIntent().getStringExtra(TRANSFERNO));
        binding.nickname.setText(getIntent().getStringExtra(USERNICHNAME));
        binding.remark.setText(getIntent().getStringExtra(REMARK));

        // moreIcon and closeIcon get listeners only here, so on the failure path they have no
        // handlers.
        binding.moreIcon.setOnClickListener(view -> more());
        binding.closeIcon.setOnClickListener(view -> gotoMain());
    }

    /**
     * View-taking overload that goes to the home page, like the close icon and the back image.
     */
    public void finish(View view) {
        gotoMain();
    }

    /**
     * A new dialog fragment is built on each call and kept in moreDialog so yftCancel dismisses
     * that same instance.
     */
    private void more() {
        moreDialog = new PayYFTMoreDialogFragment();
        moreDialog.setMoreDialogListener(new MoreDialogListener() {
            @Override
            public void consumeDetail() {
                // 消费明细
                new PRouter.Builder(TransferAccountsSuccessActivity.this)
                        .setItemCodes(606)
                        .go();
            }

            @Override
            public void yftSet() {
                new PRouter.Builder(TransferAccountsSuccessActivity.this)
                        .setItemCodes(605)
                        .go();
            }

            @Override
            public void yftExplain() {
                new PRouter.Builder(TransferAccountsSuccessActivity.this)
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

    /**
     * Starting the home page and then finishing removes this result page from the back stack.
     */
    private void gotoMain() {
        startActivity(PersonalHomePageActivity.newIntent(this));
        finish();
    }
}
