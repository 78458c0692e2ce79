/*
 * Launch advert with an id, an image URL and a target page URL, all read-only strings.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 启动广告
 */
public class ResultVo {

    private String id;
    private String imgUrl;
    private String htmlUrl;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }
}
