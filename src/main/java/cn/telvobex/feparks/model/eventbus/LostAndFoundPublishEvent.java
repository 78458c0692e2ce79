package cn.telvobex.feparks.model.eventbus;

/**
 * 失物招领发布成功
 */
public class LostAndFoundPublishEvent {
}
