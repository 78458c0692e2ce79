/*
 * Widget type that adds no fields beyond the WidgetEmpty base.
 */
package cn.telvobex.feparks.function.main.base

class WidgetFast : WidgetEmpty<WidgetEmptyParams>()
