/*
 * A two-option payment picker that reuses the four-option layout. initFragment hides the rb_yft
 * and rb_ywt buttons, preselects rb_wechat and sets a fixed description. Confirm reports 1 for
 * rb_alipay and 2 otherwise, and close reports dismiss, each after popping the back stack. The
 * listener is optional for both callbacks.
 */
package cn.telvobex.feparks.function.bus.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ActPayTypeChooseViewBinding;
import cn.telvobex.support.component.NewBaseFragment;

/**
 * 活动报名支付方式选择，盖在当前页面上：1 支付宝、2 微信；关闭时回调 dismiss
 */
public class PayTypeActChooseFragment extends NewBaseFragment<ActPayTypeChooseViewBinding> {

    private static final String MONEY = "MONEY";
    private OnPayTypeChooseListener listener;

    public static PayTypeActChooseFragment newInstance() {
        return new PayTypeActChooseFragment();
    }

    public static PayTypeActChooseFragment newInstance(String money) {
        PayTypeActChooseFragment fragment = new PayTypeActChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MONEY, money);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnPayTypeChooseListener(OnPayTypeChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.act_pay_type_choose_view;
    }

    @Override
    public void initFragment() {
        // The no-argument newInstance sets no arguments, so both a null bundle and a missing MONEY
        // key give null here, which hides the amount.
        String money = getArguments() == null ? null : getArguments().getString(MONEY);
        binding.amountTv.setVisibility(TextUtils.isEmpty(money) ? View.GONE : View.VISIBLE);
        binding.amountTv.setText("¥" + money);
        binding.descTv.setText("活动报名费");
        binding.rbYft.setVisibility(View.GONE);
        binding.rbYwt.setVisibility(View.GONE);
        // Preselecting guarantees confirm always has a choice, so no empty-selection check is
        // needed.
        binding.rbWechat.setChecked(true);
        binding.closeBtn.setOnClickListener(v -> {
            close();
            if (listener != null) {
                listener.dismiss();
            }
        });
        binding.confirmBtn.setOnClickListener(v -> {
            // Any id other than rb_alipay, including the preselected rb_wechat, maps to 2.
            int type = binding.payTypeGroup.getCheckedRadioButtonId() == R.id.rb_alipay ? 1 : 2;
            close();
            if (listener != null) {
                listener.onPayTypeChoose(type);
            }
        });
    }

    private void close() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * dismiss is called only from the close button, never after a confirm.
     */
    public interface OnPayTypeChooseListener {
        void onPayTypeChoose(int payType);

        void dismiss();
    }
}
