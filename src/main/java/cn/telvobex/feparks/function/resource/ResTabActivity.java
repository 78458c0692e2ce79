/*
 * Web page screen for venue and meeting room booking. newIntent passes item code 30, with a title
 * and a type, through ParticularIntentActivity. setEvent builds the park's booking URL from the
 * event's type when no URL is given.
 */
package cn.telvobex.feparks.function.resource;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 场地预定、会议室（30）：type "1" 场地，"2" 会议室
 */
public class ResTabActivity extends WebViewActivity {

    public static Intent newIntent(Context context, String title, String type) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context)
                .setItemCodes(30).setTitles(title).setTypes(type)));
    }

    @Override
    public void setEvent(WidgetEvent event) {
        // 没有指定地址时打开园区对应类型的预约页
        if (TextUtils.isEmpty(event.getUrl())) {
            // The type is appended as a query value: type "2" yields page/res?type=2.
            event.setUrl(CheckUtil.getUrl("page/res?type=" + event.getType()));
        }
        super.setEvent(event);
    }
}
