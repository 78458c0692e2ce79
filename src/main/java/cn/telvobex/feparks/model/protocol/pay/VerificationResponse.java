package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Response;

/**
 * code 为 0 且 status 为 "0" 时可退回
 */
public class VerificationResponse extends Response {
    private String status;

    public String getStatus() {
        return status;
    }
}
