/*
 * Starts the third-party SDKs at most once per process, and only when the stored PROTOCOL_READ
 * flag is true. On a launch where the terms were already agreed, onCreate starts statistics, MMKV,
 * the lifecycle callbacks and CCB pay. When the user agrees during a run, inputSdk() starts those
 * and push and crash reporting as well.
 */
package cn.telvobex;

import android.os.Build;

import com.baidu.mobstat.MtjConfig;
import com.baidu.mobstat.StatService;
import com.ccb.ccbnetpay.platform.CCBWXPayAPI;
import com.tencent.mmkv.MMKV;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import cn.telvobex.feparks.protocol.impl.FeParksApplicationServices;
import cn.telvobex.support.pay.wechat.Constants;
import cn.telvobex.support.storage.PreferencesUtils;

/**
 * 应用的 Application（Tinker 的做法：由它加载并转交给 MyTinkerApplicationLike）
 */
public class MyTinkerApplication extends TinkerApplication {

    public MyTinkerApplication() {
        // Tinker loads the delegate and the loader by these class-name strings, so renaming either
        // class means updating the string here.
        super(ShareConstants.TINKER_ENABLE_ALL, "cn.telvobex.MyTinkerApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

    /** 本进程已接入第三方 SDK */
    private boolean sdkInput;

    @Override
    public void onCreate() {
        super.onCreate();
        // 上次运行已同意条款：推送、崩溃上报已由 MyTinkerApplicationLike 接入，其余的在这里接入
        inputSdk(false);
    }

    /**
     * 阅读并同意条款后接入第三方 SDK（推送、崩溃上报、统计、缓存、生命周期监听、龙支付），每个进程一次
     */
    public void inputSdk() {
        // Callers must have stored PROTOCOL_READ as true first; otherwise this returns without
        // starting anything and leaves sdkInput false.
        inputSdk(true);
    }

    private void inputSdk(boolean pushAndCrash) {
        // sdkInput blocks a second run. After onCreate's inputSdk(false) has run, a later
        // inputSdk() returns at once, so push and crash are not started again. If the flag was
        // false at onCreate, nothing is marked and a later call still runs everything.
        if (!sdkInput && PreferencesUtils.getInstance().getPreferences("PROTOCOL_READ", false)) {
            sdkInput = true;
            if (pushAndCrash) {
                MyTinkerApplicationLike.initJPush();
                MyTinkerApplicationLike.initBugly();
            }
            //百度统计
            StatService.autoTrace(this, true, false);
            StatService.setFeedTrack(MtjConfig.FeedTrackStrategy.TRACK_ALL);
            //缓存
            MMKV.initialize(this);
            //植入Activity生命周期监听
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // This runs only on Android Q and above, so lower versions get no callbacks from
                // this class.
                registerActivityLifecycleCallbacks(new FeParksApplicationServices());
            }
            //龙支付
            CCBWXPayAPI.getInstance().init(this, Constants.APP_ID);
        }
    }
}
