/*
 * One editable item on the profile page: its display name and a url, both read-only.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 个人信息页可修改的项目
 */
public class AppInfoChangeListVO {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
