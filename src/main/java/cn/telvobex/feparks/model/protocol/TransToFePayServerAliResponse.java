/*
 * Wraps the reply in a nested Data holding payInfo and outTradeNo; outTradeNo matches the field of
 * the same name in TransToFePayServerResultRequest.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Response;

public class TransToFePayServerAliResponse extends Response {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String outTradeNo;
        private String payInfo;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getPayInfo() {
            return payInfo;
        }
    }
}
