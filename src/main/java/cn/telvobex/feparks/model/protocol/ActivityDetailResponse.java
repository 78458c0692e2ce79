/*
 * Response body for one activity's details, holding every field as a string with plain getters and
 * setters. Two helpers derive what the screen shows: getBtnStr gives the action button label and
 * getStatusImage gives the status icon. Both use the same decision order: activeStatus "0" comes
 * first, then "1", and only for any other status does isEnroll choose between joined and not
 * joined. Both helpers read resources through the application context, so they need no Activity.
 */
package cn.telvobex.feparks.model.protocol;

import android.graphics.drawable.Drawable;

import cn.telvobex.MyApplication;
import cn.telvobex.feparks.R;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ImageUtils;
import cn.telvobex.support.utils.StringUtils;

import java.io.Serializable;

public class ActivityDetailResponse extends Response implements Serializable {
    /**
     * The constants describe different fields, so equal values such as ACT_ENROLL and ACT_CANCEL,
     * both "1", do not clash. The helpers below compare against string literals rather than these
     * constants.
     */
    public static final String BUSINESS_ACT = "0";
    public static final String PERSONAL_ACT = "1";
    public static final String ACT_NOT_ENROLL = "0";
    public static final String ACT_ENROLL = "1";
    public static final String ACT_CANCEL = "1";
    public static final String ACT_FINISH = "0";//活动完成
    public static final String ACT_OK = "2"; //正常进行中

    /**
     * Counts such as joinCount and commentCount, and flags such as isEnroll and isShare, are kept
     * as strings, so callers parse or compare them as text.
     */
    private String id;
    private String activeName;
    private String activePosterUrl;
    private String activeOrganizer;
    private String joinCount;
    private String commentCount;
    private String startTimeStr;
    private String endTimeStr;
    private String activeAddress;
    private String contentUrl;//活动详情网页url
    private String activeRange;//参与范围
    private String unitPerson;//单位&&姓名
    private String isEnroll;//当前用户是否已参加
    private String joinCountStr;
    private String activeStatus;//活动状态：0=已结束；1=已取消；2=正常进行中
    private String isShare;//是否允许分享
    private String shareUrl;//分享地址

    /**
     * Worked cases: activeStatus "0" gives the ended label even when isEnroll is "1". Status "1"
     * gives the cancelled label. Status "2" with isEnroll "1" gives the already-joined label, and
     * with any other isEnroll it gives the join label. The empty starting value is always
     * replaced, since every branch assigns a label.
     */
    public String getBtnStr() {
        String btnStr = "";
        if (StringUtils.isEqual(activeStatus, "0")) {
            btnStr = MyApplication.getContext().getString(R.string.act_end);
        } else if (StringUtils.isEqual(activeStatus, "1")) {
            btnStr = MyApplication.getContext().getString(R.string.act_cancel);
        } else {
            if (StringUtils.isEqual(isEnroll, "1")) {
                btnStr = MyApplication.getContext().getString(R.string.already_join);
            } else {
                btnStr = MyApplication.getContext().getString(R.string.join);
            }
        }
        return btnStr;
    }

    /**
     * Same order as getBtnStr, mapped to drawables. For example, status "1" gives the cancel icon
     * whatever isEnroll holds, while status "2" with isEnroll not "1" gives the timing icon. Every
     * branch assigns a drawable, so stateImg is always set before it is returned.
     */
    public Drawable getStatusImage() {
        Drawable stateImg;
        if (StringUtils.isEqual(activeStatus, "0")) { //活动已结束
            stateImg = ImageUtils.getDrawableByResId(R.drawable.act_finish_icon);
        } else if (StringUtils.isEqual(activeStatus, "1")) { //活动已取消
            stateImg = ImageUtils.getDrawableByResId(R.drawable.act_cancel_icon);
        } else { // 其他状态
            if (StringUtils.isEqual(isEnroll, "1")) { //报名状态   已报名
                stateImg = ImageUtils.getDrawableByResId(R.drawable.act_already_join_icon);
            } else { // 未报名
                stateImg = ImageUtils.getDrawableByResId(R.drawable.act_timing_icon);
            }
        }
        return stateImg;
    }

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

    public String getActiveOrganizer() {
        return activeOrganizer;
    }

    public void setActiveOrganizer(String activeOrganizer) {
        this.activeOrganizer = activeOrganizer;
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

    public String getActiveAddress() {
        return activeAddress;
    }

    public void setActiveAddress(String activeAddress) {
        this.activeAddress = activeAddress;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getActiveRange() {
        return activeRange;
    }

    public void setActiveRange(String activeRange) {
        this.activeRange = activeRange;
    }

    public String getUnitPerson() {
        return unitPerson;
    }

    public void setUnitPerson(String unitPerson) {
        this.unitPerson = unitPerson;
    }

    public String getIsEnroll() {
        return isEnroll;
    }

    public void setIsEnroll(String isEnroll) {
        this.isEnroll = isEnroll;
    }

    public String getJoinCountStr() {
        return joinCountStr;
    }

    public void setJoinCountStr(String joinCountStr) {
        this.joinCountStr = joinCountStr;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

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
}
