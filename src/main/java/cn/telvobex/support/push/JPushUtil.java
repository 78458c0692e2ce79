/*
 * Binds the push service to the current user. It sets the user ID as the alias and the user's
 * JpushTag as the only tag, and removes both on logout. All callers share one instance, and each
 * call uses the application context.
 */
package cn.telvobex.support.push;

import android.content.Context;

import cn.telvobex.MyApplication;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送：按当前用户设置别名（用户ID）和标签（JpushTag）
 */
public class JPushUtil {
    /**
     * The same sequence number is passed with every alias and tag call.
     */
    private static final int SEQUENCE = 1011;
    private static final JPushUtil INSTANCE = new JPushUtil();

    public static JPushUtil getJPushUtil() {
        return INSTANCE;
    }

    public void setJPushAlias() {
        String userID = UserVOHelper.getInstance().getCurrUserVO().getUserID();
        // A blank ID makes no call, so any earlier alias stays as it was.
        if (StringUtils.isNotBlank(userID)) {
            JPushInterface.setAlias(context(), SEQUENCE, userID);
        }
    }

    public void setOnLineTag() {
        UserVO userVO = UserVOHelper.getInstance().getCurrUserVO();
        if (StringUtils.isNotBlank(userVO.getJpushTag())) {
            // Passes a one-element set holding just this tag.
            JPushInterface.setTags(context(), SEQUENCE, Collections.singleton(userVO.getJpushTag()));
        }
    }

    public void logoutPush() {
        // Removes the alias and then clears the tags set by the two methods above.
        JPushInterface.deleteAlias(context(), SEQUENCE);
        JPushInterface.cleanTags(context(), SEQUENCE);
    }

    private static Context context() {
        return MyApplication.getContext();
    }
}
