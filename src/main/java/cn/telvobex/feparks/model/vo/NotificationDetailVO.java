/*
 * Extends the push message with a time and content for the message list. It decides from the
 * message type whether a detail page exists before asking NotificationController for an Intent.
 */
package cn.telvobex.feparks.model.vo;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.support.push.NotificationController;
import cn.telvobex.support.push.NotificationMessage;

import java.util.Arrays;
import java.util.List;

/**
 * 消息列表项，字段与推送消息相同
 */
public class NotificationDetailVO extends NotificationMessage {

    // 有详情页的消息类型，见 NotificationController
    private static final List<String> DETAIL_TYPES = Arrays.asList("2", "3", "4", "5", "15", "18", "20", "30", "50", "56");

    private String datetime;
    private String content;

    public String getDatetime() {
        return datetime;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns true when the type is outside the fixed list: "7" gives true and "15" gives false. A
     * null vo throws a NullPointerException.
     */
    public static boolean cannotShowDetail(NotificationDetailVO vo) {
        return !DETAIL_TYPES.contains(vo.getMsgType());
    }

    /**
     * @return 需要由调用方启动的详情页，没有详情或已直接跳转时为 null
     */
    public static Intent getIntent(Context context, NotificationDetailVO vo) {
        if (cannotShowDetail(vo)) {
            return null;
        }
        return NotificationController.getIntent(context, vo);
    }
}
