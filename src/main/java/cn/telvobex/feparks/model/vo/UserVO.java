/*
 * Maps the signed-in user to one row of the local ORMLite "user" table, covering account details,
 * two park contexts, login state and profile fields. Each field is bound to a column through its
 * columnName, which can differ from the Java name, so those strings, not the field names, must
 * match the table. No constructor is declared, so ORMLite builds rows with the implicit
 * no-argument one. Every other member is a plain getter or setter.
 */
package cn.telvobex.feparks.model.vo;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 当前用户，存于本地数据库的 user 表（DBHelper 按版本补列）
 */
@DatabaseTable(tableName = "user")
public class UserVO {
    /**
     * The database assigns this on insert because generatedId is true. The class has no accessor
     * for it, so code using this class cannot read or set the row id.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * A separate column from the generated id above. Its value comes from setUserID or a loaded
     * row, never from the database's key generator.
     */
    @DatabaseField(columnName = "user_id")
    private String userID;

    @DatabaseField(columnName = "user_name")
    private String userName;

    @DatabaseField(columnName = "password")
    private String password;

    @DatabaseField(columnName = "phone")
    private String phone;

    @DatabaseField(columnName = "nick_name")
    private String nickName;

    @DatabaseField(columnName = "header_icon")
    private String headerIcon;

    @DatabaseField(columnName = "user_type")
    private String userType;

    /**
     * The park group (id, code, name, logo) and the main-park group below are separate column
     * sets. Updating one leaves the other unchanged.
     */
    @DatabaseField(columnName = "park_id")
    private String parkId;

    @DatabaseField(columnName = "park_code")
    private String parkCode;

    @DatabaseField(columnName = "park_name")
    private String parkName;

    @DatabaseField(columnName = "park_logo")
    private String parkLogo;

    @DatabaseField(columnName = "main_park_id")
    private String mainParkId;

    @DatabaseField(columnName = "main_park_code")
    private String mainParkCode;

    @DatabaseField(columnName = "main_park_name")
    private String mainParkName;

    @DatabaseField(columnName = "main_park_logo")
    private String mainParkLogo;

    /**
     * Stored as a boolean column. Its accessors are isLogin and setIsLogin, not getLogin and
     * setLogin.
     */
    @DatabaseField(columnName = "is_login")
    private boolean isLogin;

    @DatabaseField(columnName = "enterprise_name")
    private String enterprise_name;

    @DatabaseField(columnName = "true_name")
    private String true_name;

    @DatabaseField(columnName = "is_admin")
    private String is_admin;

    @DatabaseField(columnName = "sex")
    private String sex;

    @DatabaseField(columnName = "mail")
    private String mail;

    /**
     * Primitive int columns like this one, isNewParks and canChange read 0 on a new instance until
     * a setter or a loaded row sets them.
     */
    @DatabaseField(columnName = "login_type")
    private int loginType;

    /**
     * From here on, column names keep the field's own camel case (JpushTag even starts with a
     * capital), unlike the snake_case names above. Queries must use these exact spellings.
     */
    @DatabaseField(columnName = "enterprisePrivateId")
    private String enterprisePrivateId;

    @DatabaseField(columnName = "JpushTag")
    private String jpushTag;

    /**
     * Flag-like values such as this one and is_admin are stored as Strings, so the saved text
     * comes back unchanged and no boolean conversion happens here.
     */
    @DatabaseField(columnName = "passwordIsUpdated")
    private String passwordIsUpdated;

    @DatabaseField(columnName = "isNewParks")
    private int isNewParks;

    @DatabaseField(columnName = "canChange")
    private int canChange;

    /**
     * Kept as a String column, so this class does no date parsing or time-zone handling.
     */
    @DatabaseField(columnName = "loginTime")
    private String loginTime;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeaderIcon() {
        return headerIcon;
    }

    public void setHeaderIcon(String headerIcon) {
        this.headerIcon = headerIcon;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getParkCode() {
        return parkCode;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getParkLogo() {
        return parkLogo;
    }

    public void setParkLogo(String parkLogo) {
        this.parkLogo = parkLogo;
    }

    public String getMainParkId() {
        return mainParkId;
    }

    public void setMainParkId(String mainParkId) {
        this.mainParkId = mainParkId;
    }

    public String getMainParkCode() {
        return mainParkCode;
    }

    public void setMainParkCode(String mainParkCode) {
        this.mainParkCode = mainParkCode;
    }

    public String getMainParkName() {
        return mainParkName;
    }

    public void setMainParkName(String mainParkName) {
        this.mainParkName = mainParkName;
    }

    public String getMainParkLogo() {
        return mainParkLogo;
    }

    public void setMainParkLogo(String mainParkLogo) {
        this.mainParkLogo = mainParkLogo;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Changes only the in-memory object. The row changes only when the instance is saved through
     * an ORMLite DAO.
     */
    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getEnterprisePrivateId() {
        return enterprisePrivateId;
    }

    public void setEnterprisePrivateId(String enterprisePrivateId) {
        this.enterprisePrivateId = enterprisePrivateId;
    }

    public String getJpushTag() {
        return jpushTag;
    }

    public void setJpushTag(String jpushTag) {
        this.jpushTag = jpushTag;
    }

    public String getPasswordIsUpdated() {
        return passwordIsUpdated;
    }

    public void setPasswordIsUpdated(String passwordIsUpdated) {
        this.passwordIsUpdated = passwordIsUpdated;
    }

    public int getIsNewParks() {
        return isNewParks;
    }

    public void setIsNewParks(int isNewParks) {
        this.isNewParks = isNewParks;
    }

    public int getCanChange() {
        return canChange;
    }

    public void setCanChange(int canChange) {
        this.canChange = canChange;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
}
