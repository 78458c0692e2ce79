/*
 * Holder that hands a service header widget to floorBannerView. It starts or stops the banner when
 * image requests resume or pause.
 */
package cn.telvobex.feparks.function.main.holder

import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetServiceHeaderBinding
import cn.telvobex.feparks.function.main.base.WidgetServiceHeader

/**
 * 服务页头部轮播
 */
class WidgetServiceHeaderHolder private constructor(itemView: View) : WidgetHolder<WidgetServiceHeader, WidgetServiceHeaderBinding>(itemView) {

    override fun onBindView(item: WidgetServiceHeader?, position: Int) {
        // item!! throws when the holder is bound with a null item.
        binding!!.floorBannerView.setModuleType(item!!.type)
        binding!!.floorBannerView.setPageName(pageName)
        // The whole widget and the listener go to the banner view, which receives the module type
        // and page name first.
        binding!!.floorBannerView.setCellVo(item, mListener)
    }

    /**
     * binding may be null here, so the safe calls skip the banner instead of throwing.
     */
    override fun resumeRequests() {
        binding?.floorBannerView?.startBanner()
    }

    override fun pauseRequests() {
        binding?.floorBannerView?.stopBanner()
    }

    companion object {
        fun create(parent: ViewGroup): WidgetServiceHeaderHolder {
            return WidgetServiceHeaderHolder(getDataBinding(parent, R.layout.widget_service_header))
        }
    }
}
