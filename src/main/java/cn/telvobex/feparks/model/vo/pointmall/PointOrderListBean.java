package cn.telvobex.feparks.model.vo.pointmall;

import cn.telvobex.support.mvp.BaseHttpBean;

/**
 * 积分商城订单列表
 */
public class PointOrderListBean extends BaseHttpBean {
}
