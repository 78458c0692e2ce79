/*
 * Handles WeChat SDK pay results and turns them into result screens, toasts and EventBus events.
 * onCreate and onNewIntent pass each intent to the SDK, which calls onResp. The outcome is chosen
 * by the shared static CURRENT_TYPE, which must be set before the response arrives. Cancel and
 * error branches always reset it to empty, while the success branch resets it only for the types
 * it recognises. The activity stays registered on EventBus until onDestroy so a
 * RechargeStatusEvent can close it.
 */
package cn.telvobex.changfu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.function.pay.RechargeActivity;
import cn.telvobex.feparks.function.pay.RechargeResultActivity;
import cn.telvobex.feparks.function.pay.TrafficRechargeResultActivity;
import cn.telvobex.feparks.model.eventbus.CancelOrderEvent;
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent;
import cn.telvobex.feparks.model.eventbus.RechargeStatusEvent;
import cn.telvobex.support.pay.wechat.Constants;
import cn.telvobex.support.utils.StringUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static String YFT_RECHARGE = "";
    public static String TYPE = "shop";//商城
    public static String ACT_TYPE = "activity";//活动
    public static String TRAFFIC_TYPE = "traffic";//充值
    public static String GENERAL = "general";//缴费
    /**
     * Empty selects the default recharge handling; other values are matched against the type
     * constants and "99".
     */
    public static String CURRENT_TYPE = "";

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    public final static int STATUS_OK = 0;//支付成功
    /**
     * Any code other than STATUS_OK or STATUS_CANCEL, -1 included, takes the error branch in
     * onResp.
     */
    public final static int STATUS_ERROR = -1;//支付失败
    public final static int STATUS_CANCEL = -2;//用户取消支付

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_wechat_result);

        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);

        api.handleIntent(getIntent(), this);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the response the SDK is about to dispatch.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "resp===" + resp.toString());
        // Only pay responses are handled; any other type leaves the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == STATUS_OK) {//支付成功
                // Example: CURRENT_TYPE "traffic" posts PaySuccessEvent(1), opens the traffic
                // result screen and resets the type; an unrecognised value posts nothing and keeps
                // its value.
                if (StringUtils.isBlank(CURRENT_TYPE)) {
                    startActivity(RechargeResultActivity.newIntent(this, RechargeActivity.ORDER_NO, "2"));
                } else if (TYPE.equals(CURRENT_TYPE)) {
                    EventBus.getDefault().post(new PaySuccessEvent(1));
                    CURRENT_TYPE = "";
                } else if (TRAFFIC_TYPE.equals(CURRENT_TYPE)) {
                    EventBus.getDefault().post(new PaySuccessEvent(1));
                    startActivity(TrafficRechargeResultActivity.newIntent(this));
                    CURRENT_TYPE = "";
                } else if (GENERAL.equals(CURRENT_TYPE)) {
                    EventBus.getDefault().post(new PaySuccessEvent(1));
                    CURRENT_TYPE = "";
                } else if ("99".equals(CURRENT_TYPE)) {
                    // Unlike the blank case, this opens the recharge result screen with an extra
                    // false flag and posts no event.
                    startActivity(RechargeResultActivity.newIntent(this, RechargeActivity.ORDER_NO, "2", false));
                    CURRENT_TYPE = "";
                } else if (ACT_TYPE.equals(CURRENT_TYPE)) {//活动
                    EventBus.getDefault().post(new PaySuccessEvent(1));
                    CURRENT_TYPE = "";
                }
            } else if (resp.errCode == STATUS_CANCEL) {//取消
                if (StringUtils.isBlank(CURRENT_TYPE)) {
                    Toast.makeText(this, R.string.recharge_cancel,Toast.LENGTH_SHORT).show();
                } else if (TYPE.equals(CURRENT_TYPE)) {
                    Toast.makeText(this, "您已取消支付",Toast.LENGTH_SHORT).show();
                    CURRENT_TYPE = "";
                }
                // Every cancel posts CancelOrderEvent; only blank and shop types also show a
                // toast.
                EventBus.getDefault().post(new CancelOrderEvent());
                CURRENT_TYPE = "";
            } else {//出错了
                // Shop failures show a toast; any other type opens the recharge result screen with
                // false.
                if (TextUtils.equals(CURRENT_TYPE, TYPE)) {
                    Toast.makeText(this, "微信支付失败了",Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(RechargeResultActivity.newIntent(this, false));
                }
                // Only shop and activity failures post CancelOrderEvent.
                if (TYPE.equals(CURRENT_TYPE)) {
                    CURRENT_TYPE = "";
                    EventBus.getDefault().post(new CancelOrderEvent());
                } else if (ACT_TYPE.equals(CURRENT_TYPE)) {//活动
                    CURRENT_TYPE = "";
                    EventBus.getDefault().post(new CancelOrderEvent());
                }
                CURRENT_TYPE = "";
            }
            // Reached for every pay response, so the screen closes after the outcome is handled.
            finish();
        }
    }

    public void onEventMainThread(RechargeStatusEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
