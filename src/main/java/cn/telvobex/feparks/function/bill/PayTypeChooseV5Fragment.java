/*
 * A payment-method picker. newInstance packs the title, amount, description, four availability
 * flags and a points count into arguments. initFragment reads them back to fill the texts, shows
 * only the enabled radio buttons and wires the close and confirm buttons; confirm maps the checked
 * button to a type code for the listener. Both buttons close the picker by popping the activity's
 * fragment back stack.
 */
package cn.telvobex.feparks.function.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ActPayTypeChooseViewBinding;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseFragment;

/**
 * 选择支付方式，盖在当前页面上(android.R.id.content)，确认后回调支付类型并关闭：
 * 1 支付宝、2 微信、3 园付通、4 一网通
 */
public class PayTypeChooseV5Fragment extends NewBaseFragment<ActPayTypeChooseViewBinding> {

    /**
     * Optional; when null, confirm still closes the picker but reports nothing.
     */
    private OnPayTypeChooseListener listener;

    public interface OnPayTypeChooseListener {
        void onPayTypeChoose(int type);
    }

    /**
     * @param amount   金额(元)，如 100.00
     * @param integral 需要消耗的积分，0 表示不需要
     */
    public static PayTypeChooseV5Fragment newInstance(String title, String amount, String desc, boolean isOpenWechat,
                                                      boolean isOpenAli, boolean isOpenYft, boolean isOpenYwt, int integral) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("amount", amount);
        bundle.putString("desc", desc);
        bundle.putBoolean("wechat", isOpenWechat);
        bundle.putBoolean("ali", isOpenAli);
        bundle.putBoolean("yft", isOpenYft);
        bundle.putBoolean("ywt", isOpenYwt);
        bundle.putInt("integral", integral);
        PayTypeChooseV5Fragment fragment = new PayTypeChooseV5Fragment();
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
        Bundle args = getArguments();
        binding.amountTv.setText("¥" + args.getString("amount"));
        binding.descTv.setText(args.getString("desc"));
        int integral = args.getInt("integral");
        // The points line appears only for a positive count, for example 50 gives a line naming 50
        // points; zero or below leaves it in its layout state.
        if (integral > 0) {
            binding.integralTv.setVisibility(View.VISIBLE);
            binding.integralTv.setText("本次充值需消耗" + integral + "积分");
        }
        // Order matters: the first enabled button in this sequence gets the default check, so
        // rbWechat wins over rbAlipay when both are open. If none is open, nothing is checked and
        // confirm shows a toast instead of closing.
        show(binding.rbWechat, args.getBoolean("wechat"));
        show(binding.rbAlipay, args.getBoolean("ali"));
        show(binding.rbYft, args.getBoolean("yft"));
        show(binding.rbYwt, args.getBoolean("ywt"));
        binding.closeBtn.setOnClickListener(v -> close());
        binding.confirmBtn.setOnClickListener(v -> {
            int id = binding.payTypeGroup.getCheckedRadioButtonId();
            // Maps the checked id to 1–4; NO_ID or any other id yields 0, which triggers the toast
            // below.
            int type = id == R.id.rb_alipay ? 1 : id == R.id.rb_wechat ? 2 : id == R.id.rb_yft ? 3 : id == R.id.rb_ywt ? 4 : 0;
            if (type == 0) {
                ToastUtils.showToast("请选择支付方式");
                return;
            }
            // Closing happens before the callback, so the picker is already leaving when the
            // listener acts on the type.
            close();
            if (listener != null) {
                listener.onPayTypeChoose(type);
            }
        });
    }

    /**
     * Hides a disabled option with GONE, so it takes no space, and checks an enabled one only if
     * the group has no selection yet.
     */
    private void show(RadioButton button, boolean isOpen) {
        button.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        //默认选中第一个可用的
        if (isOpen && binding.payTypeGroup.getCheckedRadioButtonId() == View.NO_ID) {
            button.setChecked(true);
        }
    }

    private void close() {
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
