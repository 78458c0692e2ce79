package com.ccb.ccbnetpay.platform;

/**
 * Stand-in for the CCB pay SDK's app/H5 channel (bank SDK, not served); pay reports unpaid, see Platform.
 */
public class CcbPayPlatform extends Platform {

    public static class Builder extends Platform.Builder<Builder, CcbPayPlatform> {
        public Builder() {
            super(new CcbPayPlatform());
        }
    }
}
