package com.baidu.mobstat;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Baidu Mobile Statistics' StatService (analytics SDK, not served): nothing is
 * counted or sent.
 */
public class StatService {

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, String label, int acc) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void setAppChannel(Context context, String channel, boolean saveChannel) {
    }

    /**
     * Empty body, so automatic page and click tracing never starts, unlike the Baidu SDK.
     */
    public static void autoTrace(Context context, boolean autoTrace, boolean autoTraceWebView) {
    }

    public static void setFeedTrack(MtjConfig.FeedTrackStrategy strategy) {
    }

    public static void setListName(View view, String name) {
    }

    public static void setContentTitle(View view, String title) {
    }
}
