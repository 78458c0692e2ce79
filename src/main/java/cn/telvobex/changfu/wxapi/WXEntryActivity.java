/*
 * Handles results that BaseWXEntryActivity passes on for WeChat login, sharing and mini-program
 * launches, closing the screen and turning successful results into EventBus events. Login success
 * carries the auth code, share success carries the integral type, and a mini-program result is
 * unpacked into a payment callback event.
 */
package cn.telvobex.changfu.wxapi;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import cn.telvobex.feparks.function.login.event.OtherLoginSuccessEvent;
import cn.telvobex.feparks.model.eventbus.ShareSuccessEvent;
import cn.telvobex.feparks.model.eventbus.WechatPayCallBackData;
import cn.telvobex.feparks.model.eventbus.WechatPayCallbackEvent;
import cn.telvobex.support.otherlogin.wechat.BaseWXEntryActivity;
import cn.telvobex.support.shareSDK.utils.ShareUtils;
import cn.telvobex.support.utils.GsonUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UrlUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import de.greenrobot.event.EventBus;

import java.net.URLDecoder;

public class WXEntryActivity extends BaseWXEntryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        EventBus.getDefault().register(this);
    }

    /**
     * Login success passes resp.code to listeners through OtherLoginSuccessEvent; cancel and
     * denial only close the screen.
     */
    @Override
    public void success(BaseResp baseResp, SendAuth.Resp resp) {
        Log.e("微信登录", "成功 :" + resp.code);
        // finish only schedules closing, so the event below is still posted.
        finish();
        EventBus.getDefault().post(new OtherLoginSuccessEvent(resp.code));
    }

    @Override
    public void cancel(BaseResp baseResp, SendAuth.Resp resp) {
        Log.e("微信登录", "取消");
        finish();
    }

    @Override
    public void denied(BaseResp baseResp, SendAuth.Resp resp) {
        Log.e("微信登录", "拒绝");
        finish();
    }

    @Override
    public void successShare(BaseResp baseResp, SendMessageToWX.Resp resp) {
        finish();
        ShareSuccessEvent shareSuccessEvent = new ShareSuccessEvent();
        // The integral type is read from ShareUtils before shareWx runs and is attached to the
        // event.
        shareSuccessEvent.setIntegralType(ShareUtils.getIntegralType());
        ShareUtils.getSingleton().shareWx();
        EventBus.getDefault().post(shareSuccessEvent);
    }

    @Override
    public void cancelShare(BaseResp baseResp, SendMessageToWX.Resp resp) {
        finish();
    }

    @Override
    public void deniedShare(BaseResp baseResp, SendMessageToWX.Resp resp) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(OtherLoginSuccessEvent event) {
        event.getCode();
    }

    @Override
    public void successWXLaunchMini(BaseResp baseResp, WXLaunchMiniProgram.Resp resp) {
        finish();
        String extMsg = resp.extMsg;
        // A blank extMsg posts nothing.
        if (StringUtils.isNotBlank(extMsg)) {
            try {
                // extMsg is URL-decoded as UTF-8, then UrlUtils pulls a JSON string out of it.
                String json = UrlUtils.getJsonStrByUrl(URLDecoder.decode(extMsg, "UTF-8"));
                Log.e("WechatPayCallBackData", json);
                WechatPayCallBackData callBackData = GsonUtils.json2VO(json, WechatPayCallBackData.class);
                // The data field is itself JSON and is parsed a second time into the event that is
                // posted.
                WechatPayCallbackEvent wechatPayCallbackEvent = GsonUtils.json2VO(callBackData.getData(), WechatPayCallbackEvent.class);
                EventBus.getDefault().post(wechatPayCallbackEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancel and denial of a mini-program launch do nothing here.
     */
    @Override
    public void cancelWXLaunchMini(BaseResp baseResp, WXLaunchMiniProgram.Resp resp) {

    }

    @Override
    public void deniedWXLaunchMini(BaseResp baseResp, WXLaunchMiniProgram.Resp resp) {

    }
}
