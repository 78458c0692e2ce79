/*
 * Result data from a WeChat payment callback: fee, encrypted open key, merchant trade number, a
 * success flag and an error message, all held as strings.
 */
package cn.telvobex.feparks.model.vo;

public class WechatPayCallbackVO {
    /**
     * The amount is in hundredths, so "100" stands for 1.00 yuan. Unlike WechatPayVO.total_fee, it
     * is a String and must be parsed first.
     */
    private String  totalFee;    //金额1  代表0.01元
    private String openKey;      //openkey  加密后的
    private String tradeNo;   //商户后台系统订单号
    /**
     * The flag is a String, so test it with "1".equals(success); comparing it to an int will not
     * compile.
     */
    private String success;  //1 成功，0 失败
    /**
     * Null unless the setter is called.
     */
    private String errorMessage;//错误信息


    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
