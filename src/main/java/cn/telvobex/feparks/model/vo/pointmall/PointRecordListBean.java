/*
 * Response holding point changes as a list of the nested Record type. Each Record has an amount, a
 * description and a creation time.
 */
package cn.telvobex.feparks.model.vo.pointmall;

import cn.telvobex.support.mvp.BaseHttpBean;

import java.util.List;

/**
 * 积分记录列表
 */
public class PointRecordListBean extends BaseHttpBean {

    private List<Record> list;

    public List<Record> getList() {
        return list;
    }

    /**
     * 一条积分变动：integral 为正是获得，为负是消耗
     */
    public static class Record {
        /**
         * Kept as a String, so telling "-5" from "5" needs parsing or a check of the first
         * character.
         */
        private String integral;
        private String desc;
        private String create_time;

        public String getIntegral() {
            return integral;
        }

        public String getDesc() {
            return desc;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
