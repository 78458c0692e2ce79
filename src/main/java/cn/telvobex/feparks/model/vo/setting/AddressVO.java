/*
 * Delivery address that can be passed between Android components as a Parcelable. It has nine
 * String fields, written and read in one fixed order. The area is held as three id levels
 * (area_parent_id, city_id, area_id) alongside the two text fields addr and address.
 */
package cn.telvobex.feparks.model.vo.setting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址
 */
public class AddressVO implements Parcelable {

    private String id;
    private String true_name;
    private String mob_phone;
    private String area_parent_id;
    private String city_id;
    private String area_id;
    private String addr;
    private String address;
    // "1" 默认地址
    private String is_default;

    public String getId() {
        return id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getMob_phone() {
        return mob_phone;
    }

    public String getArea_parent_id() {
        return area_parent_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getAddr() {
        return addr;
    }

    public String getAddress() {
        return address;
    }

    public String getIs_default() {
        return is_default;
    }

    /**
     * No-argument constructor, kept next to the parcel one so an empty instance can be created.
     */
    public AddressVO() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, id first and is_default last. A
     * new field must be added at the same position in both methods.
     */
    protected AddressVO(Parcel in) {
        id = in.readString();
        true_name = in.readString();
        mob_phone = in.readString();
        area_parent_id = in.readString();
        city_id = in.readString();
        area_id = in.readString();
        addr = in.readString();
        address = in.readString();
        is_default = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString pairs with a readString in the constructor above. A null field is
        // written and read back as null.
        dest.writeString(id);
        dest.writeString(true_name);
        dest.writeString(mob_phone);
        dest.writeString(area_parent_id);
        dest.writeString(city_id);
        dest.writeString(area_id);
        dest.writeString(addr);
        dest.writeString(address);
        dest.writeString(is_default);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressVO> CREATOR = new Creator<AddressVO>() {
        @Override
        public AddressVO createFromParcel(Parcel source) {
            return new AddressVO(source);
        }

        @Override
        public AddressVO[] newArray(int size) {
            return new AddressVO[size];
        }
    };
}
