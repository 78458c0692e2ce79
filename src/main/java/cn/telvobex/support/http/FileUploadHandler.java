package cn.telvobex.support.http;

import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;

/**
 * 上传回调：文件上传成功后先调 onUploadUrlReturn（可把附件 id 写进 requestContent），
 * 再按 ModelHandler 处理 requestContent 的应答；没有 requestContent 时 onSuccess 收到上传结果。
 */
public class FileUploadHandler<T extends Response> extends ModelHandler<T> {

    public FileUploadHandler(Class clazz) {
        super(clazz);
    }

    public void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse response) {
    }
}
