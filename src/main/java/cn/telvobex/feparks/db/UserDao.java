/*
 * Keeps the signed-in user as a single row in the local UserVO table, built either from a login
 * response or from a chosen park for a visitor. Two related settings live outside that table: the
 * payment card number through PayUtils and an "IS_SHOW_CHANGE" flag in preferences.
 * saveForLoginSuccess copies the response into a new UserVO, then saves the user, the card number
 * and the flag in that order. saveUser deletes every existing row before inserting, so getUser
 * sees only the latest account. Database errors are caught and printed, not thrown, so callers get
 * no signal that a write failed.
 */
package cn.telvobex.feparks.db;

import cn.telvobex.feparks.model.protocol.LoginResponse;
import cn.telvobex.feparks.model.vo.ParkVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.storage.db.DBHelper;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.changeIcon.CurIconRecord;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class UserDao {

    public void saveForLoginSuccess(LoginResponse response) {
        UserVO userVO = new UserVO();
        userVO.setUserID(response.getId());
        userVO.setUserName(response.getUsername());
        userVO.setPassword(response.getPassword());
        userVO.setPhone(response.getPhone());
        userVO.setHeaderIcon(response.getHeaderIcon());
        // Login time is the current epoch milliseconds stored as a decimal string.
        userVO.setLoginTime(System.currentTimeMillis() + "");

        // Nickname, enterprise and push-tag fields are copied only when attrs is present;
        // otherwise they keep UserVO's defaults.
        if (response.attrs != null) {
            userVO.setNickName(response.attrs.nickName);
            userVO.setEnterprise_name(response.attrs.enterpriseName);
            userVO.setEnterprisePrivateId(response.attrs.enterprisePrivateId);
            userVO.setJpushTag(response.attrs.JpushTag);
        }

        userVO.setUserType(response.getUsertype());
        userVO.setTrue_name(response.getTrue_name());
        userVO.setIs_admin(response.getIsadmin());
        userVO.setMail(response.getEmail());
        userVO.setSex(response.getGender() + "");

        List<ParkVO> parksList = response.getParksList();
        // The first park becomes both the main park and the current park; with a null or empty
        // list both stay unset.
        if (parksList != null && parksList.size() > 0) {
            userVO.setMainParkId(parksList.get(0).getId());
            userVO.setMainParkCode(parksList.get(0).getParkscode());
            userVO.setMainParkName(parksList.get(0).getParksname());
            userVO.setMainParkLogo(parksList.get(0).getLogo());

            userVO.setParkId(parksList.get(0).getId());
            userVO.setParkCode(parksList.get(0).getParkscode());
            userVO.setParkName(parksList.get(0).getParksname());
            userVO.setParkLogo(parksList.get(0).getLogo());
            // The icon switch runs only when the rule is exactly "1" and the user has at least one
            // park, since this check sits inside the park-list branch. It uses attrs.parksCode,
            // not the first park's code.
            if (response.attrs != null && StringUtils.isEqual("1", response.attrs.app_logo_rule)) {
                CurIconRecord.setChangeIcon(response.attrs.parksCode);
            }
        }
        userVO.setIsNewParks(response.getIsNewParks());
        userVO.setCanChange(response.getCanChange());
        userVO.setIsLogin(true);
        userVO.setLoginType(response.getLoginType());
        userVO.setPasswordIsUpdated(response.getPasswordIsUpdated());


        //保存用户信息到数据库
        saveUser(userVO);
        //保存用户支付卡号
        saveUserPayInfo(response);
        //保存是否显示园区切换
        saveIsShowChange(response);
    }
    /*
     * 保存是否显示园区切换
     * */
    private void saveIsShowChange( LoginResponse response ){
        updateIsShowChange(response.getIsShowChange());
    }

    public void updateIsShowChange(String isShowChange){
        // A blank or null value is stored as "0", so the key always holds a value after login.
        if(StringUtils.isNotBlank(isShowChange)){
            PreferencesUtils.getInstance().putPreferences("IS_SHOW_CHANGE",isShowChange);
        }else{
            PreferencesUtils.getInstance().putPreferences("IS_SHOW_CHANGE","0");
        }
    }
    /**
     * 返回是否显示园区切换图标
     * @return true 显示
     * */
    public boolean getIsShowChange(){
        boolean isShowChange = false;
        // Only the exact string "1" counts as shown; a missing key reads as "0", and any other
        // value also gives false.
        String showChang = PreferencesUtils.getInstance().getPreferences("IS_SHOW_CHANGE","0");
        if("1".equals(showChang)){
            isShowChange = true;
        }
        return isShowChange;
    }
    /**
     * 保存用户支付信息
     * */
    private void saveUserPayInfo(LoginResponse response){
        PayUtils.saveCardNo(response.getCard_no());
    }
    /*
     * 删除用户支付信息
     * */
    public void deleteUserPayInfo(){
        PayUtils.clearPayInfo();
    }

    /**
     * 保存游客信息到本地数据库
     */
    public void saveForVisitor(ParkVO parkNode) {
        // A visitor row sets only the nickname, user type "3", the chosen park as current park and
        // isLogin true; no user ID, main park or login time is set.
        UserVO userVO = new UserVO();
        userVO.setNickName("游客");
        userVO.setParkId(parkNode.getId());
        userVO.setParkCode(parkNode.getParkscode());
        userVO.setParkName(parkNode.getParksname());
        userVO.setParkLogo(parkNode.getLogo());
        userVO.setUserType("3");
        userVO.setIsLogin(true);

        //保存用户信息到数据库
        saveUser(userVO);
    }

    /**
     * Deleting all rows before create keeps the table at one row; if create fails after the
     * delete, the table is left empty and the error is only printed.
     */
    public void saveUser(UserVO userVO) {
        try {
            Dao<UserVO, Integer> userVODao;
            userVODao = getBaseDao();
            userVODao.delete(userVODao.queryForAll());
            userVODao.create(userVO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ORMLite matches the row by the object's id field, so pass the object returned by getUser
     * rather than a freshly built one.
     */
    public void updateUser(UserVO userVO) {
        try {
            Dao<UserVO, Integer> userVODao;
            userVODao = getBaseDao();
            userVODao.update(userVO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteUser(UserVO userVO) {
        try {
            Dao<UserVO, Integer> userVODao;
            userVODao = getBaseDao();
            userVODao.delete(userVO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only SQLException is caught here, unlike the save methods, so other runtime errors reach the
     * caller; an empty table or a caught error returns null.
     */
    public UserVO getUser() {
        try {
            Dao<UserVO, Integer> userVODao;
            userVODao = getBaseDao();
            List<UserVO> userVOs = userVODao.queryForAll();
            if (userVOs.size() > 0) {
                return userVOs.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each call asks the DBHelper singleton for the UserVO dao keyed by Integer ids; every
     * database method here goes through it.
     */
    public static Dao<UserVO, Integer> getBaseDao() throws SQLException {
        return DBHelper.getInstance().getDao(UserVO.class);
    }
}
