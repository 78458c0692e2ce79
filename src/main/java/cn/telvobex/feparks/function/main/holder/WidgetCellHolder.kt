/*
 * Row holder that binds a cell widget's items into a vertical list, rebuilt on every bind.
 */
package cn.telvobex.feparks.function.main.holder

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetCellHolderLayoutBinding
import cn.telvobex.feparks.function.main.adapter.WidgetCellAdapter
import cn.telvobex.feparks.function.main.base.WidgetCell

/**
 * 单元格列表组件，每行图标+标题
 */
class WidgetCellHolder private constructor(itemView: View) : WidgetHolder<WidgetCell, WidgetCellHolderLayoutBinding>(itemView) {

    override fun onBindView(item: WidgetCell?, position: Int) {
        // A new layout manager and adapter on each bind replace whatever the recycled view held
        // before.
        binding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding!!.recyclerView.isNestedScrollingEnabled = false
        // item?.items may be null, but the adapter is still created and receives the listener for
        // item events.
        binding!!.recyclerView.adapter = WidgetCellAdapter(item?.items, mListener)
    }

    companion object {
        fun create(parent: ViewGroup): WidgetCellHolder {
            return WidgetCellHolder(getDataBinding(parent, R.layout.widget_cell_holder_layout))
        }
    }
}
