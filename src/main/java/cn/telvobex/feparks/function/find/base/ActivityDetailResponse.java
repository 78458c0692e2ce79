/*
 * Holds one activity's detail from the server and turns its status and enrollment flags into a
 * button label and a status icon. Nearly every value is kept as a String; the head counts also
 * have int views that fall back to 0 when the text does not parse. The label and the icon use the
 * same order of checks: the activity status comes first and enrollment second. So a finished or
 * cancelled activity shows that state even for a user who has enrolled. Both read resources, so
 * the app context from MyApplication must be available when they are called.
 */
package cn.telvobex.feparks.function.find.base;

import android.graphics.drawable.Drawable;

import cn.telvobex.MyApplication;
import cn.telvobex.feparks.R;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ImageUtils;
import cn.telvobex.support.utils.StringUtils;

import java.io.Serializable;

/**
 * Extends Response so the HTTP layer can use it as a response type. It is Serializable, and every
 * field is a String or an int, so all of them can be serialized.
 */
public class ActivityDetailResponse extends Response implements Serializable {
    /**
     * 是否报名成功
     */
    public static final String ACT_ENROLL = "1";
    public static final String ACT_NOT_ENROLL = "0";
    /**
     * Status codes compared only against activeStatus. They reuse the "0" and "1" strings of the
     * enroll codes, so the meaning of a value depends on which field it is compared with.
     */
    public static final String ACT_FINISH = "0";
    public static final String ACT_CANCEL = "1";
    public static final String ACT_OK = "2";
    public static final String PERSONAL_ACT = "1";
    public static final String BUSINESS_ACT = "0";

    private String id;
    //活动名称
    private String activeName;
    //活动图片URL
    private String activePosterUrl;
    //举办方
    private String activeOrganizer;
    //报名人数
    private String joinCount;
    // 总人数
    private String totalPerson;
    //单位人数
    private String unitPerson;
    //评论数量
    private String commentCount;
    //活动开始时间
    private String startTimeStr;
    //活动结束时间
    private String endTimeStr;
    //活动地址
    private String activeAddress;

    //活动范围
    private String activeRange;

    //活动内容url
    private String contentUrl;
    //是否报名（"0" 表示未报名）
    private String isEnroll;
    //参加人数（万+， 千+）
    private String joinCountStr;
    /**
     * Only ACT_FINISH and ACT_CANCEL change the label and the icon. Any other value, including
     * ACT_OK, falls through to the enrollment check on isEnroll.
     */
    private String activeStatus;

    /**
     * 是否可以分享
     */
    private String isShare;
    /**
     * 分享跳转连接地址
     */
    private String shareUrl;


    private String is_pay;

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    private String like;

    private String pay_fee;
    private String permit_fee;
    /**
     * These counters default to 0 when the server omits them, unlike the String fields, which stay
     * null.
     */
    private int likeNumber;
    private int commentNumber;
    private int shareNumber;
    private int praiseNumber;

    public String getBtnStr() {
        // Picks the label from activeStatus first, then from isEnroll. For example, activeStatus
        // "2" with isEnroll "1" gives already_join. Status "0" gives act_end, whatever the
        // enrollment. Status "2" with isEnroll "0" gives join.
        return StringUtils.isEqual(activeStatus, ACT_FINISH) ? MyApplication.getContext().getString(R.string.act_end) : StringUtils.isEqual(activeStatus, ACT_CANCEL) ? MyApplication.getContext().getString(R.string.act_cancel) : StringUtils.isEqual(isEnroll, ACT_ENROLL) ? MyApplication.getContext().getString(R.string.already_join) : MyApplication.getContext().getString(R.string.join);
    }

    public Drawable getStatusImage() {
        // Uses the same check order as getBtnStr, so the icon always matches the label. For
        // example, a cancelled activity gets act_cancel_icon next to the act_cancel text. The
        // timing icon is the fallback for an open activity the user has not joined.
        return StringUtils.isEqual(activeStatus, ACT_FINISH) ? ImageUtils.getDrawableByResId(R.drawable.act_finish_icon) :
                StringUtils.isEqual(activeStatus, ACT_CANCEL) ? ImageUtils.getDrawableByResId(R.drawable.act_cancel_icon) :
                        StringUtils.isEqual(isEnroll, ACT_ENROLL) ? ImageUtils.getDrawableByResId(R.drawable.act_already_join_icon) :
                                ImageUtils.getDrawableByResId(R.drawable.act_timing_icon);

    }

    //getter and setter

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

    /**
     * Integer.parseInt throws NumberFormatException on null, empty, decimal or out-of-range text.
     * This method catches it, prints the trace and returns 0. For example, "120" gives 120, while
     * "" or "1.5" gives 0.
     */
    public int getJoinCountInt() {
        try {
            return Integer.parseInt(joinCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same parse-or-0 rule as getJoinCountInt, applied to totalPerson. A missing total therefore
     * reads as 0, not as unlimited.
     */
    public int getTotalPersonInt() {
        try {
            return Integer.parseInt(totalPerson);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same parse-or-0 rule, applied to unitPerson.
     */
    public int getUnitPersonInt() {
        try {
            return Integer.parseInt(unitPerson);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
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

    public String getTotalPerson() {
        return totalPerson;
    }

    public void setTotalPerson(String totalPerson) {
        this.totalPerson = totalPerson;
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


    public int getPraiseNumber() {
        return praiseNumber;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public int getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(int shareNumber) {
        this.shareNumber = shareNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    public String getPermit_fee() {
        return permit_fee;
    }

    public void setPermit_fee(String permit_fee) {
        this.permit_fee = permit_fee;
    }
}
