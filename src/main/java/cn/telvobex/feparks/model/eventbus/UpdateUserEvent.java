package cn.telvobex.feparks.model.eventbus;

/**
 * 用户信息已更新
 */
public class UpdateUserEvent {
}
