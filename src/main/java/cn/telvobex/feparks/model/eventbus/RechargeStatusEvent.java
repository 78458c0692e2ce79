package cn.telvobex.feparks.model.eventbus;

/**
 * 园付通开卡/充值状态变化
 */
public class RechargeStatusEvent {
}
