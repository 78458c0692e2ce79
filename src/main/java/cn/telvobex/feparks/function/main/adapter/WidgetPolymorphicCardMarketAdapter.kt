/*
 * Shows a grid or list of market cards, each with an icon, a title and an optional badge, and
 * turns a tap on a card into a WidgetEvent for the listener, a confirmation dialog or a router
 * call. The caller replaces the data through notifyItem, and onBindViewHolder fills each row and
 * attaches its click handler. A tap first checks the elmEnable code and then the isNotH5 code, and
 * most paths pass through isEnterPrise before an event is sent. The public fields type, pos,
 * pageName, moduleType, tags and businessType are shared by every row. Tracking reads them when a
 * row is bound, and events and dialogs read them when a card is tapped or a dialog is confirmed.
 */
package cn.telvobex.feparks.function.main.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetPolymorphicMarketItemBinding
import cn.telvobex.feparks.function.main.base.IntentDataVo
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.main.base.WidgetPolymorphicCardMarketItem
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.function.main.utils.PRouter
import cn.telvobex.support.utils.MyImageLoader
import cn.telvobex.support.utils.OpenKeyUtils
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.utils.UserVOHelper
import cn.telvobex.support.view.dialog.CustomDialog
import cn.telvobex.support.viewtracker.FEDataCommit
import cn.telvobex.support.viewtracker.utils.TrackerUtils

/**
 * items is nullable only in the constructor; the init block swaps null for an empty list, and
 * notifyItem always assigns a new list, so the !! in getItemCount and onBindViewHolder holds.
 */
class WidgetPolymorphicCardMarketAdapter(private var items: MutableList<WidgetPolymorphicCardMarketItem>?,
                                         val mListener: WidgetEventListener?, val mContext: Context?) : RecyclerView.Adapter<WidgetPolymorphicCardMarketAdapter.ViewHolder>() {
    /**
     * type and pos are copied into every IntentDataVo this adapter builds; pos is one shared
     * value, not the tapped row's position, and starts at 0.
     */
    var type:String? = null
    var pos:Int? = 0
    init {
        items = if (null ==items) ArrayList() else items

    }
    /**
     * These four values label the tracking view at bind time and the click record at tap time, so
     * set them before the rows are bound.
     */
    var pageName:String? = null
    var moduleType:String?= null
    var tags:String? = null
    var  businessType:String? = null
    var clicker:IClickerListner? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The holder keeps only the root view; onBindViewHolder gets the binding back from that
        // view with DataBindingUtil.bind.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.widget_polymorphic_market_item, parent, false)
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }
    fun notifyItem(itemDatas:List<WidgetPolymorphicCardMarketItem>){
        // Keeps its own copy of the caller's list, so later changes the caller makes to that
        // list show up only at the next refresh.
        items = ArrayList(itemDatas)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val listItem = items!![position]
        // If no binding can be obtained for the view, the row is left as it was and gets no click
        // handler.
        val binding = DataBindingUtil.bind<WidgetPolymorphicMarketItemBinding>(holder.itemView)?:return

        binding.title.text = listItem.name
        binding.title.tag = position

        // Rows are recycled, so an empty icon is set to transparent explicitly; otherwise the
        // previous row's image would stay.
        if (TextUtils.isEmpty(listItem.icon)) {
            binding.icon.setImageResource(R.color.transparent)
        } else {
            MyImageLoader.loadImage(binding.icon, CheckUtil.getUrl(binding.icon,listItem.icon!!), R.drawable.img_loading)
        }

        // Reset to GONE first so a recycled row never keeps a badge it no longer qualifies for.
        binding.badge.visibility = View.GONE

        // The badge shows only when both tests pass: hasNewsMsg "1" with a blank subscriptContent
        // shows it, while hasNewsMsg "1" with subscriptContent "5" keeps it hidden.
        if (StringUtils.isEqual(listItem.hasNewsMsg, "1") && StringUtils.isBlank(listItem.subscriptContent)) {//是否显示角标
            binding.badge.visibility = View.VISIBLE
        }
        TrackerUtils.trackerView(binding.root,pageName,moduleType,businessType,tags,listItem.name)
        // 点击事件
        binding.root.setOnClickListener {
            FEDataCommit.Builder().setPageName(pageName).setModuleType(moduleType).setBusiness_Type(businessType).setTags(tags).setTitle(listItem.name).create().commitClickEvent()
            // elmEnable is checked first: "-1" and "0" open a confirmation dialog, "1" sends
            // action 50 at once, and any other value, including null, falls through to the isNotH5
            // switch.
            when(listItem.elmEnable){//饿了吗入口
                "-1"-> {
                    val title = mContext!!.getString(R.string.no_bind_enterprise)
                    val msg = mContext.getString(R.string.no_bind_enterprise_msg)
                    showDialog(title,msg,listItem)
                    return@setOnClickListener
                }
                "0"-> {//没有开通企业订餐
                    val title = mContext!!.getString(R.string.no_order_enterprise)
                    val msg = mContext.getString(R.string.no_order_enterprise_msg)
                    showDialog(title,msg,listItem)
                    return@setOnClickListener
                }
                "1"->{
                    if (null!=mListener)mListener.onItemEvent(WidgetEvent(action = 50.toString(),url = listItem.url))
                    return@setOnClickListener
                }
            }
            //兼容各种热门应用，包括卡券和企业服务
           when(listItem.isNotH5){
               "1","3"->{
                   // isEnterPrise returns true once it has handled the tap itself, so this path
                   // then stops.
                   if (isEnterPrise(listItem,it.context))return@setOnClickListener
                   if (null!=mListener){
                       // isNotH5 "3" maps to action 1001 and "1" maps to action 50.
                       val action =when(listItem.isNotH5){
                           "3"-> 1001.toString()
                           else -> 50.toString()
                       }
                       // Only action 50 gets "?openkey=" plus the current key appended to the URL;
                       // action 1001 sends the URL unchanged.
                       if(action== 50.toString()){
                           //附带openkey打开
                           mListener!!.onItemEvent(WidgetEvent(action = action,url = listItem.url+"?openkey="+OpenKeyUtils.getOpenKey()))
                       }else{
                           mListener.onItemEvent(WidgetEvent(action = action,url = listItem.url))
                       }

                   }
               }

               //工作台
               "2"-> {
                   // A URL equal to "1000" is treated as an action code. It is checked before the
                   // enterprise gate, so it bypasses isEnterPrise, and it also carries paseId and
                   // isShare "0".
                   if(1000.toString() == listItem.url){
                       if(null!=mListener)mListener.onItemEvent(event = WidgetEvent(action = listItem.url,paseId = listItem.paseId
                               ,intentDataVo =   IntentDataVo.Builder()
                               .setType_2(type)
                               .setPageName_2(pageName)
                               .setPosition_2(pos)
                               .build(),
                               isShare = "0"))
                       return@setOnClickListener
                   }
                   if (isEnterPrise(listItem,it.context))return@setOnClickListener
                   // For other workbench entries the URL itself becomes the action, with the
                   // shared intent data attached.
                   if(null!=mListener)mListener.onItemEvent(event = WidgetEvent(action = listItem.url,intentDataVo =  IntentDataVo.Builder()
                           .setType_2(type)
                           .setPageName_2(pageName)
                           .setPosition_2(pos)
                           .build()))
               }
               //钱包
               "0"-> {

                   // If isNotH5 matches none of "0", "1", "2" or "3", the tap only records the
                   // click event.
                   if (isEnterPrise(listItem,it.context))return@setOnClickListener

                   if(null!=mListener)mListener.onItemEvent(
                           event = WidgetEvent(action = 50.toString(),url = listItem.url,intentDataVo =  IntentDataVo.Builder()
                           .setType_2(type)
                           .setPageName_2(pageName)
                           .setPosition_2(pos)
                           .build()))
               }
           }

        }
    }
    //弹窗
    private fun showDialog(title: String, msg: String, item: WidgetPolymorphicCardMarketItem) {
        // Cancel only closes the dialog. OK sends action 1001 when isNotH5 is "3" and action 50
        // for any other value, and the intent data uses the field values at the moment OK is
        // pressed.
        CustomDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(msg)
                .setTitleSize(15f)
                .setMessageSize(14f)
                .setMessageColor(Color.parseColor("#8B8B8C"))
                .setNegativeButtonText(mContext!!.getString(R.string.cancel)) { _, _ -> }
                .setPositiveButtonText(mContext!!.getString(R.string.ok)) { _, _ ->

                    val action =when(item.isNotH5){
                        "3"-> 1001.toString()
                        else -> 50.toString()
                    }
                    if (null!=mListener)mListener.onItemEvent(WidgetEvent(action = action,url = item.url,intentDataVo =
                    IntentDataVo.Builder()
                            .setType_2(type)
                            .setPageName_2(pageName)
                            .setPosition_2(pos)
                    .build()))
                }
                .create()
                .show()
    }
    /**
     * Returns false when isEnterprise is null or not 1, and the caller then continues with its
     * normal event. For every other item it returns true.
     */
    private  fun isEnterPrise(item:WidgetPolymorphicCardMarketItem,content:Context):Boolean{
        item.isEnterprise?: return false
        if (item.isEnterprise!!.toInt() != 1)return false//普通人员
        // A userType of "1" counts as an administrator; any other value, including null, does not.
        val admin = TextUtils.equals(UserVOHelper.getInstance().currUserVO.userType, "1")
        // Administrators get listener events. Everyone else is sent through PRouter with action
        // 1001 and setUses(true), and the listener is not called for them.
        if(admin){//是管理员
            if(TextUtils.equals(item.isNotH5,"2") ){//如果是工作台-累计签到需要管理员权限
                if(null!=mListener)mListener.onItemEvent(WidgetEvent(action = item.url,intentDataVo =  IntentDataVo.Builder()
                        .setType_2(type)
                        .setPageName_2(pageName)
                        .setPosition_2(pos).
                                build()))
                return true
            }
            // For administrators and any isNotH5 other than "2", the event is action 1001 with the
            // item URL.
            if(null!=mListener)mListener.onItemEvent(WidgetEvent(action = 1001.toString(),url = item.url))
        }else{
            //不是管理员
            PRouter.Builder(content).setEvents(WidgetEvent(action = 1001.toString(),url = item.url)).setUses(true).go()
        }
        return true
    }
    /**
     * Callback type held by the clicker field; it receives the elmEnable code.
     */
    interface IClickerListner{
        fun onClick(elmEnable:String);
    }
    /**
     * Holds only the inflated root view; the binding is looked up again on each bind.
     */
    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
}
