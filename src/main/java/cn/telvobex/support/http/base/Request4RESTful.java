/*
 * Adds a target url and sending flags to the gateway request; HttpMultipartUpload checks for this
 * type to send it with post4RESTful instead of the gateway post.
 */
package cn.telvobex.support.http.base;

/**
 * REST 请求基类：子类声明的字段作为表单参数提交到 url。
 * isWithHttps 为 true 时走支付(YFT)服务器。
 */
public class Request4RESTful extends Request {

    protected String url;
    /**
     * Defaults to true and has no setter, so only subclasses can switch it off through the
     * protected field.
     */
    protected boolean isWithHttps = true;
    private boolean useJsonStreamer;
    private String searchKey;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isWithHttps() {
        return isWithHttps;
    }

    public boolean isUseJsonStreamer() {
        return useJsonStreamer;
    }

    public void setUseJsonStreamer(boolean useJsonStreamer) {
        this.useJsonStreamer = useJsonStreamer;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
