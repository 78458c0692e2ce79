/*
 * Product reply with a nullable list of ShoppingVO items.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.feparks.model.vo.ShoppingVO
import cn.telvobex.support.http.base.Response

class HotCommodityResponse : Response() {
    var data: MutableList<ShoppingVO>? = null
}
