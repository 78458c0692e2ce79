/*
 * One shared params bag serves every widget type, so a given widget leaves most of these fields at
 * their defaults. The nullable fields mean that a value is absent. The Boolean, Double and Int
 * fields instead fall back to false, 0.0 and 0, so an unsent value looks the same as a real zero
 * or false.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 组件配置参数。各类组件用到的参数都放在这里，服务端只下发该组件需要的那些。
 */
open class WidgetEmptyParams {
    // 卡片左右外边距
    var cardPadding: String? = null
    var cardBgColor: String? = null
    var cornerRadius: String? = null
    var cornerRadiusType: CornerRadiusType? = null

    // 数据来源类型，如 polymorphicCard 的 "home-appMarket"、tabList 的 "find"
    var type: CardStyleType? = null
    var parkList: CardStyleType? = null
    // 商城卡片样式 style1/style2/style3
    var cardStyleType: CardStyleType? = null

    var image: String? = null
    var title: String? = null
    var event: WidgetEvent? = null
    var businessType: String? = null
    var tags: String? = null

    var fontColor: String? = null
    var subFontColor: String? = null
    var redPointColor: String? = null
    var fontSize: String? = null

    // 每行个数
    var count: Int? = null
    // 标题显示园区名
    var isPark: Boolean = false
    var showIcon: Boolean = false
    // 悬浮按钮大小
    var fastsize: Double = 0.0
    // 轮播间隔（秒）
    var delay: Int = 0
    var inner: Boolean = false

    /**
     * 圆角位置：value 0 无，1 上方两角，2 下方两角，3 四角
     */
    class CornerRadiusType {
        /**
         * The value is nullable, so an absent value stays distinct from 0.
         */
        var value: Int? = null
        /**
         * This is a self-referencing list of the same class and is null when absent.
         */
        var option: List<CornerRadiusType>? = null
    }
}
