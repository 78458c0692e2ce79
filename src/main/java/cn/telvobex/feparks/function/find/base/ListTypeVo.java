/*
 * Serializable holder for one activity filter type, carrying only its display name.
 */
package cn.telvobex.feparks.function.find.base;

import java.io.Serializable;

/**
 * 活动筛选类型
 */
public class ListTypeVo implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
