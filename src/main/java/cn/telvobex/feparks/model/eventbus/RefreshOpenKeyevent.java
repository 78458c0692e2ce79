/*
 * Mutable event holding one id string, set and read through plain accessors.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 网页刷新了 openKey
 */
public class RefreshOpenKeyevent {

    // 用户 id
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
