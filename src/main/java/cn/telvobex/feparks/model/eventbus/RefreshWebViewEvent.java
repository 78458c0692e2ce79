/*
 * Mutable event whose only state is a type string set by setType.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 刷新网页
 */
public class RefreshWebViewEvent {

    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
