/*
 * Maps a push notification's message type to where it should lead. Most types navigate at once
 * through the PRouter builder and yield no Intent, while repair, some rush-buy and unknown types
 * hand back an Intent for the caller to start. getIntent switches on the type string, and for type
 * 15 it delegates to getRushBuyIntent, which parses the message's URL field. Any Intent returned
 * from getIntent gets FLAG_ACTIVITY_NEW_TASK so it can be started from a non-Activity context.
 */
package cn.telvobex.support.push;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.notification.NotificationDetailListActivity;
import cn.telvobex.feparks.function.property.RepairDetailActivity;
import cn.telvobex.feparks.function.rushbuy.OneYuanGoodsTakeAwardActivity;

/**
 * 描述：消息跳转控制</br>
 */
public class NotificationController {
    /**
     * 根据消息类型跳转，需要由调用方启动的返回对应的 Intent，否则返回 null
     */
    public static Intent getIntent(Context context, NotificationMessage unionMessage) {
        Intent intent;
        // A String switch calls hashCode on the value, so a null message type throws
        // NullPointerException here.
        switch (unionMessage.getMsgType()) {
            case "2": // 新动向
                new PRouter.Builder(context)
                        .setItemCodes(6001)
                        .setTitles(context.getString(R.string.trend_detail))
                        .setUrls(unionMessage.getUrl())
                        .go();
                intent = null;
                break;
            case "3": // 公告通知
                new PRouter.Builder(context)
                        .setItemCodes(6001)
                        .setTitles(context.getString(R.string.notice_detail))
                        .setUrls(unionMessage.getUrl())
                        .go();
                intent = null;
                break;
            case "4": // 停车
                new PRouter.Builder(context)
                        .setItemCodes(3001)
                        .setBizIds(unionMessage.getId())
                        .go();
                intent = null;
                break;
            case "5": // 报修
                intent = RepairDetailActivity.newIntent(context, unionMessage.getId());
                break;
            // Live and video messages share one route, code 50, opened with the message URL.
            case "20": // 直播
            case "30": // 视频
                new PRouter.Builder(context)
                        .setItemCodes(50)
                        .setUrls(unionMessage.getUrl())
                        .go();
                intent = null;
                break;
            case "50": // 投票
                new PRouter.Builder(context)
                        .setItemCodes(70)
                        .setBizIds(unionMessage.getId())
                        .go();
                intent = null;
                break;

            // The topic route receives named extras; topicType is always "56" here because it is
            // the switch value itself.
            case "56": // 专题
                new PRouter.Builder(context)
                        .setItemCodes(763)
                        .putData("topicId", unionMessage.getId())
                        .putData("topicType", unionMessage.getMsgType())
                        .putData("title", unionMessage.getTitile())
                        .go();
                intent = null;
                break;

            // This can still end up null when getRushBuyIntent navigates by itself.
            case "15": // 1元抢购
                intent = getRushBuyIntent(context, unionMessage.getId(), unionMessage.getUrl());
                break;
            case "18": // 1分钱秒杀
                new PRouter.Builder(context)
                        .setItemCodes(71)
                        .go();
                intent = null;
                break;
            // Unknown or unlisted types fall back to the notification list screen.
            default:
                intent = NotificationDetailListActivity.newIntent(context);
                break;

        }
        // Router branches leave intent null, so only Intents from the repair, rush-buy and default
        // branches get the flag.
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * 特定条件下免费领取
     */
    public static Intent getRushBuyIntent(Context context, String msg, String url) {
        try {
            // The URL field is read as underscore-separated parts, e.g. "1_88" gives str[0] "1"
            // and str[1] "88"; a null url, or "1" with no second part, throws and lands in the
            // catch.
            String[] str = url.split("_");
            if ("1".equals(str[0]))
                return OneYuanGoodsTakeAwardActivity.newIntent(context, msg, str[1]);
            // Any other first part, e.g. "0_5" or a url with no underscore, routes to code 1501
            // with the message id and returns null.
            new PRouter.Builder(context)
                    .setItemCodes(1501)
                    .setBizIds(msg)
                    .go();
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the general route code 15 opens instead, and the method still
            // returns null.
            new PRouter.Builder(context)
                    .setItemCodes(15)
                    .go();
        }
        return null;
    }
}
