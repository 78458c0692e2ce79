/*
 * Sends the files of a FileRequest as one multipart POST, with parts named file0, file1 and so on,
 * plus an "open" field. A path that is not an existing file is read from the app's assets instead.
 * On a successful upload the handler first gets onUploadUrlReturn. The follow-up request is then
 * sent with the same handler; when there is none, the upload result goes straight to onSuccess.
 * Upload failures and asset read errors reach onFailure.
 */
package cn.telvobex.support.http.multipart;

import cn.telvobex.MyApplication;
import cn.telvobex.support.http.FileUploadHandler;
import cn.telvobex.support.http.ModelHandler;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.http.base.Response;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 多文件上传(multipart)：成功后把附件 id 交给 handler，再发送 requestContent
 */
public class HttpMultipartUpload {

    public <T extends Response> void upload(FileRequest request, FileUploadHandler<T> handler) {
        // Uploads to the client's base URL plus UPLOAD_PATH.
        upload(request, handler, XHttpClient.getBASE_URL() + XHttpClient.UPLOAD_PATH);
    }

    @SuppressWarnings("unchecked")
    public <T extends Response> void upload(FileRequest request, FileUploadHandler<T> handler, String url) {
        RequestParams params = new RequestParams();
        List<InputStream> streams = new ArrayList<>();
        // getFileContent() and its file list must not be null; a FileRequest without them throws
        // NullPointerException here or in the loop.
        params.put("open", String.valueOf(request.getFileContent().isOpen()));
        try {
            List<String> files = request.getFileContent().getFiles();
            for (int i = 0; i < files.size(); i++) {
                File file = new File(files.get(i));
                if (file.exists()) {
                    // Index i keeps the part names in list order, so two paths give file0 and
                    // file1.
                    params.put("file" + i, file);
                } else {
                    // 预置头像（seal_*.png）只给文件名，在 assets 里
                    InputStream in = MyApplication.getContext().getAssets().open(files.get(i));
                    streams.add(in);
                    params.put("file" + i, in, files.get(i));
                }
            }
        } catch (IOException e) {
            // Streams opened before the failure are closed, and no request is sent; the handler
            // gets code "102" with the exception message.
            closeStreams(streams);
            handler.onFailure("102", e.getMessage());
            return;
        }

        XHttpClient.getClient().post(url, params, new ModelHandler<AttachmentUpdateResponse>(AttachmentUpdateResponse.class) {
            @Override
            public void onSuccess(AttachmentUpdateResponse response) {
                // Called first, so the handler can write the attachment id into requestContent
                // before it is sent.
                handler.onUploadUrlReturn(request, response);
                if (request.getRequestContent() == null) {
                    handler.onSuccess((T) response);
                } else if (request.getRequestContent() instanceof Request4RESTful) {
                    XHttpClient.post4RESTful((Request4RESTful) request.getRequestContent(), handler);
                } else {
                    XHttpClient.post(request.getRequestContent(), handler);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                handler.onFailure(code, msg);
            }
        });
        // post() has copied the streams into the request body already
        closeStreams(streams);
    }

    private static void closeStreams(List<InputStream> streams) {
        for (InputStream in : streams) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        streams.clear();
    }
}
