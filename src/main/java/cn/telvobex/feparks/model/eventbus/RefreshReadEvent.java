package cn.telvobex.feparks.model.eventbus;

/**
 * Description:刷新已读状态
 */

public class RefreshReadEvent {
}
