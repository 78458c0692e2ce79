/*
 * Banner widget that WidgetServiceHeaderHolder hands as a whole object to floorBannerView.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 服务页头部轮播
 */
class WidgetServiceHeader : WidgetEmpty<WidgetEmptyParams>() {
    var items: MutableList<WidgetSlideItem>? = null
}
