package ccbspecialmarketpay.ccb.llbt.ccbpaylibrary;

import android.app.Activity;

import ccbspecialmarketpay.ccb.llbt.ccbpaylibrary.utils.PayResultCallback;

/**
 * Stand-in for the CCB special-market pay SDK's entry (bank SDK, not served): no bank can be
 * reached here, so pay reports a failed, unpaid result to the registered callback.
 */
public class LoadCheckNotDeskUtils {
    private static PayResultCallback payResultCallback;

    private LoadCheckNotDeskUtils() {
    }

    public static LoadCheckNotDeskUtils getInstance(Activity activity) {
        return new LoadCheckNotDeskUtils();
    }

    public static void setPayResultCallback(PayResultCallback callback) {
        payResultCallback = callback;
    }

    public void pay(String orderNo, String type) {
        if (payResultCallback != null) {
            payResultCallback.getSDKResult("支付失败：建行支付不可用，订单未支付");
        }
    }
}
