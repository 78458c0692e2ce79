/*
 * Binds a grid-style form widget: onBindView turns the form's items into TransList entries, hands
 * them to a MoreMoreAdapter tagged with the page name and form type, and listens for item taps. A
 * tap with a blank item code is ignored. Otherwise a click tracking record is committed: codes 704
 * and 708 then open a 5001 route with a fixed page name, and every other code is forwarded to
 * mListener. The second transferItems overload swaps entries in place for flipped layouts.
 */
package cn.telvobex.feparks.function.main.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetFormHolderLayoutBinding
import cn.telvobex.feparks.function.main.adapter.MoreMoreAdapter
import cn.telvobex.feparks.function.main.base.TransList
import cn.telvobex.feparks.function.main.base.WidgetForm
import cn.telvobex.feparks.function.main.base.WidgetFormItem
import cn.telvobex.feparks.function.main.base.WidgetFormParams
import cn.telvobex.feparks.function.main.utils.PRouter
import cn.telvobex.support.utils.CommonUtil
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.viewtracker.FEDataCommit

class WidgetFormHolder private constructor(itemView: View) : WidgetHolder<WidgetForm, WidgetFormHolderLayoutBinding>(itemView) {
    override fun onBindView(item: WidgetForm?, position: Int) {
        val transList = transferItems(item)
        val adapter = MoreMoreAdapter(mContext, transList).apply {
            pageName = this@WidgetFormHolder.pageName
            moduleType = item!!.type
        }
        binding!!.moreMore.setAdapter(adapter, transList)
        binding!!.moreMore.setItemClickListener { index ->
            val event = transList[index].event
            // Blank codes stop before tracking, so taps on entries without an event record
            // nothing.
            if (StringUtils.isBlank(event?.itemCode)) return@setItemClickListener
            //数据采集
            val feData = FEDataCommit.Builder()
                    .setPageName(pageName)
                    .setModuleType(item!!.type)
                    .setBusiness_Type(transList[index].businessType)
                    .setTags(transList[index].tags)
                    .setTitle(transList[index].title).create()
            feData.commitClickEvent()
            // These checks parse itemCode as an integer; both route calls return early so the
            // listener is not also notified.
            if (transList[index].event?.itemCode?.toInt() == 704) {
                PRouter.Builder(mContext).setItemCodes(5001).setPageNames("热门话题圈").setShares(false).go()
                return@setItemClickListener
            }
            if (transList[index].event?.itemCode?.toInt() == 708) {
                PRouter.Builder(mContext).setItemCodes(5001).setPageNames("全部话题圈").setShares(false).go()
                return@setItemClickListener
            }

            mListener?.onItemEvent(transList[index].event)
        }
    }

    /**
     * 列表格式化数据
     */
    private fun transferItems(form: WidgetForm?): List<TransList> {
        // Every entry copies the form-level height, orientation and cut count, plus the item's own
        // fields; form, its items and styles must be non-null.
        val cutItems = form?.items!!.map { it ->
            TransList().apply {
                height = form!!.styles!!.height
                portrait = (form.params as WidgetFormParams).isPortrait
                // 图标数量
                cutItemNum = (form.params as WidgetFormParams).cutNum
                // 图标宽度比例
                cutItemWidth = it.cutItemWidth
                // 图标高度比例
                cutItemHeight = it.cutItemHeight
                image = it.image
                // 背景图
                backgroundImage = it.backgroundImage
                event = it.event
                // 业务类型
                businessType = it.businessType
                // 标签属性
                tags = it.tags
                title = it.title
            }
        }.toMutableList()
        /**
         * cutList 不为空的时候 代表有一排N个，和一排M个，数据的累加，需要累加num个数据准确赋值
         */
        var i1 = 0
        var i2 = 0
        // Each cutList entry claims the next cutNum entries; e.g. cut numbers 3 then 2 mark
        // entries 0-2 with 3 and entries 3-4 with 2. The cut numbers must not add up past the
        // entry count, and a zero cut number marks nothing.
        form!!.cutList?.forEach { item ->
            (i1..(i1 + item.cutNum - 1)).forEach { i ->
                cutItems[i].cutListNum = item.cutNum
                cutItems[i].cutListHeight = item.cutListHeight
                cutItems[i].cutListWidth = item.cutListWidth
            }
            i1 += item.cutNum
            i2 += item.cutNum
        }
        return cutItems
    }

    /**
     * 转换列表上排两列下面三列等，上下翻转的时候来处理 [title方向]
     */
    private fun transferItems(form: WidgetForm, items: MutableList<WidgetFormItem>?) {
        // Swaps the second and third items only for "onetwos" forms with isFlip set and at least
        // three items; other lists are left unchanged.
        if (CommonUtil.isEmptyList(items)) return
        if ((items?.size ?: 0) < 3) return
        if (!TextUtils.equals(form.type, "onetwos")) return
        if ((form.params as WidgetFormParams).isFlip) {
            val temp = items!![1]
            items[1] = items[2]
            items[2] = temp
        }
    }

    companion object {

        fun create(parent: ViewGroup): WidgetFormHolder {
            return WidgetFormHolder(getDataBinding(parent, R.layout.widget_form_holder_layout))
        }
    }
}
