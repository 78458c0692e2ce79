/*
 * Receives WeChat SDK callbacks and routes each response to one of nine abstract hooks. The hook
 * is chosen by response type (login authorization, message share, mini program launch) and by
 * result: OK, user cancel, or any other error code. Requests and any other response types are
 * ignored. The API is created with the shared Constants.APP_ID, which PayHelper.payForWeChat
 * overwrites with the app id from the prepay response.
 */
package cn.telvobex.support.otherlogin.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.telvobex.support.pay.wechat.Constants;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调入口：按返回类型（登录、分享、小程序）和结果（成功、取消、拒绝/失败）分发
 */
public abstract class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses whatever Constants.APP_ID holds when the activity is created.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        // 不是微信回调的启动直接关闭
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest launch before the SDK parses it
        // again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // onResp never finishes the activity; each subclass hook decides whether to close it.
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                success(baseResp, resp);
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                cancel(baseResp, resp);
            } else {
                // Every error code other than OK and user cancel, such as an auth denial or a
                // failed send, ends here.
                denied(baseResp, resp);
            }
        } else if (baseResp instanceof SendMessageToWX.Resp) {
            SendMessageToWX.Resp resp = (SendMessageToWX.Resp) baseResp;
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                successShare(baseResp, resp);
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                cancelShare(baseResp, resp);
            } else {
                deniedShare(baseResp, resp);
            }
        } else if (baseResp instanceof WXLaunchMiniProgram.Resp) {
            WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) baseResp;
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                successWXLaunchMini(baseResp, resp);
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                cancelWXLaunchMini(baseResp, resp);
            } else {
                deniedWXLaunchMini(baseResp, resp);
            }
        }
    }

    /**
     * Called for a login with ERR_OK; resp carries the authorization code and the state set by
     * WeChatUtil.openWeChat.
     */
    public abstract void success(BaseResp baseResp, SendAuth.Resp resp);

    public abstract void cancel(BaseResp baseResp, SendAuth.Resp resp);

    public abstract void denied(BaseResp baseResp, SendAuth.Resp resp);

    public abstract void successShare(BaseResp baseResp, SendMessageToWX.Resp resp);

    public abstract void cancelShare(BaseResp baseResp, SendMessageToWX.Resp resp);

    public abstract void deniedShare(BaseResp baseResp, SendMessageToWX.Resp resp);

    public abstract void successWXLaunchMini(BaseResp baseResp, WXLaunchMiniProgram.Resp resp);

    public abstract void cancelWXLaunchMini(BaseResp baseResp, WXLaunchMiniProgram.Resp resp);

    public abstract void deniedWXLaunchMini(BaseResp baseResp, WXLaunchMiniProgram.Resp resp);
}
