package cn.telvobex;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import cn.telvobex.support.storage.PreferencesUtils;

/**
 * 应用的 Application（Tinker 的做法：由它加载并转交给 MyTinkerApplicationLike）
 */
public class MyTinkerApplication extends TinkerApplication {

    public MyTinkerApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "cn.telvobex.MyTinkerApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

    /**
     * 阅读并同意条款后接入第三方 SDK（推送、崩溃上报）
     */
    public void inputSdk() {
        if (PreferencesUtils.getInstance().getPreferences("PROTOCOL_READ", false)) {
            MyTinkerApplicationLike.initJPush();
            MyTinkerApplicationLike.initBugly();
        }
    }
}
