/*
 * Read-only result of a transfer: the server's transfer number and total fee, both kept as
 * strings, with no setters.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Response;

public class TransferAccountsResponse extends Response {
    private String transfer_no;
    private String total_fee;

    public String getTransfer_no() {
        return transfer_no;
    }

    public String getTotal_fee() {
        return total_fee;
    }
}
