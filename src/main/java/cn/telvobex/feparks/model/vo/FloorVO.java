/*
 * Describes one home-page floor: its type code, title, carousel width and height, a background,
 * its BannerVO items and, for the pay-card floor, a nested ModelMap with card and channel details.
 * Every field is exposed only through a getter, and nothing here assigns them.
 */
package cn.telvobex.feparks.model.vo;

import cn.telvobex.support.view.banner.BannerVO;

import java.util.List;

/**
 * 首页楼层
 */
public class FloorVO {

    // 楼层类型，如 "101" 轮播、"114"、"116" 分隔
    private String type;
    private String title;
    // 轮播图宽高比
    private String width;
    /**
     * Paired with width. Both are strings, so a ratio such as width "750" over height "300" gives
     * 2.5 only after parsing.
     */
    private String height;
    private String overlying_background;
    /**
     * Nothing in this class initializes the list, so it can be null when a floor carries no items;
     * check before iterating.
     */
    private List<BannerVO> odList;
    // 园付通楼层的卡片信息
    private ModelMap modelMap;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getOverlying_background() {
        return overlying_background;
    }

    public List<BannerVO> getOdList() {
        return odList;
    }

    public ModelMap getModelMap() {
        return modelMap;
    }

    /**
     * Card state for the pay floor, all as strings: card number, balance, maximum payment, one
     * flag per payment channel, status, message, source type and id, and a use flag.
     */
    public static class ModelMap {
        private String card_no;
        private String balance;
        private String max_pay;
        // "1" 已开通
        private String isOpenPay;
        /**
         * Like isOpenPay, the channel flags are strings, so a check must compare text such as "1",
         * not an int.
         */
        private String isOpenWeixin;
        private String isOpenAlipay;
        private String isOpenYwt;
        private String status;
        private String msg;
        private String sourceType;
        private String sourceId;
        private String isUse;

        public String getCard_no() {
            return card_no;
        }

        public String getBalance() {
            return balance;
        }

        public String getMax_pay() {
            return max_pay;
        }

        public String getIsOpenPay() {
            return isOpenPay;
        }

        public String getIsOpenWeixin() {
            return isOpenWeixin;
        }

        public String getIsOpenAlipay() {
            return isOpenAlipay;
        }

        public String getIsOpenYwt() {
            return isOpenYwt;
        }

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getIsUse() {
            return isUse;
        }
    }
}
