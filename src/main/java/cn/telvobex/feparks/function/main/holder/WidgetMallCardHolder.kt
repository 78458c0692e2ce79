/*
 * Holder for a mall-card widget that shows the item's cards in a horizontal list inside the row.
 */
package cn.telvobex.feparks.function.main.holder

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetMallCardHolderLayoutBinding
import cn.telvobex.feparks.function.main.adapter.WidgetMallCardAdapter
import cn.telvobex.feparks.function.main.base.WidgetMallCard

class WidgetMallCardHolder : WidgetHolder<WidgetMallCard, WidgetMallCardHolderLayoutBinding> {

    /**
     * Private, so rows are made only through create, which inflates the layout first.
     */
    private constructor(itemView: View) : super(itemView) {
    }

    companion object {
        fun create(parent: ViewGroup): WidgetMallCardHolder {
            return WidgetMallCardHolder(getDataBinding(parent, R.layout.widget_mall_card_holder_layout))
        }
    }

    /**
     * A new layout manager and adapter are built on every bind, replacing those of any earlier
     * item. The adapter also takes the holder's pageName and the item's type, businessType and
     * tags; a null item passes nulls through.
     */
    override fun onBindView(item: WidgetMallCard?,position:Int) {
        binding!!.recyclerView.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        binding!!.recyclerView.adapter = WidgetMallCardAdapter(item?.itemsMallCard,item?.params?.cardStyleType,mListener).apply {
            pageName = this@WidgetMallCardHolder.pageName
            moduleType = item?.type
            businessType = item?.params?.businessType
            tags = item?.params?.tags
        }
    }
}
