/*
 * Shows a payment card panel for a floor and routes taps on its buttons to payment screens.
 * setFloorVO hides the panel unless the floor's model map has isOpenPay set to "1". Otherwise it
 * binds the card background, the first-item flag and the model map, stores card number, maximum
 * amount, recharge permissions and balance through PayUtils, and registers this view as the click
 * listener. onClick checks the card status first: "0" blocks the action behind a dialog. Otherwise
 * the clicked view's id picks a PRouter item code. setFloorVO must run before any click, since
 * onClick reads the stored floor.
 */
package cn.telvobex.feparks.function.perhomev4.floorview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.HomeFloorYftViewBinding;
import cn.telvobex.feparks.function.main.utils.FunctionModuleUtils;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.vo.FloorVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.ClickGuard;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.ConfirmDialog;
import cn.telvobex.support.view.banner.BannerVO;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class FloorYFTView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private HomeFloorYftViewBinding binding;
    /**
     * Read only in setFloorVO and passed to the binding, so a change takes effect at the next
     * setFloorVO call.
     */
    private boolean isFirstItem = true;//是否是第一项
    private FloorVO mFloorVO;

    public FloorYFTView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    /**
     * this(context, null) already runs init. The flag is set afterwards, which is harmless because
     * it is first read in setFloorVO.
     */
    public FloorYFTView(Context context, boolean isFirstItem) {
        this(context, null);
        this.isFirstItem = isFirstItem;
    }


    public void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.home_floor_yft_view, this, false);
        LayoutParams params = new LayoutParams(-1, -2);
        addView(binding.getRoot(), params);
    }

    public void setFloorVO(FloorVO floorVO) {
        // Stored before the checks, so isOpenPay reports this floor even when the panel ends up
        // hidden.
        mFloorVO = floorVO;
        //如果没有阳付通，隐藏阳付通模块
        if (mFloorVO == null || mFloorVO.getModelMap() == null || !"1".equals(mFloorVO.getModelMap().getIsOpenPay())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        binding.setYftCardBg(floorVO.getOverlying_background());
        binding.setIsFirstItem(isFirstItem);
        binding.setVo(floorVO.getModelMap());
        // Applies the bound values right away instead of on the next frame, so the panel is drawn
        // with the new data at once.
        binding.executePendingBindings();
        //缓存卡号
        PayUtils.saveCardNo(floorVO.getModelMap().getCard_no());
        //缓存最大可输入金额
        PayUtils.saveMaxPayAmount(floorVO.getModelMap().getMax_pay());
        //缓存支付宝和微信是否可以充值
        PayUtils.saveRechargeAuthority(floorVO.getModelMap().getIsOpenWeixin(), floorVO.getModelMap().getIsOpenAlipay(),floorVO.getModelMap().getIsOpenYwt());
        //缓存余额
        PayUtils.saveBalance(floorVO.getModelMap().getBalance());

        // The card area is clickable only when a source type exists. Passing null removes a
        // listener left from an earlier bind when the view is reused.
        if (StringUtils.isNotBlank(floorVO.getModelMap().getSourceType())){
            binding.myCardLayout.setOnClickListener(this);
        }else {
            binding.myCardLayout.setOnClickListener(null);
        }
        binding.voucher.setOnClickListener(this);
        binding.scan.setOnClickListener(this);
        binding.pay.setOnClickListener(this);
        binding.transfer.setOnClickListener(this);
        binding.cardSetting.setOnClickListener(this);
        binding.cardHistoryList.setOnClickListener(this);
        binding.applyCard.setOnClickListener(this);

        // Only these five buttons get ClickGuard. Card settings and history are registered without
        // it.
        ClickGuard.guard(binding.voucher);
        ClickGuard.guard(binding.scan);
        ClickGuard.guard(binding.pay);
        ClickGuard.guard(binding.transfer);
        ClickGuard.guard(binding.applyCard);
    }

    @Override
    public void onClick(View v) {
        //先判断卡可用性
        if (!validateCard(mFloorVO.getModelMap().getStatus(), mFloorVO.getModelMap().getMsg())) {
            return;
        }

        // Each quick-button id shares its branch with the matching panel button, so either id
        // leads to the same item code.
        switch (v.getId()) {
            case R.id.scan:
            case R.id.scan_quick_btn://扫一扫
                //动态请求相机权限
                RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                rxPermissions
                        .request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if(granted){
                                new PRouter.Builder(mContext)
                                        .setItemCodes(Integer.valueOf(602))
                                        .setRequestCodes(20).go();
                            }else{
                                ToastUtils.showToast("请进入系统->应用进行摄像头授权");
                            }
                        });
                break;
            case R.id.pay:
            case R.id.pay_quick_btn://付款
                new PRouter.Builder(mContext)
                        .setItemCodes(Integer.valueOf(600)).go();
                break;
            case R.id.voucher:
            case R.id.recharge_quick_btn://充值
                new PRouter.Builder(mContext)
                        .setItemCodes(Integer.valueOf(603)).go();
                break;
            case R.id.transfer://转账
                new PRouter.Builder(mContext)
                        .setItemCodes(Integer.valueOf(6041)).go();
                break;
            case R.id.card_setting://卡设置
                new PRouter.Builder(mContext)
                        .setItemCodes(Integer.valueOf(605)).go();
                break;
            case R.id.card_history_list://流水
                new PRouter.Builder(mContext)
                        .setItemCodes(Integer.valueOf(606)).go();
                break;
            case R.id.apply_card://申请卡
                new PRouter.Builder(mContext).setItemCodes(Integer.valueOf(601)).go();
                break;
            case R.id.card://卡信息
                new PRouter.Builder(mContext)
                        .setItemCodes(Integer.valueOf(18))
                        .go();
                break;
            case R.id.my_card_layout:
                //通用跳转逻辑。
                if (StringUtils.isNotBlank(mFloorVO.getModelMap().getSourceType())) {
                    BannerVO bannerVO = new BannerVO();
                    bannerVO.setSourceType(mFloorVO.getModelMap().getSourceType());
                    bannerVO.setSourceId(mFloorVO.getModelMap().getSourceId());
                    bannerVO.setIsUse(mFloorVO.getModelMap().getIsUse());
                    FunctionModuleUtils.startByBannerVO(mContext,bannerVO);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Returns false for status "0" whatever the user picks in the dialog, so the tapped action
     * never runs in that case. Any other status, including null, passes.
     */
    private boolean validateCard(String status, String msg) {
        //状态为 0 时弹窗提示，确认后拨打提示中冒号后的号码
        if ("0".equals(status)) {
            ConfirmDialog dialog = new ConfirmDialog(mContext);
            dialog.show(msg);
            dialog.setListener(new ConfirmDialog.DialogListener() {
                @Override
                public void onConfirm() {
                    // Takes the text after the last colon, so "text:123" dials "123". With no
                    // colon, lastIndexOf gives -1 and the whole message is used.
                    String phoneNum = msg.substring(msg.lastIndexOf(":") + 1);
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                    // NEW_TASK lets the dial screen start even when mContext is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
            });

            return false;
        }
        return true;
    }

    /**
     * Returns null instead of throwing when no floor or model map has been set, because the
     * exception from the chained calls is caught.
     */
    public String isOpenPay(){
        try {
            return mFloorVO.getModelMap().getIsOpenPay();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
