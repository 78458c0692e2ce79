/*
 * Payment request data pairing an open key with an integer fee amount.
 */
package cn.telvobex.feparks.model.vo;

public class WechatPayVO {

    private String      openKey;
    /**
     * The amount is in hundredths as an int, so 50.00 yuan is 5000. The int limit of 2147483647
     * caps it near 21474836.47 yuan.
     */
    private int         total_fee;    //金额1  代表0.01元

    public String getOpenKey() {
        return openKey;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(int total_fee) {
        this.total_fee = total_fee;
    }
}
