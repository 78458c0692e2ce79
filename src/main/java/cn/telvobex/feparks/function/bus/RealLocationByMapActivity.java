/*
 * Opens a web map page and adds no behaviour of its own. newIntent resolves the given path through
 * CheckUtil.getUrl, sets item code -789 and the caller's title, marks isFixedTitle true, and wraps
 * the event through ParticularIntentActivity.
 */
package cn.telvobex.feparks.function.bus;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 班车实时位置（-789）：打开车票带的地图页面
 */
public class RealLocationByMapActivity extends WebViewActivity {

    public static Intent newIntent(Context context, String url, String title) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context)
                .setItemCodes(-789).setUrls(CheckUtil.getUrl(url)).setTitles(title)
                .putData("isFixedTitle", true)));
    }
}
