/*
 * Pairs the files to upload with an optional follow-up request. HttpMultipartUpload reads
 * fileContent, which must be set, and sends requestContent after a successful upload, or nothing
 * when it is null.
 */
package cn.telvobex.support.http.multipart;

import cn.telvobex.support.http.base.Request;

import java.util.Collections;

/**
 * 上传请求：先上传 fileContent 中的文件，再把附件 id 填入 requestContent 并发送；
 * 没有文件时只发送 requestContent。
 */
public class FileRequest {

    private FileRequestContent fileContent;
    private Request requestContent;

    /**
     * 上传单个文件后发送 requestContent
     */
    public static FileRequest getInstance(String filePath, Request requestContent) {
        FileRequestContent content = new FileRequestContent();
        // singletonList is immutable, so adding paths to this content later throws
        // UnsupportedOperationException; open stays false.
        content.setFiles(Collections.singletonList(filePath));
        FileRequest request = new FileRequest();
        request.setFileContent(content);
        request.setRequestContent(requestContent);
        return request;
    }

    public FileRequestContent getFileContent() {
        return fileContent;
    }

    public void setFileContent(FileRequestContent fileContent) {
        this.fileContent = fileContent;
    }

    public Request getRequestContent() {
        return requestContent;
    }

    public void setRequestContent(Request requestContent) {
        this.requestContent = requestContent;
    }
}
