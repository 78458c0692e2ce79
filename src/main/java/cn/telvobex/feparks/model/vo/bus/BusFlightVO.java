/*
 * Bus flight record with an id and a line_id. It can be passed between Android components as a
 * Parcelable and edited through setters.
 */
package cn.telvobex.feparks.model.vo.bus;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 班车班次
 */
public class BusFlightVO implements Parcelable {

    private String id;
    private String line_id;

    public BusFlightVO() {
    }

    /**
     * Reads id and then line_id, the order writeToParcel writes them. Changing one side without
     * the other would swap the two values.
     */
    protected BusFlightVO(Parcel in) {
        id = in.readString();
        line_id = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLine_id() {
        return line_id;
    }

    public void setLine_id(String line_id) {
        this.line_id = line_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(line_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field to rebuild instances from a parcel.
     */
    public static final Creator<BusFlightVO> CREATOR = new Creator<BusFlightVO>() {
        @Override
        public BusFlightVO createFromParcel(Parcel source) {
            return new BusFlightVO(source);
        }

        @Override
        public BusFlightVO[] newArray(int size) {
            return new BusFlightVO[size];
        }
    };
}
