package ccbspecialmarketpay.ccb.llbt.ccbpaylibrary.utils;

/**
 * Stand-in for the CCB special-market pay SDK's result callback (bank SDK, not served).
 */
public interface PayResultCallback {
    void getSDKResult(String result);
}
