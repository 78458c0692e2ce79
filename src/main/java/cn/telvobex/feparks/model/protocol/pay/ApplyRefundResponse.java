package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Response;

/**
 * code 为 0 表示成功
 */
public class ApplyRefundResponse extends Response {
}
