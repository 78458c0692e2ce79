/*
 * Response for a finished payment. It holds a list of FloorVO entries and the payment details,
 * such as the pay-way text, balance, actual amount paid, gift amount and integral earned. All the
 * amounts are strings, so they are returned as they were set, and callers must parse them to do
 * any arithmetic.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.feparks.model.vo.FloorVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class PaySuccessResponse extends Response {

    /**
     * Null until setData is called; callers iterating it should expect null, not an empty list.
     */
    private List<FloorVO> data;
    private String pay_way_desc;
    private String balance;
    private String actual_pay;
    /**
     * Unlike every other field here, it starts as an empty string, so getZs_fee_str returns ""
     * rather than null when no setter has run.
     */
    private String zs_fee_str = "";
    /**
     * This is a separate field from zs_fee_str; setting one does not change the other.
     */
    private String zs_fee;//赠送充值的金额
    private String integral;//获得的积分数

    public List<FloorVO> getData() {
        return data;
    }

    public void setData(List<FloorVO> data) {
        this.data = data;
    }

    public String getPay_way_desc() {
        return pay_way_desc;
    }

    public void setPay_way_desc(String pay_way_desc) {
        this.pay_way_desc = pay_way_desc;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getActual_pay() {
        return actual_pay;
    }

    public void setActual_pay(String actual_pay) {
        this.actual_pay = actual_pay;
    }

    public String getZs_fee_str() {
        return zs_fee_str;
    }

    public void setZs_fee_str(String zs_fee_str) {
        this.zs_fee_str = zs_fee_str;
    }

    public String getZs_fee() {
        return zs_fee;
    }

    public void setZs_fee(String zs_fee) {
        this.zs_fee = zs_fee;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
