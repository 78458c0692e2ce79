/*
 * Account name and password returned for automatic login, along with a flag for new users. All
 * three fields are read-only.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 网页请求自动登录的账号
 */
public class AutoLoginVO {

    private String account;
    private String pwd;
    // "1" 新用户
    private String isNew;

    public String getAccount() {
        return account;
    }

    public String getPwd() {
        return pwd;
    }

    public String getIsNew() {
        return isNew;
    }
}
