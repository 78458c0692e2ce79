/*
 * Binds a list of ShoppingVO items into RecyclerView cards drawn in one of three layouts, chosen
 * from type when holders are created. onCreateViewHolder inflates the layout for the current type.
 * onBindViewHolder tells the layouts apart by holder class, sets the item on the binding, spaces
 * the card, loads its thumbnail and wires a click. A click passes the item's details address,
 * extended with an open key and the item id, to mListener and then commits a click report, while
 * each bind also registers the image view with TrackerUtils. Both reports share the four tracking
 * fields, which should be set before rows bind.
 */
package cn.telvobex.feparks.function.main.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.MallcardStyle1ItemHolderBinding
import cn.telvobex.feparks.databinding.MallcardStyle2ItemHolderBinding
import cn.telvobex.feparks.databinding.MallcardStyle3ItemHolderBinding
import cn.telvobex.feparks.function.main.base.CardStyleType
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.model.vo.ShoppingVO
import cn.telvobex.support.component.OvalImageView
import cn.telvobex.support.utils.MyImageLoader
import cn.telvobex.support.utils.OpenKeyUtils
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.viewtracker.FEDataCommit
import cn.telvobex.support.viewtracker.utils.TrackerUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * 百货
 * @param type 显示样式 [CardStyleType]
 */
class WidgetMallCardAdapter(datas: MutableList<ShoppingVO>?, var type: CardStyleType?, val mListener: WidgetEventListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the list reference given to the constructor or setItems rather than a copy, so changes
     * made by the caller reach the adapter, but rows refresh only after a notify call such as the
     * one in setItems.
     */
    private var items: MutableList<ShoppingVO> = ArrayList()

    init {
        items = datas ?: ArrayList()
    }


    /**
     * These four tracking fields are read when a row binds and again when it is clicked, so a
     * change takes effect on the next bind or click.
     */
    var businessType: String? = null

    var pageName: String? = null

    var tags: String? = null

    var moduleType: String? = null


    /**
     * Replaces the list and redraws every row; null empties the list now held, which may be one a
     * caller passed in earlier, instead of swapping in a new list.
     */
    fun setItems(datas: MutableList<ShoppingVO>?) {
        if (datas == null) {
            items.clear()
            notifyDataSetChanged()
            return
        }
        items = datas
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored: every holder gets the layout for the type in force at creation, so
     * changing type later only affects holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A null type or any value other than the three names falls through to the style1 layout
        // below.
        when (type?.value) {
            "style1" -> {
                val binding = DataBindingUtil.inflate<MallcardStyle1ItemHolderBinding>(inflater, R.layout.mallcard_style1_item_holder, parent, false)
                return Style1ViewHolder(binding.root)
            }
            "style2" -> {
                val binding = DataBindingUtil.inflate<MallcardStyle2ItemHolderBinding>(inflater, R.layout.mallcard_style2_item_holder, parent, false)
                return Style2ViewHolder(binding.root)
            }
            "style3" -> {
                val binding = DataBindingUtil.inflate<MallcardStyle3ItemHolderBinding>(inflater, R.layout.mallcard_style3_item_holder, parent, false)
                return Style3ViewHolder(binding.root)
            }
        }
        val binding = DataBindingUtil.inflate<MallcardStyle1ItemHolderBinding>(inflater, R.layout.mallcard_style1_item_holder, parent, false)
        return Style1ViewHolder(binding.root)
    }

    override fun getItemCount() = items.size

    /**
     * Dispatches on the holder class made in onCreateViewHolder; the three branches differ only in
     * binding class, the order of margin and vo setup, and how the image is loaded.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is Style1ViewHolder) {
            // If no binding can be obtained for the view, the row is left as it was.
            val binding = DataBindingUtil.bind<MallcardStyle1ItemHolderBinding>(holder.itemView) ?: return
            binding.vo = item
            // The margin is reset on every bind because holders are recycled: a holder first used
            // at position 0 with the "12" distance would keep it at, say, position 3 without the
            // else branch.
            if (position == 0) (binding.content.layoutParams as RelativeLayout.LayoutParams).leftMargin = CheckUtil.getDistance("12")
            else (binding.content.layoutParams as RelativeLayout.LayoutParams).leftMargin = CheckUtil.getDistance("8")
            // An empty thumb shows transparency so a recycled holder does not keep the previous
            // item's picture.
            if (TextUtils.isEmpty(item.thumb)) binding.imageView.setImageResource(R.color.transparent)
            else {
                // Cancels any load still pending for this recycled view before starting the new
                // one, which is center-cropped and then passed through OvalImageView as a
                // transform.
                Glide.clear(binding.imageView)
                Glide.with(binding.imageView.context).load(MyImageLoader.GlideUrlCustomCacheKey(CheckUtil.getUrl(binding.imageView, item.thumb))).diskCacheStrategy(DiskCacheStrategy.SOURCE).transform(CenterCrop(binding.imageView.context), OvalImageView(binding.imageView.context)).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(binding.imageView)
            }
            // The listener is set again on each bind so it captures the item now at this position.
            binding.root.setOnClickListener {
                // Items without a details address ignore clicks and send no click report.
                if (StringUtils.isNotBlank(item.detailsAddress)) {
                    //去详情时加上openKey
                    val resultUrl = item.detailsAddress + "?open_key=" + OpenKeyUtils.getOpenKey() + "&id=" + item.id
                    // For a details address d, open key k and id 7, the listener gets
                    // d?open_key=k&id=7 with event type "50".
                    mListener?.onItemEvent(WidgetEvent(html = resultUrl, type = 50.toString()))
                    // The click report is built from the tracking fields as they are when the
                    // click happens, together with the item title.
                    FEDataCommit.Builder().setPageName(pageName).setModuleType(moduleType).setBusiness_Type(businessType).setTags(tags).setTitle(item.title).create().commitClickEvent()
                }
            }
            // Passes the same page, module, business, tags and title values that the click report
            // uses.
            TrackerUtils.trackerView(binding.imageView, pageName, moduleType, businessType, tags, item.title)
        }
        if (holder is Style2ViewHolder) {
            val binding = DataBindingUtil.bind<MallcardStyle2ItemHolderBinding>(holder.itemView) ?: return
            if (position == 0) (binding.content.layoutParams as RelativeLayout.LayoutParams).leftMargin = CheckUtil.getDistance("12")
            else (binding.content.layoutParams as RelativeLayout.LayoutParams).leftMargin = CheckUtil.getDistance("8")
            binding.vo = item
            // Styles 2 and 3 load through MyImageLoader with a transparent placeholder instead of
            // the Glide chain used for style 1.
            if (TextUtils.isEmpty(item.thumb)) binding.imageView.setImageResource(R.color.transparent)
            else MyImageLoader.loadImage(binding.imageView, CheckUtil.getUrl(binding.imageView, item.thumb), R.color.transparent)
            binding.root.setOnClickListener {
                if (StringUtils.isNotBlank(item.detailsAddress)) {
                    //去详情时加上openKey
                    val resultUrl = item.detailsAddress + "?open_key=" + OpenKeyUtils.getOpenKey() + "&id=" + item.id
                    mListener?.onItemEvent(WidgetEvent(html = resultUrl, type = 50.toString()))
                    FEDataCommit.Builder().setPageName(pageName).setModuleType(moduleType).setBusiness_Type(businessType).setTags(tags).setTitle(item.title).create().commitClickEvent()
                }
            }
            TrackerUtils.trackerView(binding.imageView, pageName, moduleType, businessType, tags, item.title)
        }
        // Same steps as the style 2 branch, using the style3 binding.
        if (holder is Style3ViewHolder) {
            val binding = DataBindingUtil.bind<MallcardStyle3ItemHolderBinding>(holder.itemView) ?: return
            if (position == 0) (binding.content.layoutParams as RelativeLayout.LayoutParams).leftMargin = CheckUtil.getDistance("12")
            else (binding.content.layoutParams as RelativeLayout.LayoutParams).leftMargin = CheckUtil.getDistance("8")
            binding.vo = item
            if (TextUtils.isEmpty(item.thumb)) binding.imageView.setImageResource(R.color.transparent)
            else MyImageLoader.loadImage(binding.imageView, CheckUtil.getUrl(binding.imageView, item.thumb), R.color.transparent)
            binding.root.setOnClickListener {
                if (StringUtils.isNotBlank(item.detailsAddress)) {
                    //去详情时加上openKey
                    val resultUrl = item.detailsAddress + "?open_key=" + OpenKeyUtils.getOpenKey() + "&id=" + item.id
                    mListener?.onItemEvent(WidgetEvent(html = resultUrl, type = 50.toString()))
                    FEDataCommit.Builder().setPageName(pageName).setModuleType(moduleType).setBusiness_Type(businessType).setTags(tags).setTitle(item.title).create().commitClickEvent()
                }
            }
            TrackerUtils.trackerView(binding.imageView, pageName, moduleType, businessType, tags, item.title)
        }
    }

    /**
     * The three holders add nothing to ViewHolder; their classes only tell onBindViewHolder which
     * binding to use.
     */
    class Style1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class Style2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class Style3ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
