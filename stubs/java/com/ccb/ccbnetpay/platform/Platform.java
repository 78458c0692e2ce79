package com.ccb.ccbnetpay.platform;

import android.app.Activity;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

/**
 * Stand-in for the CCB pay SDK's Platform (bank SDK, not served): no bank can be reached here, so
 * pay reports through the listener that the order stays unpaid.
 */
public abstract class Platform {
    protected Activity activity;
    protected CcbPayResultListener listener;
    protected String params;
    protected PayStyle payStyle;

    public enum PayStyle {
        APP_OR_H5_PAY, APP_PAY, H5_PAY, ALI_PAY, WECHAT_PAY
    }

    public void pay() {
        if (listener != null) {
            listener.onFailed("建行支付不可用，订单未支付");
        }
    }

    /** The setters the CCB builders share; B is the concrete builder, P what it builds. */
    public abstract static class Builder<B extends Builder<B, P>, P extends Platform> {
        private final P platform;

        protected Builder(P platform) {
            this.platform = platform;
        }

        @SuppressWarnings("unchecked")
        public B setActivity(Activity activity) {
            platform.activity = activity;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setListener(CcbPayResultListener listener) {
            platform.listener = listener;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setParams(String params) {
            platform.params = params;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setPayStyle(PayStyle payStyle) {
            platform.payStyle = payStyle;
            return (B) this;
        }

        public P build() {
            return platform;
        }
    }
}
