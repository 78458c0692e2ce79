/*
 * Upgrade information from the server that can also travel inside an Intent. writeToParcel and
 * CREATOR serialize the same seven fields in the same order, with booleans stored as ints. setUrl
 * is the only mutator, so a caller can replace the URL before the object is parcelled.
 */
package cn.telvobex.feparks.model.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telvobex.support.http.base.Response;

/**
 * 新版本信息，url 为相对地址时由调用方补全；升级页用 getParcelableExtra 取
 */
public class AppUpgradeResponse extends Response implements Parcelable {
    /**
     * versionCode is a string while version is an int; both are kept and parcelled separately.
     */
    private String versionCode;
    private int version;
    private String versionName;
    private String url;
    private String detail;
    private boolean isForce;
    private boolean isPopup;

    public String getVersionCode() {
        return versionCode;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDetail() {
        return detail;
    }

    public boolean isForce() {
        return isForce;
    }

    public boolean isPopup() {
        return isPopup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel exactly. A new field must
        // go at the same position in both, or every later value is read into the wrong field.
        dest.writeString(versionCode);
        dest.writeInt(version);
        dest.writeString(versionName);
        dest.writeString(url);
        dest.writeString(detail);
        // Booleans are written as 1 or 0, and reading treats only 1 as true.
        dest.writeInt(isForce ? 1 : 0);
        dest.writeInt(isPopup ? 1 : 0);
    }

    public static final Creator<AppUpgradeResponse> CREATOR = new Creator<AppUpgradeResponse>() {
        @Override
        public AppUpgradeResponse createFromParcel(Parcel in) {
            // Only these seven fields survive the round trip; writeToParcel writes nothing from
            // the Response superclass.
            AppUpgradeResponse r = new AppUpgradeResponse();
            r.versionCode = in.readString();
            r.version = in.readInt();
            r.versionName = in.readString();
            r.url = in.readString();
            r.detail = in.readString();
            r.isForce = in.readInt() == 1;
            r.isPopup = in.readInt() == 1;
            return r;
        }

        @Override
        public AppUpgradeResponse[] newArray(int size) {
            return new AppUpgradeResponse[size];
        }
    };
}
