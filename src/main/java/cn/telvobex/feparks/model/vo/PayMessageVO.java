/*
 * The bill shown on the payment-success page: order id, actual fee, merchant name, detail and an
 * optional nested PayRewardVO. In this Parcelable, the nested reward is written with
 * writeParcelable and read back with PayRewardVO's class loader, so both classes' Parcel formats
 * combine into one stream.
 */
package cn.telvobex.feparks.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 付款成功页显示的账单
 */
public class PayMessageVO implements Parcelable {

    private String order_id;
    private String actual_fee;
    private String mch_name;
    private String detail;
    private PayRewardVO rewardVO;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getActual_fee() {
        return actual_fee;
    }

    public void setActual_fee(String actual_fee) {
        this.actual_fee = actual_fee;
    }

    public String getMch_name() {
        return mch_name;
    }

    public void setMch_name(String mch_name) {
        this.mch_name = mch_name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public PayRewardVO getRewardVO() {
        return rewardVO;
    }

    public void setRewardVO(PayRewardVO rewardVO) {
        this.rewardVO = rewardVO;
    }

    public PayMessageVO() {
    }

    protected PayMessageVO(Parcel in) {
        order_id = in.readString();
        actual_fee = in.readString();
        mch_name = in.readString();
        detail = in.readString();
        // Uses PayRewardVO's class loader so the nested reward's CREATOR can be found. A reward
        // written as null comes back as null.
        rewardVO = in.readParcelable(PayRewardVO.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_id);
        dest.writeString(actual_fee);
        dest.writeString(mch_name);
        dest.writeString(detail);
        // Writes the reward last, matching the constructor's final read. A null reward is allowed
        // and is written as a null marker.
        dest.writeParcelable(rewardVO, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayMessageVO> CREATOR = new Creator<PayMessageVO>() {
        @Override
        public PayMessageVO createFromParcel(Parcel source) {
            return new PayMessageVO(source);
        }

        @Override
        public PayMessageVO[] newArray(int size) {
            return new PayMessageVO[size];
        }
    };
}
