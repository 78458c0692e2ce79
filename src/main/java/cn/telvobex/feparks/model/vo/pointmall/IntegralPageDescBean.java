/*
 * Point-mall description response. Its payload is a nested Data object holding two text strings,
 * read via getData() and then getDesc1() or getDesc2().
 */
package cn.telvobex.feparks.model.vo.pointmall;

import cn.telvobex.support.mvp.BaseHttpBean;

/**
 * 积分商城说明
 */
public class IntegralPageDescBean extends BaseHttpBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String desc1;
        private String desc2;

        public String getDesc1() {
            return desc1;
        }

        public String getDesc2() {
            return desc2;
        }
    }
}
