package cn.telvobex.feparks.model.eventbus;

/**
 * Description:返回app的回调事件
 */
public class Back2AppEvent {

}
