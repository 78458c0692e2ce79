/*
 * Flipper rebuilt on each setFloorVO call, with one single-line title view per notice. Flipping
 * starts only when there are two or more notices.
 */
package cn.telvobex.feparks.function.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import android.widget.ViewFlipper
import cn.telvobex.feparks.function.main.base.WidgetNoticeItem

/**
 * 公告楼层的滚动公告，多条时轮播。
 */
class FloorNoticeView(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    fun setFloorVO(list: ArrayList<WidgetNoticeItem>?) {
        // Stopping before clearing leaves no flip running over an empty or single-item list.
        stopFlipping()
        removeAllViews()
        list?.forEach { addView(TextView(context).apply { text = it.title; maxLines = 1 }) }
        // A null or one-item list shows a static view, and an empty list shows nothing.
        if (childCount > 1) {
            flipInterval = 3000
            startFlipping()
        }
    }
}
