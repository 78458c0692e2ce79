/*
 * Describes a function module entry: id, name, code, image path, use flag and URL, plus an
 * optional BannerVO used inside lists. It is Parcelable, but only the six string fields cross the
 * Parcel. A module rebuilt through CREATOR therefore has a null bannerVO.
 */
package cn.telvobex.feparks.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telvobex.support.view.banner.BannerVO;

/**
 * 功能模块
 */
public class ModuleVO implements Parcelable {

    private String id;
    private String itemname;
    private String itemcode;
    private String imgPath;
    // "0" 无权使用
    private String isUse;
    private String url;
    // 仅列表内使用，不写入 Parcel
    private BannerVO bannerVO;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public String getUrl() {
        return url;
    }

    public BannerVO getBannerVO() {
        return bannerVO;
    }

    public void setBannerVO(BannerVO bannerVO) {
        this.bannerVO = bannerVO;
    }

    /**
     * Lets a drawable resource id stand in for an image path by storing it as decimal text;
     * resource id 2131230850 becomes "2131230850". Code that reads imgPath must tell the two forms
     * apart.
     */
    public void setImgPath(int imgRes) {
        this.imgPath = String.valueOf(imgRes);
    }

    /**
     * Alternate names for itemcode. They read and write the same field as getItemcode and
     * setItemcode.
     */
    public String getItemcod() {
        return itemcode;
    }

    public void setItemcod(String itemcod) {
        this.itemcode = itemcod;
    }

    public ModuleVO() {
    }

    /**
     * Reads id, itemname, itemcode, imgPath, isUse and url in the order writeToParcel writes them.
     * bannerVO is not read and stays null.
     */
    protected ModuleVO(Parcel in) {
        id = in.readString();
        itemname = in.readString();
        itemcode = in.readString();
        imgPath = in.readString();
        isUse = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(itemname);
        dest.writeString(itemcode);
        dest.writeString(imgPath);
        dest.writeString(isUse);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // No file descriptors in the content, hence 0.
        return 0;
    }

    public static final Creator<ModuleVO> CREATOR = new Creator<ModuleVO>() {
        @Override
        public ModuleVO createFromParcel(Parcel source) {
            return new ModuleVO(source);
        }

        @Override
        public ModuleVO[] newArray(int size) {
            return new ModuleVO[size];
        }
    };
}
