/*
 * Handles the broadcast sent when the user opens a push notification. It reads the extras JSON
 * into a NotificationMessage and starts whatever Intent NotificationController builds for it.
 */
package cn.telvobex.support.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;

/**
 * 极光推送接收：用户点开通知时按消息类型跳转
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every other broadcast action is ignored.
        if (!JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            return;
        }
        NotificationMessage message = new Gson().fromJson(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), NotificationMessage.class);
        // Empty extras or a missing msgType leave nothing to route, so no activity is started.
        if (message == null || message.getMsgType() == null) {
            return;
        }
        // A null Intent means the message type maps to no screen.
        Intent next = NotificationController.getIntent(context, message);
        if (next != null) {
            context.startActivity(next);
        }
    }
}
