/*
 * Parcelable record of one person signed up for an activity: id, name, phone, job, description and
 * a selection flag. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them. CREATOR uses that constructor so instances can be rebuilt from a Parcel.
 */
package cn.telvobex.feparks.function.find.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 活动报名人员
 */
public class ActivityJoinerVO implements Parcelable {
    private String id;
    private String realName;
    private String phone;
    private String job;
    private String descr;
    /**
     * Selection state for the UI. It is written to the parcel, so a parcelled copy keeps it.
     */
    private boolean isSelected;

    public ActivityJoinerVO() {
    }

    /**
     * Must read in the same order as writeToParcel, field for field. Adding or moving a field in
     * only one of them shifts every later value.
     */
    protected ActivityJoinerVO(Parcel in) {
        id = in.readString();
        realName = in.readString();
        phone = in.readString();
        job = in.readString();
        descr = in.readString();
        // Stored as one byte, 1 for true and 0 otherwise. Any nonzero byte reads back as true.
        isSelected = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getJob() {
        return job;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(realName);
        dest.writeString(phone);
        dest.writeString(job);
        dest.writeString(descr);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<ActivityJoinerVO> CREATOR = new Creator<ActivityJoinerVO>() {
        @Override
        public ActivityJoinerVO createFromParcel(Parcel in) {
            return new ActivityJoinerVO(in);
        }

        @Override
        public ActivityJoinerVO[] newArray(int size) {
            return new ActivityJoinerVO[size];
        }
    };
}
