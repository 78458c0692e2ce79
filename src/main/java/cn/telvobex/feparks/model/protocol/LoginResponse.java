/*
 * Holds the user record returned by login: identity and contact fields, admin and trust flags, the
 * user's parks, park-switch flags, and a nested Attrs block with enterprise and push details.
 * Every field except attrs and loginType has only a getter, so the object is read-only once
 * filled. attrs is public and read directly. loginType is the only field with a setter.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.feparks.model.vo.ParkVO;
import cn.telvobex.support.http.base.Response;

import java.io.Serializable;
import java.util.List;

/**
 * 登录返回的用户信息
 */
public class LoginResponse extends Response {

    private String id;
    private String username;
    private String password;
    private String phone;
    private String headerIcon;
    /**
     * Public with no getter, unlike the private fields, so callers read it as response.attrs.
     */
    public Attrs attrs;
    private String usertype;
    private String true_name;
    private String isadmin;
    private String email;
    /**
     * A primitive int, so it stays 0 until assigned; 0 cannot be told apart from a missing value.
     */
    private int gender;
    private List<ParkVO> parksList;
    /**
     * Like gender, isNewParks and canChange are primitive ints that hold 0 until assigned.
     */
    private int isNewParks;
    private int canChange;
    private String passwordIsUpdated;
    private String card_no;
    // 是否显示园区切换 "1" 显示
    private String isShowChange;
    private String is_trust;
    // 新用户，需先开通园区
    private boolean isNews;
    // 登录方式，由客户端填写
    private int loginType;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeaderIcon() {
        return headerIcon;
    }

    public String getUsertype() {
        return usertype;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getIsadmin() {
        return isadmin;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public List<ParkVO> getParksList() {
        return parksList;
    }

    public int getIsNewParks() {
        return isNewParks;
    }

    public int getCanChange() {
        return canChange;
    }

    public String getPasswordIsUpdated() {
        return passwordIsUpdated;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getIsShowChange() {
        return isShowChange;
    }

    public String getIs_trust() {
        return is_trust;
    }

    public boolean isNews() {
        return isNews;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    /**
     * A Serializable holder of public string fields; RegisterResponse extends LoginResponse, so it
     * carries this block too.
     */
    public static class Attrs implements Serializable {
        public String nickName;
        public String enterpriseName;
        public String enterprisePrivateId;
        public String JpushTag;
        public String app_logo_rule;
        public String parksCode;
    }
}
