/*
 * Describes a park with id, code, name and logo, plus a group letter for pinyin-grouped lists. It
 * is Serializable, so the whole object can be written through Java serialization.
 */
package cn.telvobex.feparks.model.vo;

import java.io.Serializable;

/**
 * 园区
 */
public class ParkVO implements Serializable {

    private String id;
    private String parkscode;
    private String parksname;
    private String logo;
    // 园区列表按拼音分组的首字母
    private String group;

    public String getId() {
        return id;
    }

    public String getParkscode() {
        return parkscode;
    }

    public String getParksname() {
        return parksname;
    }

    public void setParksname(String parksname) {
        this.parksname = parksname;
    }

    public String getLogo() {
        return logo;
    }

    public String getGroup() {
        return group;
    }

    /**
     * Besides parksname, group is the only field with a setter; the other fields keep whatever was
     * first filled in.
     */
    public void setGroup(String group) {
        this.group = group;
    }
}
