/*
 * Binds the personal-info header widget: it fills the current user's view model, balance and
 * points from shared singletons, builds a grid of header items from the widget data, and wires
 * each tappable area to a destination. Every click handler reads the current user again at click
 * time; when its login type is 6 it opens the visitor login dialog instead. Instances come only
 * from create, since the constructor is private. The pause and resume hooks only log.
 */
package cn.telvobex.feparks.function.main.holder

import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetLayoutPersonalInfoBinding
import cn.telvobex.feparks.function.login.fragment.VisitorLoginDialogActivity
import cn.telvobex.feparks.function.main.adapter.WidgetMineHeaderItemAdapter
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.main.base.WidgetMineHeader
import cn.telvobex.feparks.function.main.utils.PRouter
import cn.telvobex.feparks.function.register.ParkListActivity
import cn.telvobex.feparks.function.setting.SysSettingActivity
import cn.telvobex.feparks.function.setting.UserInfoActivity
import cn.telvobex.support.http.XHttpClient
import cn.telvobex.support.storage.PreferencesUtils
import cn.telvobex.support.utils.PayUtils
import cn.telvobex.support.utils.UserVOHelper

class WidgetMineHeaderHolder private constructor(itemView: View) : WidgetHolder<WidgetMineHeader, WidgetLayoutPersonalInfoBinding>(itemView) {
    override fun onBindView(item: WidgetMineHeader?, position: Int) {
        // The !! throws if the base class has not set a binding before binding the view.
        val dataBinding = binding!!

        // Read here and assigned back unchanged further down.
        val layoutParams = dataBinding.rvPersonalHeaderItem.layoutParams
        dataBinding.vo = UserVOHelper.getInstance().currUserVO
        // Reset to VISIBLE on every bind so that a GONE from an earlier bind of the same binding
        // does not stay.
        dataBinding.changePark.visibility = View.VISIBLE
        // Hidden when userType is "1" or canChange is 1; either condition alone is enough.
        if (TextUtils.equals("1", UserVOHelper.getInstance().currUserVO.userType) ||
                UserVOHelper.getInstance().currUserVO.canChange == 1)
            dataBinding.changePark.visibility = View.GONE
        // login type 6 is a visitor session
        if (UserVOHelper.getInstance().currUserVO.loginType == 6)
            dataBinding.changePark.visibility = View.GONE
        // The card count is always shown as "0" here, not read from any source.
        dataBinding.tvNumCard.text = "0"
        dataBinding.tvNumYft.text = PayUtils.getBalance()
        // Points come from the "integral" preference, so they show whatever value was last stored
        // under that key.
        dataBinding.tvNumPointsExchange.text = PreferencesUtils.getInstance().getPreferences("integral", "")
        dataBinding.rvPersonalHeaderItem.layoutParams = layoutParams
        // The span count is params.count converted with toInt; for example, a count of 4 gives
        // four columns. The !! throws if item, params or count is null.
        dataBinding.rvPersonalHeaderItem.layoutManager = GridLayoutManager(mContext, item?.params?.count!!.toInt())
        // The adapter receives the same items list and the holder's listener, so item clicks reach
        // the same listener as the message button.
        dataBinding.rvPersonalHeaderItem.adapter = WidgetMineHeaderItemAdapter(item?.items, mListener)
        dataBinding.rvPersonalHeaderItem.setList(item?.items)

        dataBinding.ivPersonalSetting.setOnClickListener {
            val vo = UserVOHelper.getInstance().currUserVO
            // Same visitor guard as in the other handlers; return@setOnClickListener skips the
            // normal destination.
            if (vo != null && vo.loginType == 6) {
                mContext?.apply {
                    startActivity(VisitorLoginDialogActivity.newIntent(mContext))
                }
                return@setOnClickListener
            }
            mContext?.apply {
                startActivity(SysSettingActivity.newIntent(mContext))
            }
        }

        dataBinding.ivHeader.setOnClickListener {
            val vo = UserVOHelper.getInstance().currUserVO
            if (vo != null && vo.loginType == 6) {
                mContext?.apply {
                    startActivity(VisitorLoginDialogActivity.newIntent(mContext))
                }
                return@setOnClickListener
            }
            mContext?.apply {
                startActivity(UserInfoActivity.newIntent(mContext))
            }
        }

        dataBinding.ivPersonalMessage.setOnClickListener {
            val vo = UserVOHelper.getInstance().currUserVO
            if (vo != null && vo.loginType == 6) {
                mContext?.apply {
                    startActivity(VisitorLoginDialogActivity.newIntent(mContext))
                }
                return@setOnClickListener
            }
            // Unlike the other buttons, messages start no activity here; they send a WidgetEvent
            // with actionType "800" to the listener.
            mListener?.onItemEvent(WidgetEvent(actionType = 800.toString()))
        }

        dataBinding.llPointsExchange.setOnClickListener {
            val vo = UserVOHelper.getInstance().currUserVO
            if (vo != null && vo.loginType == 6) {
                mContext?.apply {
                    startActivity(VisitorLoginDialogActivity.newIntent(mContext))
                }
                return@setOnClickListener
            }
            // Points exchange is opened through PRouter with item code 19.
            PRouter.Builder(mContext)
                    .setItemCodes(19)
                    .go()
        }

        dataBinding.llYft.setOnClickListener {
            val vo = UserVOHelper.getInstance().currUserVO
            if (vo != null && vo.loginType == 6) {
                mContext?.apply {
                    startActivity(VisitorLoginDialogActivity.newIntent(mContext))
                }
                return@setOnClickListener
            }
            // The balance area routes through PRouter with item code 600.
            PRouter.Builder(mContext)
                    .setItemCodes(600)
                    .go()
        }

        dataBinding.changePark.setOnClickListener {
            val vo = UserVOHelper.getInstance().currUserVO
            if (vo != null && vo.loginType == 6) {
                mContext?.apply {
                    startActivity(VisitorLoginDialogActivity.newIntent(mContext))
                }
                return@setOnClickListener
            }
            mContext?.apply {
                // Opens the park list with false as its second argument.
                startActivity(ParkListActivity.newIntent(mContext, false))
            }
        }

        dataBinding.llCard.setOnClickListener {
            val vo = UserVOHelper.getInstance().currUserVO
            if (vo != null && vo.loginType == 6) {
                mContext?.apply {
                    startActivity(VisitorLoginDialogActivity.newIntent(mContext))
                }
                return@setOnClickListener
            }
            // The card bag page is a web page whose URL is the HTTP client's base URL plus a fixed
            // path, shown with the given title.
            PRouter.Builder(mContext)
                    .setItemCodes(0)
                    .setUrls(XHttpClient.getBASE_URL() + "/mobiles/cardbag/index.html")
                    .setTitles("我的卡包")
                    .go()
        }
    }


    /**
     * Neither hook does any work other than logging.
     */
    override fun pauseRequests() {
        Log.i("widget", "-->>>>pause")
    }

    override fun resumeRequests() {
        Log.i("widget", "-->>>>resume--->")

    }

    companion object {
        fun create(parent: ViewGroup): WidgetMineHeaderHolder {
            // Inflates the personal-info layout through the base class helper and wraps the result
            // in a new holder.
            return WidgetMineHeaderHolder(WidgetHolder.getDataBinding(parent, R.layout.widget_layout_personal_info))
        }
    }
}
