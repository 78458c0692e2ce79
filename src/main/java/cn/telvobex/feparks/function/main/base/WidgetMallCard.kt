/*
 * Widget holding mall products as ShoppingVO entries in itemsMallCard.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.feparks.model.vo.ShoppingVO

/**
 * 商城卡片
 */
class WidgetMallCard : WidgetEmpty<WidgetEmptyParams>() {
    var itemsMallCard: MutableList<ShoppingVO>? = null
}
