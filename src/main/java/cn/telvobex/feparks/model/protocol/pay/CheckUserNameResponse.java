/*
 * Response describing the transfer receiver, which can be written into an Android Parcel and
 * rebuilt from one. writeToParcel writes the six string fields in a fixed order. CREATOR reads
 * them back in that same order into a new instance, so the two sequences must stay aligned.
 */
package cn.telvobex.feparks.model.protocol.pay;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telvobex.support.http.base.Response;

/**
 * 收款人账户；转账页用 getParcelableExtra 取，所以是 Parcelable
 */
public class CheckUserNameResponse extends Response implements Parcelable {
    private String to_userid;
    private String to_username;
    private String to_nickname;
    private String to_userimage;
    private String to_card_no;
    private String max_transfer_amount;

    public String getTo_userid() {
        return to_userid;
    }

    public String getTo_username() {
        return to_username;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public String getTo_userimage() {
        return to_userimage;
    }

    public String getTo_card_no() {
        return to_card_no;
    }

    public String getMax_transfer_amount() {
        return max_transfer_amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these six strings are written. Any state held in Response is not, so a rebuilt
        // object has default base-class values.
        dest.writeString(to_userid);
        dest.writeString(to_username);
        dest.writeString(to_nickname);
        dest.writeString(to_userimage);
        dest.writeString(to_card_no);
        dest.writeString(max_transfer_amount);
    }

    public static final Creator<CheckUserNameResponse> CREATOR = new Creator<CheckUserNameResponse>() {
        @Override
        public CheckUserNameResponse createFromParcel(Parcel in) {
            // Reads must follow the write order exactly. A new field must be added at the same
            // position in both methods, or values shift into the wrong fields.
            CheckUserNameResponse r = new CheckUserNameResponse();
            r.to_userid = in.readString();
            r.to_username = in.readString();
            r.to_nickname = in.readString();
            r.to_userimage = in.readString();
            r.to_card_no = in.readString();
            r.max_transfer_amount = in.readString();
            return r;
        }

        @Override
        public CheckUserNameResponse[] newArray(int size) {
            return new CheckUserNameResponse[size];
        }
    };
}
