/*
 * Enrollment response whose nested extra object holds total_fee as a string. extra stays null
 * unless the response data sets it.
 */
package cn.telvobex.feparks.function.find.base;

import cn.telvobex.support.http.base.Response;

/**
 * 报名结果；收费活动在 extra 里带应付金额
 */
public class ActivityEnrollResponse extends Response {
    private Extra extra;

    public Extra getExtra() {
        return extra;
    }

    public static class Extra {
        private String total_fee;

        public String getTotal_fee() {
            return total_fee;
        }
    }
}
