/*
 * A response with no fields beyond those Response already defines.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Response;

public class TransToFePayServerBindPhoneResponse extends Response {
}
