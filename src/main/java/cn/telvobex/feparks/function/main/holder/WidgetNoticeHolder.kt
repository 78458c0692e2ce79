/*
 * Binds a notice widget. It loads a rounded icon, gives the notice list to floorNotice, and shows
 * the first notice's title with a red badge that appears only while that notice is unread. With no
 * notices it shows a placeholder title and stops early. Each bind that has notices posts the first
 * notice's read flag on the default EventBus. Tapping the root forwards params.event to mListener
 * and commits a click event, and notifyNotice later refreshes only floorNotice. Instances come
 * from create, since the constructor is private.
 */
package cn.telvobex.feparks.function.main.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetNoticeHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.NoticeListResponse
import cn.telvobex.feparks.function.main.base.WidgetNotice
import cn.telvobex.feparks.function.main.base.WidgetNoticeItem
import cn.telvobex.feparks.function.main.base.transferNotice
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.model.eventbus.NewMessageEvent
import cn.telvobex.support.utils.CommonUtil
import cn.telvobex.support.utils.MyImageLoader
import cn.telvobex.support.viewtracker.FEDataCommit
import cn.telvobex.support.viewtracker.utils.TrackerUtils
import de.greenrobot.event.EventBus

/**
 * 通知公告holder  两条 底部可点击跳转
 */

class WidgetNoticeHolder private constructor(itemView: View) : WidgetHolder<WidgetNotice, WidgetNoticeHolderLayoutBinding>(itemView) {

    override fun onBindView(item: WidgetNotice?, position: Int) {

        // The item!! throws when the item is null, while a null params still flows through the ?.
        // calls into CheckUtil.
        val params = item!!.params

        MyImageLoader.loadImageRound(binding!!.icon, CheckUtil.getUrl(binding!!.icon, params?.image), R.color.colorImgLoading, 4)
        binding?.root?.visibility = View.VISIBLE
        // This runs before the empty check, so floorNotice is refreshed even when there are no
        // notices.
        binding!!.floorNotice.setFloorVO(item.items as ArrayList<WidgetNoticeItem>?)

        //无数据时显示暂无新消息
        if (CommonUtil.isEmptyList(item.items)) {
            binding!!.title.setTextColor(CheckUtil.setColorBlack(params?.fontColor))
            binding!!.title.text = "暂无新消息"
            binding!!.subLayout.visibility = View.GONE
            return
        }


        binding!!.title.setTextColor(CheckUtil.setColorBlack(params?.fontColor))
        binding!!.time.setTextColor(CheckUtil.setColorBlack(params?.subFontColor))
        binding!!.subTitle.setTextColor(CheckUtil.setColorBlack(params?.fontColor))
        binding!!.subTime.setTextColor(CheckUtil.setColorBlack(params?.subFontColor))
        binding!!.badge.setColorFilter(CheckUtil.setColorRed(params?.redPointColor))


        // Index 0 exists here, since an empty list returned above.
        val item1 = item.items!![0]

        //广播第一条消息是否已读
        EventBus.getDefault().post(NewMessageEvent(item1.isRead))

        // The badge is visible only if the first notice is unread, its title is not empty and it
        // is not the default prompt text checked below.
        binding!!.badge.visibility = if(item1.isRead) View.GONE else View.VISIBLE

        //标题为空、为默认提示或已读时隐藏红点
        if (TextUtils.isEmpty(item1.title) || TextUtils.equals("您暂时还没有收到相关消息", item1.title) || item1.isRead) {
            binding?.badge?.visibility = View.GONE
        }

        binding!!.title.text = item1.title
        // The listener is replaced on every bind, so a tap uses the item from the latest bind.
        binding!!.root.setOnClickListener {
            mListener?.onItemEvent(item.params?.event)
            FEDataCommit.Builder().setPageName(pageName)
                    .setModuleType(item.type)
                    .setBusiness_Type(item.params?.businessType)
                    .setTags(item.params?.tags)
                    .setTitle("公告")
                    .create().commitClickEvent()
        }
        // With two or more notices, the second title goes into subTitle and the badge is hidden
        // even if the first notice is unread. subLayout ends up gone in both branches.
        if (item.items != null && item.items!!.isNotEmpty() && item.items!!.size >= 2) {
            binding!!.subLayout.visibility = View.GONE
            val item2 = item.items!![1]
            binding!!.subTitle.text = item2.title
            binding?.badge?.visibility = View.GONE
            val root = binding!!.root
            // View tracking is registered only in this two-or-more branch.
            TrackerUtils.trackerView(root, pageName, item.type, item.params?.businessType, item.params?.tags, "公告")

        } else {
            binding!!.subLayout.visibility = View.GONE
        }


    }


    override fun notifyNotice(event: NoticeListResponse) {

        // Only the floor list changes here. The title, times and badge keep their values from the
        // last onBindView.
        binding!!.floorNotice.setFloorVO(transferNotice(event.noticeList) as ArrayList<WidgetNoticeItem>)
    }

    /**
     * This leaves the badge untouched, so its state comes only from onBindView.
     */
    override fun notifiBadge(isRead: Boolean) {
    }

    companion object {

        fun create(parent: ViewGroup): WidgetNoticeHolder {
            // Inflates widget_notice_holder_layout through the shared WidgetHolder helper and
            // wraps its view.
            return WidgetNoticeHolder(WidgetHolder.getDataBinding(parent, R.layout.widget_notice_holder_layout))
        }
    }
}
