/*
 * Category id and display name, both nullable, listed by ShoppingTypeResponse.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 商城商品分类页签
 */
class DataVo {
    var typeId: String? = null
    var typeName: String? = null
}
