/*
 * Times how long each tracked view stays attached to a window and commits that time as an exposure
 * event on every detach. Views are held as weak keys, and the single listener per view reads
 * whatever Builder the map holds at detach time.
 */
package cn.telvobex.support.viewtracker.utils

import android.view.View
import cn.telvobex.support.viewtracker.FEDataCommit
import java.util.WeakHashMap

/**
 * 曝光埋点：视图从显示到移出窗口的时长作为曝光数据提交
 */
object TrackerUtils {
    private val tracked = WeakHashMap<View, FEDataCommit.Builder>()

    fun trackerView(view: View, pageName: String?, moduleType: String?, businessType: String?, tags: String?, title: String?) {
        val first = !tracked.containsKey(view)
        // 列表复用的视图只更新数据，不重复监听
        tracked[view] = FEDataCommit.Builder().setPageName(pageName).setModuleType(moduleType)
                .setBusiness_Type(businessType).setTags(tags).setTitle(title)
        if (!first) return
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Counting starts at registration and is reset on the first attach, so a view already
            // on screen when tracked is timed from this call.
            var start = System.currentTimeMillis()

            override fun onViewAttachedToWindow(v: View) {
                start = System.currentTimeMillis()
            }

            override fun onViewDetachedFromWindow(v: View) {
                tracked[v]?.setExposureData(System.currentTimeMillis() - start)?.create()?.commitExposureEvent()
            }
        })
    }
}
