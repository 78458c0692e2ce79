/*
 * Wraps a single nullable value for one option of a component.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 组件参数里的单选项，取 value
 */
class CardStyleType {
    var value: String? = null
}
