/*
 * Merchant company id and device id read from a scanned code.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 扫码得到的商户设备
 */
public class SellerInfo {

    private String comID;
    private String devID;

    public String getComID() {
        return comID;
    }

    public String getDevID() {
        return devID;
    }
}
