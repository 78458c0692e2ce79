package cn.telvobex.feparks.model.eventbus;

/**
 * 资源预订评价完成
 */
public class ResourceV5CommentEvent {
}
