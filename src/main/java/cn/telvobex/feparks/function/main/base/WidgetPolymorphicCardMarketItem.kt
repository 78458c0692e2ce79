package cn.telvobex.feparks.function.main.base

/**
 * 应用市场里的一个应用
 */
class WidgetPolymorphicCardMarketItem {
    var name: String? = null
    var icon: String? = null
    var url: String? = null
    var paseId: String? = null
    // "1" 显示红点
    var hasNewsMsg: String? = null
    // 角标文字及其文字色、背景色
    var subscriptContent: String? = null
    var cFColor: String? = null
    var cBColor: String? = null
    // 饿了么企业订餐："-1" 未绑定企业，"0" 未开通，"1" 已开通
    var elmEnable: String? = null
    // "0" 钱包，"1"/"3" H5，"2" 工作台
    var isNotH5: String? = null
    // "1" 企业服务
    var isEnterprise: String? = null
}
