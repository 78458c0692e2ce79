/*
 * A data-plan option with code, size, price and description. Its int status can be toggled; for
 * example, set it to 1 to mark the option chosen.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 流量充值套餐
 */
public class PayTrafficVO {

    private String code;
    private String spec;
    private String price;
    private String desc;
    // 1 选中
    private int status;

    public String getCode() {
        return code;
    }

    public String getSpec() {
        return spec;
    }

    public String getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
