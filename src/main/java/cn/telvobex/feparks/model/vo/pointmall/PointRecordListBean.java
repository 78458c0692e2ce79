package cn.telvobex.feparks.model.vo.pointmall;

import cn.telvobex.support.mvp.BaseHttpBean;

/**
 * 积分记录列表
 */
public class PointRecordListBean extends BaseHttpBean {
}
