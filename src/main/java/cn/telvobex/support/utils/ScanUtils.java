/*
 * Routes a scanned string to a screen: GsonUtils parses it as a JSON object, the keys present
 * choose the target Activity, and that Activity's newIntent receives the raw scanned string.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.pay.Pay2SellerActivity;
import cn.telvobex.feparks.function.pay.ScanResultHandlerActivity;
import cn.telvobex.feparks.function.pay.TransferAccountsDetailNewActivity;

import com.google.gson.JsonObject;

/**
 * 扫码结果分发
 */
public class ScanUtils {

    /**
     * 收款码(collectPhone)去转账，商户码(comID)去付款给商户，其余交给扫码支付页(订单码 order_id，无法识别时由它提示)
     */
    public static void gotoScanResultActivity(Context context, String result) {
        JsonObject json = GsonUtils.json2VO(result, JsonObject.class);
        Intent intent;
        // collectPhone is checked first, so a code that carries both keys opens the transfer
        // screen. A null parse result skips both branches and goes to ScanResultHandlerActivity.
        if (json != null && json.has("collectPhone")) {
            intent = TransferAccountsDetailNewActivity.newIntent(context, result);
        } else if (json != null && json.has("comID")) {
            intent = Pay2SellerActivity.newIntent(context, result);
        } else {
            intent = ScanResultHandlerActivity.newIntent(context, result);
        }
        context.startActivity(intent);
    }
}
