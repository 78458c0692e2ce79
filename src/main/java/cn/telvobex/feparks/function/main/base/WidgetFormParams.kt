/*
 * Form-specific params added on top of the shared WidgetEmptyParams fields.
 */
package cn.telvobex.feparks.function.main.base

class WidgetFormParams : WidgetEmptyParams() {
    var isPortrait: Boolean = false
    var cutNum: Int = 0
    // 上下翻转
    var isFlip: Boolean = false
}
