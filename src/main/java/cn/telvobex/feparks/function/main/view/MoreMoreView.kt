/*
 * Grid whose column count follows the list size, clamped to between 1 and 4. A gesture detector
 * catches taps and maps the touched child to its adapter position.
 */
package cn.telvobex.feparks.function.main.view

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * 表单楼层的入口宫格，最多四列，点击回调条目序号。
 */
class MoreMoreView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var itemClickListener: ((Int) -> Unit)? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // A tap outside every child returns false and reports nothing.
            val child = findChildViewUnder(e.x, e.y) ?: return false
            val position = getChildAdapterPosition(child)
            // NO_POSITION, such as while the adapter is changing, is skipped without calling the
            // listener.
            if (position != NO_POSITION) itemClickListener?.invoke(position)
            return true
        }
    })

    init {
        addOnItemTouchListener(object : SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                detector.onTouchEvent(e)
                // Returning false lets the children still receive the touch, and the detector only
                // watches.
                return false
            }
        })
    }

    fun setAdapter(adapter: Adapter<*>, list: List<*>?) {
        // For example, a null list gives 1 column, 0 items give 1, 3 items give 3, and 9 items
        // give 4.
        layoutManager = GridLayoutManager(context, Math.max(1, Math.min(4, list?.size ?: 1)))
        this.adapter = adapter
    }

    fun setItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }
}
