/*
 * Lists the paths to upload and the open flag, which HttpMultipartUpload sends as the "open" form
 * field with the value "true" or "false".
 */
package cn.telvobex.support.http.multipart;

import java.util.List;

/**
 * 待上传的本地文件
 */
public class FileRequestContent {

    // 文件本地路径
    private List<String> files;
    // 是否公开访问
    private boolean open;

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
