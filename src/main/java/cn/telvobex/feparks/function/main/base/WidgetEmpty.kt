/*
 * Base class for the floor widgets, where each subclass picks its params type through P.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 楼层组件基类，type 决定具体组件类型
 */
open class WidgetEmpty<P : WidgetEmptyParams> {
    var type: String? = null
    var params: P? = null
    var styles: WidgetStyles? = null
}
