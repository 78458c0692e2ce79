package cn.telvobex.feparks.model.vo;

/**
 * 投诉
 */
public class ComplaintVO {
}
