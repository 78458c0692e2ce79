/*
 * Holds one boolean that starts as false and is read through isHasMessage.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 是否有未读通知
 */
public class NoticeMessageEvent {

    private boolean hasMessage;

    public boolean isHasMessage() {
        return hasMessage;
    }
}
