/*
 * Eager singleton around one UserDao. Each user accessor goes through getCurrUserVO, which reads
 * from UserDao again instead of caching, and substitutes an empty user when none is stored.
 */
package cn.telvobex.support.utils;

import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.model.vo.UserVO;

/**
 * 当前用户：本地数据库中的用户
 */
public class UserVOHelper {
    private static final UserVOHelper INSTANCE = new UserVOHelper();

    private final UserDao userDao = new UserDao();

    public static UserVOHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @return 当前用户；没有登录过时为一个空用户，从不为 null
     */
    public UserVO getCurrUserVO() {
        UserVO userVO = userDao.getUser();
        // When no user is stored, a fresh empty UserVO is returned, so getParkCode, isPer and
        // deleteUser do not throw.
        return userVO != null ? userVO : new UserVO();
    }

    public void update(UserVO userVO) {
        userDao.updateUser(userVO);
    }

    public String getParkCode() {
        return getCurrUserVO().getParkCode();
    }

    public boolean getIsShowChange() {
        return userDao.getIsShowChange();
    }

    public void updateIsShowChange(String isShowChange) {
        userDao.updateIsShowChange(isShowChange);
    }

    public void deleteUser() {
        userDao.deleteUser(getCurrUserVO());
    }

    /**
     * 退出登录：删除本地用户及其支付信息
     */
    public void logout() {
        // The user row is deleted first, then the pay info, both through the same UserDao.
        deleteUser();
        userDao.deleteUserPayInfo();
    }

    /**
     * 个人用户(用户类型 "1")
     */
    public boolean isPer() {
        return "1".equals(getCurrUserVO().getUserType());
    }

    public String getAppUserType() {
        return getCurrUserVO().getUserType();
    }
}
