/*
 * Text widget whose title, colour, size and event WidgetTextHolder reads from params.
 */
package cn.telvobex.feparks.function.main.base

class WidgetText : WidgetEmpty<WidgetEmptyParams>()
