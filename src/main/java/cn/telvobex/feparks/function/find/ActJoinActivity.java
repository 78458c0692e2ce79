/*
 * Only builds the activity sign-up intent. A current user of type "1" goes to NewActJoinActivity
 * with mode 9, the enterprise case; every other user gets mode 8, the personal case.
 */
package cn.telvobex.feparks.function.find;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;
import cn.telvobex.feparks.function.find.join.NewActJoinActivity;
import cn.telvobex.support.utils.UserVOHelper;

/**
 * 活动报名：交给 NewActJoinActivity，用户类型 1 用企业报名（9），其他用个人报名（8）
 */
public class ActJoinActivity {

    public static Intent newIntent(Context context, ActivityDetailResponse vo) {
        // equals is called on the literal, so a null user type simply falls into the personal
        // case.
        boolean type1 = "1".equals(UserVOHelper.getInstance().getCurrUserVO().getUserType());
        return NewActJoinActivity.newIntent(context, vo, type1 ? 9 : 8);
    }
}
