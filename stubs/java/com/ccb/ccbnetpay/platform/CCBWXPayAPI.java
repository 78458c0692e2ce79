package com.ccb.ccbnetpay.platform;

import android.content.Context;

/**
 * Stand-in for the CCB pay SDK's WeChat bridge (bank SDK, not served): init keeps nothing, since
 * no CCB payment can run here.
 */
public class CCBWXPayAPI {
    private static final CCBWXPayAPI INSTANCE = new CCBWXPayAPI();

    public static CCBWXPayAPI getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
    }
}
