package cn.telvobex.feparks.model.eventbus;

/**
 * 退款证明已提交
 */
public class SubmitProveEvent {
}
