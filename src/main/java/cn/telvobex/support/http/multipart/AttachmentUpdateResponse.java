/*
 * Upload result handed to FileUploadHandler.onUploadUrlReturn, where the attachment id can be
 * copied into the follow-up request.
 */
package cn.telvobex.support.http.multipart;

import cn.telvobex.support.http.base.Response;

/**
 * 附件上传结果：附件 id 及访问地址
 */
public class AttachmentUpdateResponse extends Response {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
