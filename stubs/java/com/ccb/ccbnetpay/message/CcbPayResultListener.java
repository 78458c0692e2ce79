package com.ccb.ccbnetpay.message;

import java.util.Map;

/**
 * Stand-in for the CCB pay SDK's result listener (bank SDK, not served).
 */
public interface CcbPayResultListener {
    void onSuccess(Map<String, String> result);

    void onFailed(String msg);
}
