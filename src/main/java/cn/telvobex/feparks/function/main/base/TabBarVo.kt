/*
 * Tab bar colours, background image, timestamp and items, every field nullable.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 底部导航栏配置
 */
class TabBarVo {
    var backgroundColor: String? = null
    var backgroundImage: String? = null
    var cTitleColor: String? = null
    var nTitleColor: String? = null
    var timestamp: String? = null
    var items: MutableList<TabBarItem>? = null
}
