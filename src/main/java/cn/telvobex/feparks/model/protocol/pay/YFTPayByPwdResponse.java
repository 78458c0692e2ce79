/*
 * Response type for password payment with no fields of its own; all its data comes from the
 * Response base class.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Response;

public class YFTPayByPwdResponse extends Response {
}
