/*
 * Reply holding the page type and the nullable list of market items.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Response

class ApplyMarketResponse : Response() {
    // 对应多态卡片的 params.type
    var type: String? = null
    var applyList: MutableList<WidgetPolymorphicCardMarketItem>? = null
}
