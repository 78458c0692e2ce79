/*
 * Registers the app with the WeChat SDK and starts a login authorization; the result arrives later
 * as a SendAuth.Resp in the entry activity's onResp.
 */
package cn.telvobex.support.otherlogin.wechat;

import android.content.Context;
import android.widget.Toast;

import cn.telvobex.MyApplication;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录：注册 appId，拉起微信授权，结果回到 WXEntryActivity
 */
public class WeChatUtil {

    public static IWXAPI register(Context context, String appId) {
        // Passing true turns on the SDK's signature check for the app.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        return api;
    }

    public static void openWeChat(IWXAPI api) {
        if (!api.isWXAppInstalled()) {
            Toast.makeText(MyApplication.getContext(), "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // state is echoed back in the response, so the receiver can match the response to this
        // request.
        req.state = "wechat_login";
        api.sendReq(req);
    }
}
