/*
 * Topic-square category holding id, name, image, model_id and is_allow_topic, passable between
 * components as a Parcelable. Only id and name have setters, so those are the values callers can
 * change after creation.
 */
package cn.telvobex.feparks.model.vo.square;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 话题广场分类
 */
public class SquareTypeVO implements Parcelable {

    private String id;
    private String name;
    private String img;
    private String model_id;
    /**
     * A raw String flag; this class does not interpret it.
     */
    private String is_allow_topic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getIs_allow_topic() {
        return is_allow_topic;
    }

    public SquareTypeVO() {
    }

    /**
     * Reads the five strings in the exact order writeToParcel writes them. Reordering one side
     * alone shifts every later value into the wrong field.
     */
    protected SquareTypeVO(Parcel in) {
        id = in.readString();
        name = in.readString();
        img = in.readString();
        model_id = in.readString();
        is_allow_topic = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(img);
        dest.writeString(model_id);
        dest.writeString(is_allow_topic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required Parcelable factory. newArray only allocates, so every slot starts null.
     */
    public static final Creator<SquareTypeVO> CREATOR = new Creator<SquareTypeVO>() {
        @Override
        public SquareTypeVO createFromParcel(Parcel source) {
            return new SquareTypeVO(source);
        }

        @Override
        public SquareTypeVO[] newArray(int size) {
            return new SquareTypeVO[size];
        }
    };
}
