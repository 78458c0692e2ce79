/*
 * Pending payment order with order id, actual fee, merchant name and detail, each a string with a
 * getter and a setter.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 园付通待支付订单
 */
public class OrderInfo {

    private String order_id;
    private String actual_fee;
    private String mch_name;
    private String detail;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getActual_fee() {
        return actual_fee;
    }

    public void setActual_fee(String actual_fee) {
        this.actual_fee = actual_fee;
    }

    public String getMch_name() {
        return mch_name;
    }

    public void setMch_name(String mch_name) {
        this.mch_name = mch_name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * A pay-type string kept as a class constant, so it can be referenced without an instance.
     */
    public static final String PAY_TYPE_TETELE = "tetele";
}
