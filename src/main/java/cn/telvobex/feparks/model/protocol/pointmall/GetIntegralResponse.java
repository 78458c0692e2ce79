/*
 * Response for claiming points with no fields of its own; callers rely on the Response base class
 * alone.
 */
package cn.telvobex.feparks.model.protocol.pointmall;

import cn.telvobex.support.http.base.Response;

public class GetIntegralResponse extends Response {
}
