/*
 * Read-only data-top-up record: the date as a string array, plus mobile number, price, operator
 * and description. Nothing here assigns the fields.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 流量充值记录
 */
public class FlowRechargeVO {

    private String[] date;
    private String mobile;
    private String price;
    private String operator;
    private String desc;

    public String[] getDate() {
        return date;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPrice() {
        return price;
    }

    public String getOperator() {
        return operator;
    }

    public String getDesc() {
        return desc;
    }
}
