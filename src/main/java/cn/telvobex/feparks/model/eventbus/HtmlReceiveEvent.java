/*
 * Carries one URL string, exposed read-only through getUrl.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 网页回传地址
 */
public class HtmlReceiveEvent {

    private String url;

    public String getUrl() {
        return url;
    }
}
