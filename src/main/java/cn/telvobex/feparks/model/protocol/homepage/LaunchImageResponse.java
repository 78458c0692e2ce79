/*
 * Response describing the launch image and what it links to: an image address plus an item code,
 * url, page id and form id. All five are plain strings with getters only.
 */
package cn.telvobex.feparks.model.protocol.homepage;

import cn.telvobex.support.http.base.Response;

public class LaunchImageResponse extends Response {
    private String img;
    private String itemCode;
    private String url;
    private String pageId;
    private String formId;

    public String getImg() {
        return img;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getUrl() {
        return url;
    }

    public String getPageId() {
        return pageId;
    }

    public String getFormId() {
        return formId;
    }
}
