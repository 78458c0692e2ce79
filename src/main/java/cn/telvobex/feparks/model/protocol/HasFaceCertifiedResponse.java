package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Response;

/**
 * code 为 0 表示已录入
 */
public class HasFaceCertifiedResponse extends Response {
}
