/*
 * Holds seven independent lists, one per data group, and each stays null until its setter is
 * called. Three of them share the WidgetPolymorphicCardMarketItem row type: the market,
 * service-market and enterprise lists. The topic-VO and hot-commodity lists reuse TopicVO and
 * ShoppingVO from the model package. A card typically fills only the group matching params.type,
 * so the other getters keep returning null.
 */
package cn.telvobex.feparks.function.main.base;

import cn.telvobex.feparks.model.vo.ShoppingVO;
import cn.telvobex.feparks.model.vo.square.TopicVO;

import java.util.List;

/**
 * 多态卡片：params.type 决定展示哪一组数据，数据由各自接口另行加载
 */
public class WidgetPolymorphicCard extends WidgetEmpty<WidgetEmptyParams> {
    // 热点议题
    private List<WidgetPolymorphicCardTopicItem> itemsTopic;
    // APP 市场
    private List<WidgetPolymorphicCardMarketItem> itemsMarket;
    // 便民服务
    private List<WidgetPolymorphicCardServiceItem> itemsService;
    // 办事服务
    private List<WidgetPolymorphicCardMarketItem> itemsServiceMarket;
    // 企业服务
    private List<WidgetPolymorphicCardMarketItem> itemsEnterpriseServiceItem;
    // 广场特色话题
    private List<TopicVO> itemsTopicVO;
    // 爆款商品
    private List<ShoppingVO> itemsHotCommodity;

    public List<WidgetPolymorphicCardTopicItem> getItemsTopic() {
        return itemsTopic;
    }

    /**
     * Returns the stored list reference itself, so any change a caller makes to it also changes
     * this card.
     */
    public List<WidgetPolymorphicCardMarketItem> getItemsMarket() {
        return itemsMarket;
    }

    /**
     * Stores the given reference without copying it, and passing null clears the market group.
     */
    public void setItemsMarket(List<WidgetPolymorphicCardMarketItem> itemsMarket) {
        this.itemsMarket = itemsMarket;
    }

    public List<WidgetPolymorphicCardServiceItem> getItemsService() {
        return itemsService;
    }

    public void setItemsService(List<WidgetPolymorphicCardServiceItem> itemsService) {
        this.itemsService = itemsService;
    }

    /**
     * This uses the same row type as itemsMarket but is kept in its own field, so both groups can
     * coexist.
     */
    public List<WidgetPolymorphicCardMarketItem> getItemsServiceMarket() {
        return itemsServiceMarket;
    }

    public void setItemsServiceMarket(List<WidgetPolymorphicCardMarketItem> itemsServiceMarket) {
        this.itemsServiceMarket = itemsServiceMarket;
    }

    /**
     * This shares the market row shape too, which lets the enterprise group reuse the same item
     * fields.
     */
    public List<WidgetPolymorphicCardMarketItem> getItemsEnterpriseServiceItem() {
        return itemsEnterpriseServiceItem;
    }

    public void setItemsEnterpriseServiceItem(List<WidgetPolymorphicCardMarketItem> itemsEnterpriseServiceItem) {
        this.itemsEnterpriseServiceItem = itemsEnterpriseServiceItem;
    }

    /**
     * TopicVO rows come from the square model rather than WidgetPolymorphicCardTopicItem.
     */
    public List<TopicVO> getItemsTopicVO() {
        return itemsTopicVO;
    }

    public void setItemsTopicVO(List<TopicVO> itemsTopicVO) {
        this.itemsTopicVO = itemsTopicVO;
    }

    public List<ShoppingVO> getItemsHotCommodity() {
        return itemsHotCommodity;
    }

    /**
     * ShoppingVO is the same type used by WidgetMallCard and the shopping list fragments.
     */
    public void setItemsHotCommodity(List<ShoppingVO> itemsHotCommodity) {
        this.itemsHotCommodity = itemsHotCommodity;
    }
}
