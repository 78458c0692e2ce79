/*
 * Holds one activity's display data, mostly as strings, and passes it between Android components
 * as a Parcelable. Besides the text fields it carries a share flag and link, a string history flag
 * that isHistorys turns into a boolean, a first-history-item boolean and an int person total.
 * writeToParcel and the Parcel constructor must use the same field order, which is 24 strings,
 * then one int, then one byte for the boolean. CREATOR calls that constructor to rebuild objects,
 * and clone makes a field-by-field copy.
 */
package cn.telvobex.feparks.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityVO implements Parcelable, Cloneable {


    private String id;
    private String activeName;
    private String activePosterUrl;
    private String activeOrganizer;
    private String joinCount;
    private String commentCount;
    private String startTimeStr;
    private String endTimeStr;
    private String activeAddress;
    private String activeDesc;
    /**
     * Compared against HISTORY by isHistorys. Any other value, including null, counts as not
     * history.
     */
    private String isHistory;

    private String isShare;

    public String getIsShare() {
        return isShare;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    private String shareUrl;//分享地址
    /**
     * The only boolean field. It travels through the Parcel as a single byte, 1 for true and 0 for
     * false.
     */
    private boolean isFirstHistoryItem;//是否是第一条历史活动item


    private String day;
    private String yearMonth;
    private String progress;
    private String t1;
    private String t2;
    private String t3;
    private String activeStartTime;
    private String activeStartMM;
    private String activeStartDD;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getActivePosterUrl() {
        return activePosterUrl;
    }

    public void setActivePosterUrl(String activePosterUrl) {
        this.activePosterUrl = activePosterUrl;
    }


    public String getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getIsEnroll() {
        return isEnroll;
    }

    public void setIsEnroll(String isEnroll) {
        this.isEnroll = isEnroll;
    }

    public String getActiveOrganizer() {
        return activeOrganizer;
    }

    public void setActiveOrganizer(String activeOrganizer) {
        this.activeOrganizer = activeOrganizer;
    }

    public String getActiveAddress() {
        return activeAddress;
    }

    public void setActiveAddress(String activeAddress) {
        this.activeAddress = activeAddress;
    }

    public String getActiveDesc() {
        return activeDesc;
    }

    public void setActiveDesc(String activeDesc) {
        this.activeDesc = activeDesc;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    /**
     * Declared here but written to the Parcel after activeStartDD. Only the write and read order
     * matter, not the order of declarations.
     */
    private String isEnroll;
    private String activeId;
    /**
     * The only int field. This class assigns it only in the Parcel constructor, so a no-arg
     * instance keeps 0.
     */
    private int totalPerson;




    public String getIsHistory() {
        return isHistory;
    }

    public void setIsHistory(String isHistory) {
        this.isHistory = isHistory;
    }

    public boolean isFirstHistoryItem() {
        return isFirstHistoryItem;
    }

    public void setFirstHistoryItem(boolean firstHistoryItem) {
        isFirstHistoryItem = firstHistoryItem;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public String getT2() {
        return t2;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public String getT3() {
        return t3;
    }

    public void setT3(String t3) {
        this.t3 = t3;
    }

    public String getActiveStartTime() {
        return activeStartTime;
    }

    public void setActiveStartTime(String activeStartTime) {
        this.activeStartTime = activeStartTime;
    }

    public String getActiveStartMM() {
        return activeStartMM;
    }

    public void setActiveStartMM(String activeStartMM) {
        this.activeStartMM = activeStartMM;
    }

    public String getActiveStartDD() {
        return activeStartDD;
    }

    public void setActiveStartDD(String activeStartDD) {
        this.activeStartDD = activeStartDD;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public int getTotalPerson() {
        return totalPerson;
    }

    /**
     * Calls equals on the constant, so a null isHistory gives false instead of throwing.
     */
    public boolean isHistorys() {
        return HISTORY.equals(isHistory);
    }


    /**
     * The isHistory value that makes isHistorys return true.
     */
    public static final String HISTORY = "1";


    /**
     * Kept because the Parcel constructor exists. Fields start as null, 0 and false.
     */
    public ActivityVO() {
    }

    /**
     * Object.clone copies each field as it stands, and Cloneable lets it do so without throwing.
     * Strings are immutable and the rest are primitives, so a setter on the copy does not change
     * the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel format. Adding a field means adding it at the
        // same position here and in the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.activeName);
        dest.writeString(this.activePosterUrl);
        dest.writeString(this.activeOrganizer);
        dest.writeString(this.joinCount);
        dest.writeString(this.commentCount);
        dest.writeString(this.startTimeStr);
        dest.writeString(this.endTimeStr);
        dest.writeString(this.activeAddress);
        dest.writeString(this.activeDesc);
        dest.writeString(this.isHistory);
        dest.writeString(this.isShare);
        dest.writeString(this.shareUrl);
        dest.writeString(this.day);
        dest.writeString(this.yearMonth);
        dest.writeString(this.progress);
        dest.writeString(this.t1);
        dest.writeString(this.t2);
        dest.writeString(this.t3);
        dest.writeString(this.activeStartTime);
        dest.writeString(this.activeStartMM);
        dest.writeString(this.activeStartDD);
        dest.writeString(this.isEnroll);
        dest.writeString(this.activeId);
        dest.writeInt(this.totalPerson);
        // Booleans are stored as a byte and read back with a non-zero check.
        dest.writeByte(this.isFirstHistoryItem ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes. If one read moved, every later value would
     * shift into the wrong field.
     */
    protected ActivityVO(Parcel in) {
        this.id = in.readString();
        this.activeName = in.readString();
        this.activePosterUrl = in.readString();
        this.activeOrganizer = in.readString();
        this.joinCount = in.readString();
        this.commentCount = in.readString();
        this.startTimeStr = in.readString();
        this.endTimeStr = in.readString();
        this.activeAddress = in.readString();
        this.activeDesc = in.readString();
        this.isHistory = in.readString();
        this.isShare = in.readString();
        this.shareUrl = in.readString();
        this.day = in.readString();
        this.yearMonth = in.readString();
        this.progress = in.readString();
        this.t1 = in.readString();
        this.t2 = in.readString();
        this.t3 = in.readString();
        this.activeStartTime = in.readString();
        this.activeStartMM = in.readString();
        this.activeStartDD = in.readString();
        this.isEnroll = in.readString();
        this.activeId = in.readString();
        this.totalPerson = in.readInt();
        // Any non-zero byte becomes true.
        this.isFirstHistoryItem = in.readByte() != 0;
    }

    /**
     * Android's Parcelable contract needs a public static final field named CREATOR. It is used to
     * rebuild ActivityVO objects and arrays from a Parcel.
     */
    public static final Creator<ActivityVO> CREATOR = new Creator<ActivityVO>() {
        @Override
        public ActivityVO createFromParcel(Parcel source) {
            return new ActivityVO(source);
        }

        @Override
        public ActivityVO[] newArray(int size) {
            // Returns an array of the given size filled with nulls.
            return new ActivityVO[size];
        }
    };
}
