/*
 * Popup showing an image from an IntegralVO. Tapping the image opens the target given by the VO's
 * method and resource id through the banner routing helper, and both the image and the close
 * button dismiss the dialog. newInstance stores the VO as a parcelable argument, which
 * onCreateView reads back.
 */
package cn.telvobex.feparks.function.pointmall;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.IntegralDialogBinding;
import cn.telvobex.feparks.function.main.utils.FunctionModuleUtils;
import cn.telvobex.feparks.model.vo.IntegralVO;
import cn.telvobex.support.component.BaseDialogFragment;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.banner.BannerVO;

/**
 * 启动广告/积分活动弹窗，点击图片按 method 跳转
 */
public class ShowIntergralDialogFragment extends BaseDialogFragment {

    private static final String PARAM = "PARAM";

    public static ShowIntergralDialogFragment newInstance(IntegralVO vo) {
        ShowIntergralDialogFragment fragment = new ShowIntergralDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAM, vo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fully transparent window background lets only the inflated layout show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        IntegralDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.integral_dialog, container, false);
        IntegralVO vo = getArguments().getParcelable(PARAM);
        MyImageLoader.loadImage(binding.image, vo.getBackground_picture());
        binding.image.setOnClickListener(v -> {
            // With a blank method the tap only closes the popup. Otherwise the method and resource
            // id are packed into a BannerVO as source type and source id, the same shape that
            // banner taps use.
            if (StringUtils.isNotBlank(vo.getMethod())) {
                BannerVO bannerVO = new BannerVO();
                bannerVO.setSourceType(vo.getMethod());
                bannerVO.setSourceId(vo.getResource_id());
                FunctionModuleUtils.startByBannerVO(getActivity(), bannerVO);
            }
            dismiss();
        });
        binding.close.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
