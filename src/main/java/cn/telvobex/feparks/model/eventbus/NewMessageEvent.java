/*
 * Immutable flag event: the constructor sets the single boolean, and isHasMessage reads it.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 是否有未读消息
 */
public class NewMessageEvent {

    private boolean hasMessage;

    public NewMessageEvent(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    public boolean isHasMessage() {
        return hasMessage;
    }
}
