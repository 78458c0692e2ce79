/*
 * Response type adding no fields to those inherited from Response.
 */
package cn.telvobex.feparks.model.protocol.homepage;

import cn.telvobex.support.http.base.Response;

public class GetEnterpriseCostResponse extends Response {
}
