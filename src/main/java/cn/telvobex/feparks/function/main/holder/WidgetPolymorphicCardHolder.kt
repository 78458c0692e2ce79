/*
 * Renders one polymorphic home-page card inside a RecyclerView row, choosing its layout from the
 * card's type string. Binding toggles three containers (the cell list, the service block and the
 * featured-topics view) and attaches a layout manager and adapter that fit that type. The market
 * types go through setGridLayoutManager, which may reorder items, chooses between a vertical grid
 * and a two-row horizontal grid, and wires a scroll indicator. The adapters built during binding
 * are kept in fields: onEventMainThread pushes apply results into the market adapter, and the
 * delete flow started by showConfirmDialog updates the topic adapter.
 */
package cn.telvobex.feparks.function.main.holder

import android.support.design.widget.TabLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetPolymorphiccardHolderLayoutBinding
import cn.telvobex.feparks.function.main.adapter.WidgetPolymorphicCardMarketAdapter
import cn.telvobex.feparks.function.main.adapter.WidgetPolymorphicCardServiceAdapter
import cn.telvobex.feparks.function.main.adapter.WidgetPolymorphicCardTopicAdapter
import cn.telvobex.feparks.function.main.adapter.WidgetPolymorphicXSlideAdapter
import cn.telvobex.feparks.function.main.base.ApplyMarketResponse
import cn.telvobex.feparks.function.main.base.WidgetPolymorphicCard
import cn.telvobex.feparks.function.main.base.WidgetPolymorphicCardMarketItem
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.function.topicv4.adapter.TopicTabListAdapter
import cn.telvobex.feparks.function.topicv4.model.TopicPlazaModel
import cn.telvobex.feparks.model.protocol.topic.TopicDelNewRequest
import cn.telvobex.support.http.base.Response
import cn.telvobex.support.utils.MyImageLoader
import cn.telvobex.support.utils.ScreenUtils
import cn.telvobex.support.view.recyclerview.PolymorphicCardGridSpacesItemDecoration
import cn.telvobex.support.view.recyclerview.SpanningGridLayoutManager
import cn.telvobex.support.view.swiperefresh.CellListAdapter

import com.baidu.mobstat.StatService

import io.reactivex.functions.Consumer

/**
 * The constructor is private, so instances come only from create, which inflates the card layout
 * through the base class's data binding.
 */
class WidgetPolymorphicCardHolder private constructor(itemView: View): cn.telvobex.feparks.function.main.holder.WidgetHolder<WidgetPolymorphicCard, WidgetPolymorphiccardHolderLayoutBinding>(itemView) {
    /**
     * Assigned only when an explosiveGoods card is bound.
     */
    var adapterXslide: WidgetPolymorphicXSlideAdapter? = null
    /**
     * Replaced on every market, serviceItems or publicService bind, so it always holds the adapter
     * from the most recent such bind; onEventMainThread reads it.
     */
    var adapter: WidgetPolymorphicCardMarketAdapter? = null
    /**
     * Assigned only by a featuredTopics bind; onConfirm dereferences it with !!, so that bind must
     * have happened before a delete is confirmed.
     */
    var topicAdapter: TopicTabListAdapter? = null
    /**
     * Kept between binds so the previous listener can be removed before a new one is added, which
     * stops listeners from piling up on a reused view.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    companion object {
        /**
         * The !! means a null binding from getDataBinding throws here rather than producing a
         * holder without views.
         */
        fun create(parent: ViewGroup): WidgetPolymorphicCardHolder {
            return cn.telvobex.feparks.function.main.holder.WidgetPolymorphicCardHolder(
                cn.telvobex.feparks.function.main.holder.WidgetHolder.getDataBinding(
                    parent,
                    R.layout.widget_polymorphiccard_holder_layout
                )!!
            )
        }

    }

    override fun onBindView(item: WidgetPolymorphicCard?, position: Int) {
        // The type strings are all different, so at most one branch runs. The scroll indicator is
        // hidden first; apart from that, an unknown or missing type changes nothing, and the views
        // keep their state from the previous bind.
        binding!!.slideIndicatorPoint.visibility=View.GONE
        // A two-column grid of topics; existing item decorations are left on cellView.
        if (TextUtils.equals("hotTopic",item?.params?.type?.value)){
            binding!!.run {
                featuredTopics.visibility=View.GONE
                cellView.visibility=View.VISIBLE
                service.visibility=View.GONE
                cellView.layoutManager=
                    GridLayoutManager(mContext, 2)
                cellView.adapter=WidgetPolymorphicCardTopicAdapter(item?.itemsTopic,mListener)
            }
        }
        // The three appMarket types share one path and differ only in the type string passed on to
        // the adapter.
        if (TextUtils.equals("home-appMarket",item?.params?.type?.value)){
            binding!!.run {
                featuredTopics.visibility=View.GONE
                cellView.visibility=View.VISIBLE
                service.visibility=View.GONE
                // Size falls back to 0 when the list is missing; for example, 7 items give
                // getSpancount 4, and setGridLayoutManager uses that span only when there are ten
                // or fewer items.
                setGridLayoutManager(item?.itemsMarket?.size?:0,item,getSpancount(item?.itemsMarket?.size?:0))
            }
        }
        if (TextUtils.equals("life-appMarket",item?.params?.type?.value)){
            binding!!.run {
                featuredTopics.visibility=View.GONE
                cellView.visibility=View.VISIBLE
                service.visibility=View.GONE
                setGridLayoutManager(item?.itemsMarket?.size?:0,item,getSpancount(item?.itemsMarket?.size?:0))
            }
        }
        if (TextUtils.equals("service-appMarket",item?.params?.type?.value)){
            binding!!.run {
                featuredTopics.visibility=View.GONE
                cellView.visibility=View.VISIBLE
                service.visibility=View.GONE
                setGridLayoutManager(item?.itemsMarket?.size?:0,item,getSpancount(item?.itemsMarket?.size?:0))
            }
        }
        if (TextUtils.equals("serviceCenter",item?.params?.type?.value)){
            binding!!.run {
                cellView.visibility=View.GONE
                featuredTopics.visibility=View.GONE
                service.visibility=View.VISIBLE
                // The service image gets a fixed height from CheckUtil before loading, so the row
                // does not resize when the image arrives.
                ivService.layoutParams.height= CheckUtil.getDistance("88")
                MyImageLoader.loadImage(ivService, CheckUtil.getUrl(ivService,item?.params?.image), R.color.colorImgLoading)
                // A click first logs a Baidu statistics event and then hands the card's event to
                // the listener.
                ivService.setOnClickListener {
                    StatService.onEvent(mContext,"点击首页_服务中心","首页_服务中心按钮点击事件",1)

                    mListener?.onItemEvent(item?.params?.event)
                }
                serviceRecycleview.layoutManager=
                    GridLayoutManager(mContext, 4)
                serviceRecycleview.adapter=WidgetPolymorphicCardServiceAdapter(item?.itemsService,mListener)
            }
        }
        // The list starts visible with featuredTopics hidden; the load listener below then swaps
        // them, showing the list on success or partial loads and the featuredTopics view on
        // failure or empty results.
        if (TextUtils.equals("featuredTopics", item?.params?.type?.value)) {
            binding!!.run {
                cellView.visibility = View.VISIBLE
                service.visibility = View.GONE
                featuredTopics.visibility = View.GONE
                cellView.layoutManager =
                    LinearLayoutManager(mContext)
                // Every tab callback is empty, so tab selection has no effect from this holder.
                topicAdapter = TopicTabListAdapter(mContext, object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
                topicAdapter!!.setLine(true)
                topicAdapter!!.setListener { status ->
                    if (status === CellListAdapter.CellListLayoutProviderListener.LoadStatus.LOAD_SUCCESS) {
                        binding!!.featuredTopics.visibility = View.GONE
                        cellView.visibility = View.VISIBLE
                    } else if (status === CellListAdapter.CellListLayoutProviderListener.LoadStatus.LOAD_FAILED) {
                        binding!!.featuredTopics.visibility = View.VISIBLE
                        cellView.visibility = View.GONE
                    } else if (status === CellListAdapter.CellListLayoutProviderListener.LoadStatus.LOAD_EMPTY) {
                        binding!!.featuredTopics.visibility = View.VISIBLE
                        cellView.visibility = View.GONE
                    } else if (status === CellListAdapter.CellListLayoutProviderListener.LoadStatus.LOAD_SOME) {
                        binding!!.featuredTopics.visibility = View.GONE
                        cellView.visibility = View.VISIBLE
                    }
                }
                cellView.adapter = topicAdapter!!.apply {
                    // item cannot be null here, because TextUtils.equals only matched when the
                    // type value was non-null.
                    resetItems(item!!.itemsTopicVO)
                    footStatus = 2
                }
            }
        }
        if (TextUtils.equals("explosiveGoods", item?.params?.type?.value)){
            binding!!.run {
                featuredTopics.visibility=View.GONE
                cellView.visibility=View.VISIBLE
                service.visibility=View.GONE
                cellView.layoutManager= LinearLayoutManager(mContext).apply {
                    orientation=LinearLayoutManager.HORIZONTAL
                }
                adapterXslide=WidgetPolymorphicXSlideAdapter(item?.itemsHotCommodity,mListener)
                cellView.adapter=adapterXslide
            }
        }
        // Decorations are removed by always taking index 0 until none remain, so the shrinking
        // count never leaves an index out of range.
        if (TextUtils.equals("serviceItems", item?.params?.type?.value)){
            binding!!.run {
                featuredTopics.visibility=View.GONE
                cellView.visibility=View.VISIBLE
                service.visibility=View.GONE
                // Despite its name, this holds a span count from getSpancount, not a layout
                // manager.
                var gridLayoutManager = getSpancount(item!!.itemsServiceMarket?.size?:0)
                while (cellView.itemDecorationCount>0) cellView.removeItemDecorationAt(0)
                cellView.layoutManager=
                    GridLayoutManager(mContext, gridLayoutManager)
                adapter = WidgetPolymorphicCardMarketAdapter(item.itemsServiceMarket, mListener,mContext)
                adapter!!.type=(item.params?.type?.value)
                cellView.adapter = adapter
            }
        }
        // Follows the serviceItems path but uses the enterprise service items; it also replaces
        // adapter, so apply events reach this list too.
        if (TextUtils.equals("publicService", item?.params?.type?.value)){
            binding!!.run {
                featuredTopics.visibility=View.GONE
                cellView.visibility=View.VISIBLE
                service.visibility=View.GONE
                var gridLayoutManager = getSpancount(item!!.itemsEnterpriseServiceItem?.size?:0)
                while (cellView.itemDecorationCount>0) cellView.removeItemDecorationAt(0)
                cellView.layoutManager=
                    GridLayoutManager(mContext, gridLayoutManager)
                adapter = WidgetPolymorphicCardMarketAdapter(item.itemsEnterpriseServiceItem, mListener,mContext)
                adapter!!.type=(item.params?.type?.value)
                cellView.adapter = adapter
            }
        }
    }

    /**
     * size should be the length of item.itemsMarket; spanCount is used only when size is ten or
     * less.
     */
    fun setGridLayoutManager(size:Int,item: WidgetPolymorphicCard?,spanCount:Int){
        if (binding!!.cellView.itemDecorationCount>0) {
            for (i in 0 until binding!!.cellView.itemDecorationCount) {
                binding!!.cellView.removeItemDecorationAt(i)
            }
        }
        // The horizontal branch fills a new list, while the other branch may replace it with the
        // card's own list.
        var list=ArrayList<WidgetPolymorphicCardMarketItem>()
        if (size>10){
            // Interleave the first ten items so the two-row horizontal grid shows them column by column
            list.add(0,item?.itemsMarket?.get(0)!!)
            list.add(1,item?.itemsMarket?.get(5)!!)
            list.add(2,item?.itemsMarket?.get(1)!!)
            list.add(3,item?.itemsMarket?.get(6)!!)
            list.add(4,item?.itemsMarket?.get(2)!!)
            list.add(5,item?.itemsMarket?.get(7)!!)
            list.add(6,item?.itemsMarket?.get(3)!!)
            list.add(7,item?.itemsMarket?.get(8)!!)
            list.add(8,item?.itemsMarket?.get(4)!!)
            list.add(9,item?.itemsMarket?.get(9)!!)
            // Items after the tenth keep their order; for example, 12 items become
            // 0,5,1,6,2,7,3,8,4,9,10,11. Since size is over ten, get(9) always has an item.
            for (i in 10 until item?.itemsMarket?.size!!){
                list.add(i,item?.itemsMarket?.get(i)!!)
            }
        }else{
            // The card's own list instance is used, so the adapter shares it; the cast throws if
            // it is not an ArrayList. A null itemsMarket leaves the list empty.
            item?.itemsMarket?.let {
                list = it as ArrayList<WidgetPolymorphicCardMarketItem>
            }
        }

        // More than ten items give two rows that scroll sideways, with the indicator shown.
        if (size>10){
            binding!!.cellView.layoutManager = SpanningGridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false)

            // A decoration is added only when none remain, so rebinds do not stack spacing.
            if (binding!!.cellView.itemDecorationCount==0 && item?.itemsMarket!=null){
                binding!!.cellView.addItemDecoration(
                    PolymorphicCardGridSpacesItemDecoration().apply {
                        setList(list)
                    }
                )
            }
            binding!!.run {
                slideIndicatorPoint.visibility=View.VISIBLE
                slideIndicatorPoint.setPadding(0,0,0,0)
                slideIndicatorPoint.setThumbOffset(0)
                // Removing the old listener first keeps a single indicator updater on cellView.
                scrollListener?.let { cellView.removeOnScrollListener(it) }
                scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val computeHorizontalScrollExtent = cellView.computeHorizontalScrollExtent()
                        val computeHorizontalScrollRange = cellView.computeHorizontalScrollRange()
                        val computeHorizontalScrollOffset = cellView.computeHorizontalScrollOffset()
                        Log.i("dx------", "${computeHorizontalScrollRange}****${computeHorizontalScrollExtent}****${computeHorizontalScrollOffset}" )
                        // The maximum is the scrollable distance and progress is the current
                        // offset; for example, a range of 2000 and an extent of 1080 give a
                        // maximum of 920, and an offset of 460 puts the thumb halfway.
                        slideIndicatorPoint.max =
                            computeHorizontalScrollRange - computeHorizontalScrollExtent
                        // RecyclerView reports dx of 0 after layout passes, which resets the thumb
                        // to the start; both directions otherwise track the offset.
                        if (dx == 0) {
                            slideIndicatorPoint.progress = 0
                        } else if (dx > 0) {
                            slideIndicatorPoint.progress = computeHorizontalScrollOffset
                        } else if (dx < 0) {
                            slideIndicatorPoint.progress = computeHorizontalScrollOffset
                        }

                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    }
                }
                cellView.addOnScrollListener(scrollListener!!)
            }
        }else{
            // Ten or fewer items use a vertical grid with spanCount columns and 6dp spacing from
            // the decoration.
            binding!!.cellView.layoutManager=
                GridLayoutManager(mContext, spanCount)
            if (binding!!.cellView.itemDecorationCount==0 && item?.itemsMarket!=null){
                binding!!.cellView.addItemDecoration(
                    PolymorphicCardGridSpacesItemDecoration(spanCount,ScreenUtils.dp2px(6)).apply {
                        setList(list)
                    }
                )
            }
        }
        // The adapter gets the possibly reordered list plus the card's business type, tags, module
        // type and the page name from the base class; the type string is what onEventMainThread
        // matches on.
        adapter = WidgetPolymorphicCardMarketAdapter(list, mListener,mContext)
        adapter!!.businessType = item?.params?.businessType
        adapter!!.tags = item?.params?.tags
        adapter!!.moduleType = item?.params?.type?.value
        adapter!!.pageName=pageName
        adapter!!.type=(item?.params?.type?.value)
        binding!!.cellView.adapter = adapter
    }
    /**
     * The positive button dismisses the dialog and then runs onConfirm with the given type and
     * param; the negative button only dismisses it.
     */
    fun showConfirmDialog(title: String?, type: Int, param: Any?) {
        val builder =
            AlertDialog.Builder(ContextThemeWrapper(mContext, R.style.AlertDialogCustom))
        builder.setMessage(title)
        builder.setPositiveButton(mContext!!.getString(R.string.ok)) { dialog, which ->
            dialog.dismiss()
            onConfirm(type, param)
        }
        builder.setNegativeButton(mContext!!.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }
    fun onConfirm(type: Int, id: Any?) {
        val request =
            TopicDelNewRequest()
        // id.toString() gives the text "null" for a null id, so the request is still sent.
        request.tid = id.toString()
        TopicPlazaModel.getInstance().topicDelRequest(request)
            .subscribe(Consumer<Response> {
                topicAdapter!!.notifyDataSetChanged()
                topicAdapter!!.delTopic(request.tid)
            }) { throwable ->
                throwable.printStackTrace()

            }
    }

    /**
     * Only an adapter whose type matches the event is updated; applyList must be non-null whenever
     * the types match.
     */
    fun onEventMainThread(event: ApplyMarketResponse) {
        if (adapter?.type.equals(event.type)) {
            adapter?.notifyItem(event.applyList!!)
        }
    }

    /**
     * 5 items give 5 columns, 6 to 8 give 4, 9 or more give 5, and anything else, including 0 to
     * 4, gives 4; for example, 3 items give 4 columns.
     */
    private fun getSpancount(size:Int):Int{
        return if (size==5) 5 else if (5<size && size<=8) 4 else if (size>=9) 5 else 4
    }

}
