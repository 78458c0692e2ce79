/*
 * One service entry made of name, itemCode and page strings.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 便民服务的一项
 */
class WidgetPolymorphicCardServiceItem {
    var name: String? = null
    var itemCode: String? = null
    var page: String? = null
    // "1" 企业服务
    private var isEnterprise: String? = null

    /**
     * This is the only way to read the private field, and it returns the string, not a Boolean.
     */
    fun isEnterprise(): String? = isEnterprise
}
