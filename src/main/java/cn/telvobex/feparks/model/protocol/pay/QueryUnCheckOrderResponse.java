/*
 * Response for a pending payment-code order: order id, status, actual fee, merchant name, detail
 * and an attached reward object.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.feparks.model.vo.PayRewardVO;
import cn.telvobex.support.http.base.Response;

/**
 * status "1" 已扣款 "2" 需输支付密码
 */
public class QueryUnCheckOrderResponse extends Response {
    private String order_id;
    /**
     * status is compared as a string; any value other than the two listed is left for the caller
     * to handle.
     */
    private String status;
    private String actual_fee;
    private String mch_name;
    private String detail;
    /**
     * A nested object, not a string; it stays null until it is set.
     */
    private PayRewardVO advert_data;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getStatus() {
        return status;
    }

    public String getActual_fee() {
        return actual_fee;
    }

    public String getMch_name() {
        return mch_name;
    }

    public String getDetail() {
        return detail;
    }

    public PayRewardVO getAdvert_data() {
        return advert_data;
    }

    public void setAdvert_data(PayRewardVO advert_data) {
        this.advert_data = advert_data;
    }
}
