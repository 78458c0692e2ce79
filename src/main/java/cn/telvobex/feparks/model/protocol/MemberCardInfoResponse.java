/*
 * Response with member card details and a set of feature switches, each exposed through a getter
 * and setter.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Response;

public class MemberCardInfoResponse extends Response {
    /**
     * Card number and balance are strings, so any arithmetic on the balance needs parsing by the
     * caller.
     */
    private String cardNo;
    private String balance;// 余额
    /**
     * Each isOpen flag is a string rather than a boolean, so callers compare text, and an absent
     * flag reads as null.
     */
    private String isOpenPay;
    private String isOpenAlipay;
    private String isOpenWeixin;
    /**
     * maxPay is also a string and is passed on unparsed.
     */
    private String maxPay;
    private String isOpenCard;  //会员充值开关
    private String isOpenTs;
    private String isOpenTsy;
    private String isOpenTsyAli;
    private String isOpenTsyWx;
    private String isOpenChargeRuler;
    /**
     * The field name starts with "is" while its accessors are isAccountBinded and
     * setAccountBinded. A serializer that maps through accessors sees the property accountBinded,
     * while one that maps fields sees isAccountBinded. It defaults to false when absent.
     */
    private boolean isAccountBinded;

    public String getIsOpenTsy() {
        return isOpenTsy;
    }

    public void setIsOpenTsy(String isOpenTsy) {
        this.isOpenTsy = isOpenTsy;
    }

    public String getIsOpenTsyAli() {
        return isOpenTsyAli;
    }

    public void setIsOpenTsyAli(String isOpenTsyAli) {
        this.isOpenTsyAli = isOpenTsyAli;
    }

    public String getIsOpenTsyWx() {
        return isOpenTsyWx;
    }

    public void setIsOpenTsyWx(String isOpenTsyWx) {
        this.isOpenTsyWx = isOpenTsyWx;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getIsOpenPay() {
        return isOpenPay;
    }

    public void setIsOpenPay(String isOpenPay) {
        this.isOpenPay = isOpenPay;
    }

    public String getIsOpenAlipay() {
        return isOpenAlipay;
    }

    public void setIsOpenAlipay(String isOpenAlipay) {
        this.isOpenAlipay = isOpenAlipay;
    }

    public String getIsOpenWeixin() {
        return isOpenWeixin;
    }

    public void setIsOpenWeixin(String isOpenWeixin) {
        this.isOpenWeixin = isOpenWeixin;
    }

    public String getMaxPay() {
        return maxPay;
    }

    public void setMaxPay(String maxPay) {
        this.maxPay = maxPay;
    }

    public String getIsOpenCard() {
        return isOpenCard;
    }

    public void setIsOpenCard(String isOpenCard) {
        this.isOpenCard = isOpenCard;
    }

    public String getIsOpenTs() {
        return isOpenTs;
    }

    public void setIsOpenTs(String isOpenTs) {
        this.isOpenTs = isOpenTs;
    }

    /**
     * Boolean getter without a get prefix, following the JavaBean form for boolean properties.
     */
    public boolean isAccountBinded() {
        return isAccountBinded;
    }

    /**
     * The parameter name drops the "is" prefix, so the assignment writes the field without this.
     */
    public void setAccountBinded(boolean accountBinded) {
        isAccountBinded = accountBinded;
    }

    public String getIsOpenChargeRuler() {
        return isOpenChargeRuler;
    }

    public void setIsOpenChargeRuler(String isOpenChargeRuler) {
        this.isOpenChargeRuler = isOpenChargeRuler;
    }
}
