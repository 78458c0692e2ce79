/*
 * Builds the openKey value from the locally stored user: the user's fields go into an OpenKey,
 * Gson turns it into JSON, and the UTF-8 bytes are Base64-encoded on a single line.
 */
package cn.telvobex.support.utils;

import android.util.Base64;

import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.http.base.OpenKey;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

/**
 * 由当前用户生成 openKey；未登录时只有 encodeType（及园区）
 */
public class OpenKeyUtils {

    public static String getOpenKey() {
        // getCurrUserVO never returns null, so without a login the fields come from an empty
        // UserVO.
        UserVO userVO = UserVOHelper.getInstance().getCurrUserVO();
        OpenKey openKey = new OpenKey("0", userVO.getUserID(), userVO.getUserName(),
                userVO.getParkCode(), userVO.getLoginTime());
        byte[] json = new Gson().toJson(openKey).getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(json, Base64.NO_WRAP);
    }
}
