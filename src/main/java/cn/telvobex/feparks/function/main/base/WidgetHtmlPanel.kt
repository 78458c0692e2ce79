package cn.telvobex.feparks.function.main.base

class WidgetHtmlPanel : WidgetEmpty<WidgetEmptyParams>()
