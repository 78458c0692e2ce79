package cn.telvobex.feparks.function.pointmall.view;

import cn.telvobex.support.component.BaseDialogFragment;

/**
 * 签到弹窗
 */
public class NewCheckInDialogFragment extends BaseDialogFragment {
}
