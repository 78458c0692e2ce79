/*
 * Region entry pairing an id with its area_name, for province, city and district lists.
 */
package cn.telvobex.feparks.model.vo.rushbuy;

/**
 * 省市区
 */
public class AreaVO {

    private String id;
    private String area_name;

    public String getId() {
        return id;
    }

    public String getArea_name() {
        return area_name;
    }
}
