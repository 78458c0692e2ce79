/*
 * Product request with a category and a park code, both null until the caller assigns them.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Request

/**
 * 商城商品，typeId 为商品分类
 */
class HotCommodityRequest : Request() {
    var typeId: String? = null
    var parksCode: String? = null

    init {
        setNamespace("HotCommodityRequest")
    }
}
