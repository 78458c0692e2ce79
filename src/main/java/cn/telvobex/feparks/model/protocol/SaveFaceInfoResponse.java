package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Response;

/**
 * code 非 0 为失败
 */
public class SaveFaceInfoResponse extends Response {
}
