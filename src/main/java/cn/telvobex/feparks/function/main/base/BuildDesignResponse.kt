/*
 * Service list reply carrying two nullable lists of different item types.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Response

class BuildDesignResponse : Response() {
    // 便民服务
    var result: MutableList<WidgetPolymorphicCardServiceItem>? = null
    // 办事服务、企业服务
    var applyList: MutableList<WidgetPolymorphicCardMarketItem>? = null
}
