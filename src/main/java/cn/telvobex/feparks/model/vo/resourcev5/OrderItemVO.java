/*
 * Resource booking order with title, order time, status and code. It is Serializable, so it can go
 * into an Intent extra or Bundle as one object.
 */
package cn.telvobex.feparks.model.vo.resourcev5;

import java.io.Serializable;

/**
 * 资源预订订单
 */
public class OrderItemVO implements Serializable {

    private String title;
    private String order_time;
    private String status;
    private String code;

    public String getTitle() {
        return title;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }
}
