package com.ccb.ccbnetpay.platform;

/**
 * Stand-in for the CCB pay SDK's Alipay channel (bank SDK, not served); pay reports unpaid, see Platform.
 */
public class CcbPayAliPlatform extends Platform {

    public static class Builder extends Platform.Builder<Builder, CcbPayAliPlatform> {
        public Builder() {
            super(new CcbPayAliPlatform());
        }
    }
}
