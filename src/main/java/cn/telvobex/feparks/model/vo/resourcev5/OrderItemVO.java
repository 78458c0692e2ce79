package cn.telvobex.feparks.model.vo.resourcev5;

/**
 * 资源预订订单
 */
public class OrderItemVO {
}
