/*
 * Binds a carousel widget. It may override the banner height, then hands the item's type, the page
 * name, the item and mListener to floorBannerView. resumeRequests and pauseRequests start and stop
 * the banner, so rotation follows these host calls.
 */
package cn.telvobex.feparks.function.main.holder

import android.util.Log
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetSlideHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgetSlide

/**
 * 轮播图模块
 *
 */
class WidgetSlideHolder private constructor(itemView: View) : WidgetHolder<WidgetSlide, WidgetSlideHolderLayoutBinding>(itemView) {

    override fun onBindView(item: WidgetSlide?, position: Int) {
        val params = binding!!.floorBannerView.layoutParams
        // A heightL of 0 means unset and keeps the layout's height. For example, 300 replaces it
        // with 300.
        if (item?.styles != null && item.styles!!.heightL != 0) {
            params.height = item.styles!!.heightL
        }
        // Assigning layoutParams back makes the view lay out again with the new height.
        binding!!.floorBannerView.layoutParams = params
        // Unlike the null-safe height check, item!! throws here when the item is null.
        binding!!.floorBannerView.setModuleType(item!!.type)
        binding!!.floorBannerView.setPageName(pageName)
        binding!!.floorBannerView.setCellVo(item,mListener)

    }

    override fun resumeRequests() {
        Log.i("widget","-->>>>resume--->")
        binding?.floorBannerView?.startBanner()
    }

    override fun pauseRequests() {
        Log.i("widget","-->>>>pause")
        binding?.floorBannerView?.stopBanner()
    }


    companion object {
        fun create(parent: ViewGroup): WidgetSlideHolder {

            return WidgetSlideHolder(WidgetHolder.getDataBinding(parent, R.layout.widget_slide_holder_layout))
        }
    }
}
