/*
 * Shows a reward amount in a dialog. When the dialog is tapped, it may open the reward's linked
 * function, then records how long the dialog was shown and dismisses it. newInstance stores the
 * PayRewardVO in the arguments under PARAM. onCreateView reads it back, fills in the amount, tip
 * and background image, and starts the timer whose elapsed time the click handler commits.
 */
package cn.telvobex.feparks.function.pay.view;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayRewardDialogBinding;
import cn.telvobex.feparks.function.main.utils.FunctionModuleUtils;
import cn.telvobex.feparks.model.vo.PayRewardVO;
import cn.telvobex.support.component.BaseDialogFragment;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.banner.BannerVO;
import cn.telvobex.support.viewtracker.FEDataCommit;
import cn.telvobex.support.viewtracker.TimeRecord;

/**
 * Description.显示奖励金额
 */
public class ShowRewardDialogFragment extends BaseDialogFragment {
    public static final String PARAM = "PARAM";

    public static ShowRewardDialogFragment newInstance(PayRewardVO payRewardVO) {
        ShowRewardDialogFragment fragment = new ShowRewardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAM, payRewardVO);
        fragment.setArguments(bundle);
        return fragment;
    }

    PayRewardDialogBinding binding;
    Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Color value 0 is fully transparent, so only the inflated layout shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding = DataBindingUtil.inflate(inflater, R.layout.pay_reward_dialog, null, false);
        TimeRecord timeRecord = TimeRecord.getTimeRecord();
        // Timing starts when the view is created, and the click handler reads the elapsed time
        // from this same record.
        timeRecord.recordNowTime();
        binding.getRoot().setOnClickListener((View v) -> {
            if (rewardVO != null) {
                // The linked function opens only when the reward names a non-blank method. That
                // method is passed as the BannerVO source type, with the resource id as the source
                // id.
                if (StringUtils.isNotBlank(rewardVO.getMethod())) {
                    BannerVO bannerVO = new BannerVO();
                    bannerVO.setSourceType(rewardVO.getMethod());
                    bannerVO.setSourceId(rewardVO.getResource_id());
                    FunctionModuleUtils.startByBannerVO(getActivity(), bannerVO);
                }
            }

            new FEDataCommit.Builder()
                    .setTitle("鼓励金")
                    .setBusiness_Type("incentivePayment")
                    .setExposureData(timeRecord.getTime())
                    .create()
                    .commitAllEvent();

            dismiss();
        });

        // The listener reads this field only when tapped, so assigning it after the listener is
        // installed still reaches it.
        rewardVO = getArguments().getParcelable(PARAM);
        if (rewardVO != null) {
            // total_fee is converted from fen to yuan text by StringUtils before it is displayed.
            binding.totalFeeTv.setText(StringUtils.convertFen2Yuan(rewardVO.getTotal_fee()));
            binding.tipText.setText(rewardVO.getTitle());
            binding.setRewardImageUrl(rewardVO.getBackground_picture());
        }

        return binding.getRoot();
    }

    private PayRewardVO rewardVO;
}
