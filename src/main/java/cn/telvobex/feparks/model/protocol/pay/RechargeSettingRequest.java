/*
 * Request that adds no fields and sets no namespace itself.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request;

public class RechargeSettingRequest extends Request {
}
