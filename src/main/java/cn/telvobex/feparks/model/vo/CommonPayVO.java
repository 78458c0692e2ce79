/*
 * Carries a payment request raised from a web page: order number, business name, body, nonce,
 * signature, business info and the amount in fen. Setters fill it field by field. As a Parcelable
 * it moves between Android components. writeToParcel and the Parcel constructor must use the same
 * field order, because CREATOR relies on that order to rebuild an instance.
 */
package cn.telvobex.feparks.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网页发起的通用支付
 */
public class CommonPayVO implements Parcelable {

    private String order_no;
    private String business_name;
    private String body;
    private String nonce_str;
    private String sign;
    private String biz_info;
    // 分
    private int total_fee;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getBiz_info() {
        return biz_info;
    }

    public void setBiz_info(String biz_info) {
        this.biz_info = biz_info;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(int total_fee) {
        this.total_fee = total_fee;
    }

    public CommonPayVO() {
    }

    /**
     * Reads six strings and then total_fee as an int, exactly in the order writeToParcel writes
     * them. Reordering either side shifts every later value into the wrong field.
     */
    protected CommonPayVO(Parcel in) {
        order_no = in.readString();
        business_name = in.readString();
        body = in.readString();
        nonce_str = in.readString();
        sign = in.readString();
        biz_info = in.readString();
        total_fee = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_no);
        dest.writeString(business_name);
        dest.writeString(body);
        dest.writeString(nonce_str);
        dest.writeString(sign);
        dest.writeString(biz_info);
        // total_fee goes last as an int, for example 1250 fen for 12.50 yuan. This matches the
        // final readInt in the Parcel constructor.
        dest.writeInt(total_fee);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public static final Creator<CommonPayVO> CREATOR = new Creator<CommonPayVO>() {
        @Override
        public CommonPayVO createFromParcel(Parcel source) {
            return new CommonPayVO(source);
        }

        @Override
        public CommonPayVO[] newArray(int size) {
            return new CommonPayVO[size];
        }
    };
}
