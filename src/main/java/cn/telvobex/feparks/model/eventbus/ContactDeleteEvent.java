package cn.telvobex.feparks.model.eventbus;

/**
 * 删除收货地址
 */
public class ContactDeleteEvent {
}
