/*
 * Widget appearance values in which height stays a string. heightL converts it through
 * CheckUtil.getDistance on every read, without caching the result.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.feparks.function.main.utils.CheckUtil

/**
 * 组件外观，尺寸按 375 宽的设计稿给出
 */
class WidgetStyles {
    /**
     * The horizontal paddings default to 0.0 when absent.
     */
    var paddingLeft: Double = 0.0
    var paddingRight: Double = 0.0
    var height: String? = null
    var isHeightAotu: Boolean = false
    var backgroundColor: String? = null
    var backgroundImage: String? = null

    /**
     * height 换算成的像素高度
     */
    val heightL: Int
        get() = CheckUtil.getDistance(height)
}
