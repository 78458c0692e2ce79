/*
 * Response with three support flags, one per payment method, each kept as a string.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Response;

/**
 * "1" 表示支持
 */
public class CommonPayTypeResponse extends Response {
    private String is_support_wechat;
    private String is_support_ali;
    private String is_support_yft;

    /**
     * Compare with "1" using "1".equals(...), which also returns false when the field is null.
     */
    public String getIs_support_wechat() {
        return is_support_wechat;
    }

    public String getIs_support_ali() {
        return is_support_ali;
    }

    public String getIs_support_yft() {
        return is_support_yft;
    }
}
