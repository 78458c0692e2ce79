package com.ccb.ccbnetpay.platform;

/**
 * Stand-in for the CCB pay SDK's WeChat channel (bank SDK, not served); pay reports unpaid, see Platform.
 */
public class CcbPayWechatPlatform extends Platform {

    public static class Builder extends Platform.Builder<Builder, CcbPayWechatPlatform> {
        public Builder() {
            super(new CcbPayWechatPlatform());
        }
    }
}
