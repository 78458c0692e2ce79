package cn.telvobex.feparks.model.eventbus;

/**
 * 话题发布成功
 */
public class TopicPublishEvent {
}
