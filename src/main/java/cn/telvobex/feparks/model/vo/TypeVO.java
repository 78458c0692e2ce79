/*
 * Two-string news category that can be passed between Android components as a Parcelable. The
 * parcel constructor reads name and then type, in the same order that writeToParcel writes them.
 */
package cn.telvobex.feparks.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新闻分类
 */
public class TypeVO implements Parcelable {

    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public TypeVO() {
    }

    /**
     * Reading must follow writeToParcel's order exactly, or name and type come back swapped.
     */
    protected TypeVO(Parcel in) {
        name = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable: Android looks up this static field to rebuild instances and arrays.
     */
    public static final Creator<TypeVO> CREATOR = new Creator<TypeVO>() {
        @Override
        public TypeVO createFromParcel(Parcel source) {
            return new TypeVO(source);
        }

        @Override
        public TypeVO[] newArray(int size) {
            return new TypeVO[size];
        }
    };
}
