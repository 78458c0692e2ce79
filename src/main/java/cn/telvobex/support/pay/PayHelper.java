/*
 * Starts WeChat, Alipay and YFT payments for one activity. For WeChat it stores the app id and
 * payment type in static fields read later by the WeChat callback activities, then builds a PayReq
 * from the server's prepay response. Alipay runs the blocking PayTask on a new thread and hands
 * the result back to the main thread, where it becomes an EventBus event. YFT just opens
 * YFTPayActivity with the order serialized to JSON.
 */
package cn.telvobex.support.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.telvobex.changfu.wxapi.WXPayEntryActivity;
import cn.telvobex.feparks.function.pay.YFTPayActivity;
import cn.telvobex.feparks.model.eventbus.CancelOrderEvent;
import cn.telvobex.feparks.model.eventbus.PayErrorEvent;
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent;
import cn.telvobex.feparks.model.protocol.GenerateOrderResponse;
import cn.telvobex.feparks.model.protocol.GetPrepayIdResponse;
import cn.telvobex.feparks.model.protocol.pay.YftOrderResponse;
import cn.telvobex.feparks.model.vo.OrderInfo;
import cn.telvobex.support.pay.ali.PayResult;
import cn.telvobex.support.pay.wechat.Constants;
import cn.telvobex.support.utils.GsonUtils;
import cn.telvobex.support.utils.StringUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * 调起微信、支付宝、园付通支付。
 * 支付宝结果在这里转成事件：成功 PaySuccessEvent(2)，取消 CancelOrderEvent，失败 PayErrorEvent；
 * 微信结果由 WXPayEntryActivity 按 CURRENT_TYPE 处理。
 */
public class PayHelper {
    private final Activity activity;
    /**
     * This handler uses the main looper, so Alipay results and the events they trigger are posted
     * on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PayHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param type WXPayEntryActivity 中的支付类型，如 ACT_TYPE、GENERAL
     */
    public void payForWeChat(GetPrepayIdResponse response, String type) {
        // This field is static and shared: BaseWXEntryActivity reads Constants.APP_ID when it is
        // created, so the latest prepay app id wins.
        Constants.APP_ID = response.getAppid();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, response.getAppid());
        api.registerApp(response.getAppid());
        PayReq req = new PayReq();
        req.appId = response.getAppid();
        req.partnerId = response.getMch_id();
        req.prepayId = response.getPrepay_id();
        req.nonceStr = response.getNonce_str();
        req.timeStamp = response.getTimestamp();
        req.packageValue = response.getPackageValue();
        req.sign = response.getSign();
        // Set before sendReq because the result reaches WXPayEntryActivity later, and that
        // activity branches on this value.
        WXPayEntryActivity.CURRENT_TYPE = type;
        api.sendReq(req);
    }

    public void payForAli(GenerateOrderResponse response) {
        // PayTask.pay 会阻塞，必须在子线程调用
        new Thread(() -> {
            String result = new PayTask(activity).pay(response.getOrderInfo(), true);
            handler.post(() -> onAliResult(new PayResult(result)));
        }).start();
    }

    private void onAliResult(PayResult payResult) {
        String status = payResult.getResultStatus();
        // 9000 posts success and 6001 posts cancel. 8000 posts nothing. Any other status,
        // including null, posts PayErrorEvent.
        if ("9000".equals(status)) {
            EventBus.getDefault().post(new PaySuccessEvent(2));
        } else if ("6001".equals(status)) {
            EventBus.getDefault().post(new CancelOrderEvent());
        } else if (!"8000".equals(status)) { // 8000：结果确认中，以服务端通知为准
            EventBus.getDefault().post(new PayErrorEvent());
        }
    }

    public void payForYft(YftOrderResponse response) {
        payForYft(response, null);
    }

    /**
     * 打开园付通付款页
     *
     * @param payType 支付途径，如 OrderInfo.PAY_TYPE_TETELE，可为空
     */
    public void payForYft(YftOrderResponse response, String payType) {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setOrder_id(response.getOrder_id());
        orderInfo.setActual_fee(response.getActual_fee());
        orderInfo.setMch_name(response.getMch_name());
        orderInfo.setDetail(response.getDetail());
        // A blank or null payType sends no bizInfo; "abc" gives {"pay_type":"abc"}.
        String bizInfo = StringUtils.isBlank(payType) ? null : "{\"pay_type\":\"" + payType + "\"}";
        // The order reaches YFTPayActivity as a JSON string that Gson builds from the copied
        // fields.
        activity.startActivity(YFTPayActivity.newIntent(activity, GsonUtils.vo2Json(orderInfo), bizInfo));
    }
}
