/*
 * Serializable holder for a search key plus a chosen filter value and type, with plain accessors;
 * nothing here checks or combines the three fields.
 */
package cn.telvobex.feparks.function.find.base;

import java.io.Serializable;

public class ActivityListSetVo implements Serializable {
    private String searchKey;
    private String chooseValue;
    private String chooseType;


    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getChooseType() {
        return chooseType;
    }

    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public String getChooseValue() {
        return chooseValue;
    }

    public void setChooseValue(String chooseValue) {
        this.chooseValue = chooseValue;
    }
}
