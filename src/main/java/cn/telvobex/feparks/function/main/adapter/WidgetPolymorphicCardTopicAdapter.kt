/*
 * Shows a topic card of at most six cells, each with a name and either a loaded image or a
 * numbered placeholder icon. The constructor trims the incoming list once, so a list of six or
 * more becomes its first six items, with the last one relabelled as the "more topics" entry.
 * Binding sets per-position grid margins and a click handler. The sixth cell opens the hot topics
 * page through PRouter, and every other cell opens that topic's list unless the stored user is a
 * visitor.
 */
package cn.telvobex.feparks.function.main.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetPolymorphicTopicItemBinding
import cn.telvobex.feparks.db.UserDao
import cn.telvobex.feparks.function.login.fragment.VisitorLoginDialogActivity
import cn.telvobex.feparks.function.main.base.WidgetPolymorphicCardTopicItem
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.function.main.utils.PRouter
import cn.telvobex.feparks.function.topicv4.NewTopicListActivity
import cn.telvobex.support.utils.MyImageLoader

class WidgetPolymorphicCardTopicAdapter(datas: MutableList<WidgetPolymorphicCardTopicItem>?, val mListener: WidgetEventListener?) : RecyclerView.Adapter<WidgetPolymorphicCardTopicAdapter.ViewHolder>() {

    private var items: MutableList<WidgetPolymorphicCardTopicItem> = ArrayList()

    /**
     * There is no setItems in this adapter, so the trimming below runs only at construction.
     */
    init {
        if (datas == null) {
            items.clear()
        } else {
            items = datas
        }
        items = filetItemsData(items)
    }

    // With six or more topics, only the first six are kept and the sixth becomes the "more topics" entry
    private fun filetItemsData(itemsTranslate: MutableList<WidgetPolymorphicCardTopicItem>): MutableList<WidgetPolymorphicCardTopicItem> {
        // Worked cases: an empty list, or one of 1 to 5 items, comes back unchanged. With 8 items,
        // items 0 to 5 are kept and items 6 and 7 are dropped.
        when {
            itemsTranslate.size == 0 -> return itemsTranslate
            else -> {
                var items: MutableList<WidgetPolymorphicCardTopicItem> = ArrayList(6)
                for (i in 0 until 6) {
                    items.add(WidgetPolymorphicCardTopicItem())
                }
                if (itemsTranslate.size >= 6) {
                    items.set(0, itemsTranslate.get(0))
                    items.set(1, itemsTranslate.get(1))
                    items.set(2, itemsTranslate.get(2))
                    items.set(3, itemsTranslate.get(3))
                    items.set(4, itemsTranslate.get(4))
                    items.set(5, itemsTranslate.get(5))

                    // The sixth item is the caller's own object, so its name is overwritten in the
                    // original list as well.
                    items.get(5).name = "查看更多话题"
                    return items
                } else {
                    return itemsTranslate
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetPolymorphicCardTopicAdapter.ViewHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.widget_polymorphic_topic_item,
                parent,
                false
        ).root
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.get(position)
        val binding = DataBindingUtil.bind<WidgetPolymorphicTopicItemBinding>(holder.itemView) ?: return
        val content = binding.content
        content?.text = item.name
        val icon = binding.icon
        // With no image URL, the icon falls back to a per-position drawable from getResIdImg;
        // otherwise the image loads with a loading placeholder.
        if (TextUtils.isEmpty(item.imgUrl)) {
            val img = getResIdImg(position)
            icon?.setImageResource(img)
        } else {
            MyImageLoader.loadImage(icon, CheckUtil.getUrl(binding.icon, item.imgUrl), R.drawable.img_loading)
        }
        // The cast requires the cell's layout params to be GridLayoutManager params, so the card's
        // RecyclerView must use a GridLayoutManager.
        if (position == 4 || position == 5) {
            (binding.rvItem?.layoutParams as GridLayoutManager.LayoutParams).bottomMargin = CheckUtil.getDistance("12")
        }
        // Positions 0, 2 and 4 get a left margin and every other position gets a right margin, all
        // from the same "12" distance.
        when (position) {
            0 -> {
                (binding.rvItem!!.layoutParams as GridLayoutManager.LayoutParams).leftMargin = CheckUtil.getDistance("12")
            }
            2 -> {
                (binding.rvItem!!.layoutParams as GridLayoutManager.LayoutParams).leftMargin = CheckUtil.getDistance("12")
            }
            4 -> {
                (binding.rvItem!!.layoutParams as GridLayoutManager.LayoutParams).leftMargin = CheckUtil.getDistance("12")
            }
            else -> {
                (binding.rvItem?.layoutParams as GridLayoutManager.LayoutParams).rightMargin = CheckUtil.getDistance("12")
            }
        }
        binding.rvItem?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Position 5 exists only when trimming kept six items, so it is always the "more"
                // entry and the item's own id is not used.
                when (position) {
                    5 -> {
                        PRouter.Builder(p0?.context!!)
                                .setItemCodes(5001)
                                .setPageNames("热门话题")
                                .setShares(false)
                                .go()
                    }
                    else -> {
                        var user = UserDao().user
                        // Visitors are asked to log in before opening a topic
                        if (user.loginType == 6) {
                            p0?.context?.startActivity(VisitorLoginDialogActivity.newIntent(p0.context))
                            return
                        }
                        // Opens the topic list with the item's id and name; the last argument is
                        // always 1 here.
                        p0?.context?.startActivity(NewTopicListActivity.newIntent(p0?.context!!, item.id, item.name, 1))
                    }
                }
            }
        })
    }

    /**
     * Maps positions 0 to 4 to numbered drawables, and any later position to the "more" drawable.
     */
    private fun getResIdImg(position: Int): Int {
        when (position) {
            0 -> return R.drawable.num
            1 -> return R.drawable.num_2
            2 -> return R.drawable.num_3
            3 -> return R.drawable.num_4
            4 -> return R.drawable.num_5
            else -> return R.drawable.num_more
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
