package cn.telvobex.feparks.model.vo;

/**
 * 失物招领
 */
public class LafVO {

    private String id;
    private String userid;

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }
}
