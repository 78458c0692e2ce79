package cn.telvobex.feparks.function.find.base;

import java.io.Serializable;

/**
 * 活动报名人员
 */
public class ActivityJoinerVO implements Serializable {
    private String id;
    private String realName;
    private String phone;
    private String job;
    private String descr;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getJob() {
        return job;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
