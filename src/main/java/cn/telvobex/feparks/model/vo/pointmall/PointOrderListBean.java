/*
 * Response wrapper that adds a list of PointMallOrderVO orders to the BaseHttpBean fields.
 */
package cn.telvobex.feparks.model.vo.pointmall;

import cn.telvobex.support.mvp.BaseHttpBean;

import java.util.List;

/**
 * 积分商城订单列表
 */
public class PointOrderListBean extends BaseHttpBean {

    private List<PointMallOrderVO> list;

    public List<PointMallOrderVO> getList() {
        return list;
    }
}
