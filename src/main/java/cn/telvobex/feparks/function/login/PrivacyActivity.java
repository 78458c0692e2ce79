/*
 * Forwards straight to the service terms and privacy policy page. onCreate builds the preview URL
 * from the current base URL with type=1 and hands it to PRouter with a fixed title and sharing
 * off. It then finishes at once, so this activity never sets a layout of its own.
 */
package cn.telvobex.feparks.function.login;

import android.os.Bundle;

import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.XHttpClient;

/**
 * 旧版登录页的隐私政策：打开服务协议条款及隐私政策网页
 */
public class PrivacyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PRouter.Builder(this)
                .setItemCodes(0)
                .setUrls(XHttpClient.getBASE_URL() + "/admin/platformTabAttr/previewServiceContent?type=1")
                .setTitles("服务协议条款及隐私政策")
                .setShares(false)
                .putData("isFixedTitle", true)
                .go();
        finish();
    }
}
