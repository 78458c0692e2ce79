/*
 * Category request scoped by park code, which stays null until set.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Request

/**
 * 商城商品分类
 */
class ShoppingTypeRequest : Request() {
    var parksCode: String? = null

    init {
        setNamespace("ShoppingTypeRequest")
    }
}
