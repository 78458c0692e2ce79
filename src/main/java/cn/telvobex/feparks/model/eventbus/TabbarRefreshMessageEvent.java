package cn.telvobex.feparks.model.eventbus;

/**
 * description：tab选项卡刷新消息
 */
public class TabbarRefreshMessageEvent {
}
