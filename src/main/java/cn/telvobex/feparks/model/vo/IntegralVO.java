/*
 * Holds the home-page points-reward popup's background picture, method and resource id. Each can
 * be set on its own, and the object passes between components as a Parcelable through CREATOR.
 */
package cn.telvobex.feparks.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页积分奖励弹窗
 */
public class IntegralVO implements Parcelable {

    private String background_picture;
    private String method;
    private String resource_id;

    public String getBackground_picture() {
        return background_picture;
    }

    public void setBackground_picture(String background_picture) {
        this.background_picture = background_picture;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public IntegralVO() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. A new field must take
     * the same position on both sides, or later values land in the wrong fields.
     */
    protected IntegralVO(Parcel in) {
        background_picture = in.readString();
        method = in.readString();
        resource_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(background_picture);
        dest.writeString(method);
        dest.writeString(resource_id);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptor is written.
        return 0;
    }

    public static final Creator<IntegralVO> CREATOR = new Creator<IntegralVO>() {
        @Override
        public IntegralVO createFromParcel(Parcel source) {
            return new IntegralVO(source);
        }

        @Override
        public IntegralVO[] newArray(int size) {
            return new IntegralVO[size];
        }
    };
}
