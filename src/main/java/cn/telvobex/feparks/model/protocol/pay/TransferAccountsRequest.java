/*
 * RESTful request that moves money to another user. It names the receiver by id, username and card
 * number, and carries the amount, two remarks and a sign built by the caller.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 转账，total_fee 单位分
 */
public class TransferAccountsRequest extends Request4RESTful {
    private static String URL = "transferAccounts";
    private String openKey;
    private String to_userid;
    private String to_username;
    private String to_card_no;
    private String total_fee;
    private String mark;
    private String collectRemark;
    private String sign;

    public TransferAccountsRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setTo_userid(String to_userid) {
        this.to_userid = to_userid;
    }

    public void setTo_username(String to_username) {
        this.to_username = to_username;
    }

    public void setTo_card_no(String to_card_no) {
        this.to_card_no = to_card_no;
    }

    /**
     * Pass whole fen as a string: 12.50 yuan becomes "1250" and 0.01 yuan becomes "1".
     */
    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setCollectRemark(String collectRemark) {
        this.collectRemark = collectRemark;
    }

    /**
     * The sign is stored as given; nothing here computes or checks it.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }
}
