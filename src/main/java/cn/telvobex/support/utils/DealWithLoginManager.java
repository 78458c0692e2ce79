/*
 * Reacts to server responses with error code 1007 or 1008 by sending a logged-in user either to
 * LoginNewActivity or, after refreshing the stored user, to TranslucentActivity. dealWithLogin
 * filters the codes, dealWithLoginPro picks the action, and toTranslucentActivity copies user
 * fields from the response into the current UserVO before it launches. The singleton keeps one
 * CustomDialog in mDialog so a repeat 1007 does not stack prompts. All entry methods are
 * synchronized on the one instance.
 */
package cn.telvobex.support.utils;

import android.content.DialogInterface;
import android.content.Intent;

import cn.telvobex.feparks.function.login.activity.LoginNewActivity;
import cn.telvobex.feparks.model.protocol.LoginResponse;
import cn.telvobex.feparks.model.protocol.homepage.LaunchImageResponse;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.component.TranslucentActivity;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.dialog.CustomDialog;

/**
 * 处理session过期或者用户过期的
 */

public class DealWithLoginManager {

    /**
     * The 1007 prompt built last. Its button sets it to null, so a non-null value that is still
     * showing marks a repeat.
     */
    private CustomDialog mDialog;

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialization
     * makes that creation thread-safe.
     */
    private static class Holder {
        private static final DealWithLoginManager INSTANCE = new DealWithLoginManager();
    }

    public static DealWithLoginManager getInstance() {
        return Holder.INSTANCE;
    }

    private DealWithLoginManager() {
    }

    public synchronized void dealWithLogin(Response rsp) {
        if ("1007".equals(rsp.getErrorCode()) || "1008".equals(rsp.getErrorCode())) {
            dealWithLoginPro(rsp);
        }
    }

    /**
     * Returns true when it started an activity or showed or dismissed a dialog, and false when the
     * response is ignored. LoginResponse is excluded first, so a failed login request itself never
     * triggers a redirect.
     */
    public synchronized boolean dealWithLoginPro(final Response rsp) {
        if (rsp instanceof LoginResponse) {
            return false;
        }
        if ("1008".equals(rsp.getErrorCode())) {
            // 1008 only acts for a logged-in user. Otherwise it falls through, skips the 1007
            // block and returns false.
            if (UserVOHelper.getInstance().getCurrUserVO().isLogin()) {
                Intent intent = LoginNewActivity.Companion.newIntent(Utils.getTopActivityOrApp());
                intent.putExtra("1008", rsp.getErrorMessage());
                Utils.getTopActivityOrApp().startActivity(intent);
                return true;
            }
        }
        if ("1007".equals(rsp.getErrorCode())) {
            if (UserVOHelper.getInstance().getCurrUserVO().isLogin()) {
                // A logged-in user with 1007 on a LaunchImageResponse goes straight to
                // TranslucentActivity with no dialog. Other responses for a logged-in user reach
                // the dialog below, and a logged-out user gets false.
                if (rsp instanceof LaunchImageResponse) {
                    toTranslucentActivity(rsp);
                    return true;
                }
            } else {
                return false;
            }

            // A second 1007 while the prompt is open only dismisses it and returns true. mDialog
            // is not cleared, but isShowing is then false, so the next 1007 builds a fresh prompt.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
                return true;
            }

            mDialog = new CustomDialog.Builder(Utils.getTopActivityOrApp())
                    .setMessage(rsp.getErrorMessage())
                    .setPositiveButtonText("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Runs on the button click. mDialog is cleared after dismiss so that
                            // the next 1007 builds a new prompt.
                            toTranslucentActivity(rsp);
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    }).create();
            mDialog.show();
            return true;
        }
        return false;
    }


    /**
     * Username, id and parks code each overwrite the stored value only when non-blank, so empty
     * user data keeps the old values. The login time is always reset to the current millis as a
     * string before update stores the UserVO. rsp.getUserData() must be non-null.
     */
    public synchronized void toTranslucentActivity(Response rsp) {
        UserVO userVO = UserVOHelper.getInstance().getCurrUserVO();
        if (StringUtils.isNotBlank(rsp.getUserData().getUsername())) {
            userVO.setUserName(rsp.getUserData().getUsername());
        }
        if (StringUtils.isNotBlank(rsp.getUserData().getId())) {
            userVO.setUserID(rsp.getUserData().getId());
        }
        if (StringUtils.isNotBlank(rsp.getUserData().getParksCode())) {
            userVO.setParkCode(rsp.getUserData().getParksCode());
        }
        userVO.setLoginTime(System.currentTimeMillis() + "");
        UserVOHelper.getInstance().update(userVO);
        Utils.getTopActivityOrApp().startActivity(TranslucentActivity.newIntent(Utils.getTopActivityOrApp()));
    }
}
