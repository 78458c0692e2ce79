package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Response;

public class CheckUserNameResponse extends Response {
    private String to_userid;
    private String to_username;
    private String to_nickname;
    private String to_userimage;
    private String to_card_no;
    private String max_transfer_amount;

    public String getTo_userid() {
        return to_userid;
    }

    public String getTo_username() {
        return to_username;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public String getTo_userimage() {
        return to_userimage;
    }

    public String getTo_card_no() {
        return to_card_no;
    }

    public String getMax_transfer_amount() {
        return max_transfer_amount;
    }
}
