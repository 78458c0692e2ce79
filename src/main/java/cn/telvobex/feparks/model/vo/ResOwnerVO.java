package cn.telvobex.feparks.model.vo;

/**
 * 资源所属场馆
 */
public class ResOwnerVO {
}
