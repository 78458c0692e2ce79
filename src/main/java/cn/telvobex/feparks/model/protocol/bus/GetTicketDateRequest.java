/*
 * RESTful request that adds no fields and sets no url itself.
 */
package cn.telvobex.feparks.model.protocol.bus;

import cn.telvobex.support.http.base.Request4RESTful;

public class GetTicketDateRequest extends Request4RESTful {
}
