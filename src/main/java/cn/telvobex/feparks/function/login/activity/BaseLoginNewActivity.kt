/*
 * Hosts the login flow in one activity: it swaps login fragments picked by an integer type, and
 * gates the screen behind a consent flag stored in preferences under "PROTOCOL_READ". onResume
 * reads that flag, shows the consent dialog if the flag is false and no dialog exists yet, and
 * sets the mask and checkbox to match. The dialog callbacks and the checkbox click write the flag
 * and toggle the mask. changeFragment opens a transaction, and showFrament reuses or creates a
 * cached fragment for each type, hiding the current one before showing the new one. initView
 * registers with EventBus and onDestroy unregisters it.
 */
package cn.telvobex.feparks.function.login.activity

import android.databinding.ViewDataBinding
import android.os.Build
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.view.View

import cn.telvobex.MyTinkerApplication
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.LoginMainNewActivityBinding
import cn.telvobex.feparks.function.login.dialog.ProtocolDialogFragment
import cn.telvobex.feparks.function.login.fragment.LoginAccountNewFragment
import cn.telvobex.feparks.function.login.fragment.LoginEnterpriseFragment
import cn.telvobex.feparks.function.login.fragment.LoginRetrieveAccountConfirmNewFragment
import cn.telvobex.feparks.function.login.fragment.LoginRetrieveAccountNewFragment
import cn.telvobex.feparks.function.login.fragment.LoginRetrieveEnterpriseFragment
import cn.telvobex.feparks.function.login.fragment.LoginVerifiPhoneNewFragment
import cn.telvobex.feparks.function.login.fragment.SettingDebugDialogFragment
import cn.telvobex.feparks.function.main.utils.PRouter
import cn.telvobex.feparks.protocol.impl.FeParksApplicationServices
import cn.telvobex.support.component.NewBaseActivity
import cn.telvobex.support.component.NewBaseFragment
import cn.telvobex.support.http.XHttpClient
import cn.telvobex.support.pay.wechat.Constants
import cn.telvobex.support.storage.PreferencesUtils
import cn.telvobex.support.utils.StatusBarUtil

import com.baidu.mobstat.MtjConfig
import com.baidu.mobstat.StatService
import com.ccb.ccbnetpay.platform.CCBWXPayAPI
import com.tencent.mmkv.MMKV

import de.greenrobot.event.EventBus

open class BaseLoginNewActivity : NewBaseActivity<LoginMainNewActivityBinding>(), ProtocolDialogFragment.OnConfirmListener {

    override fun getLayout(): Int {
        return R.layout.login_main_new_activity
    }

    /**
     * Caches one fragment per login type. Entries are only added, never removed, so switching back
     * to a type shows the same instance with its state kept.
     */
    private val fragmentMap: MutableMap<Int, NewBaseFragment<out ViewDataBinding>?> = LinkedHashMap()
    /**
     * The fragment now shown. It is null before the first changeFragment, so the first switch has
     * nothing to hide.
     */
    private var curFragmnet: Fragment? = null

    /**
     * 是否展示蒙层
     * @param state ：true 同意協議 不展示蒙层 false 展示蒙层
     */
    private fun setShowMaskView(state: Boolean) {
        // When the mask is shown, the empty click listener and the focus calls make the overlay
        // consume touches, so the controls beneath stay unusable until consent is given.
        if (state) {
            binding?.topView?.visibility = View.GONE
        } else {
            binding?.topView?.visibility = View.VISIBLE
            binding?.topView?.setOnClickListener { }
            binding?.topView?.requestFocus()
            binding?.topView?.isFocusable = true
            binding?.topView?.isFocusableInTouchMode = true
        }
    }

    private var mDialog: ProtocolDialogFragment? = null
    /**
     * This callback writes the flag as false, clears the checkbox and keeps the mask up, so the
     * screen stays locked until the user ticks the checkbox.
     */
    override fun onConfirm() {
        mDialog?.dismiss()
        PreferencesUtils.getInstance().putPreferences("PROTOCOL_READ", false)
        binding?.checkBox?.isSelected = false
        setShowMaskView(false)
    }

    /**
     * Declining the dialog closes the whole activity.
     */
    override fun onClean() {
        mDialog?.dismissAllowingStateLoss()
        finish()
    }

    override fun onShowProtocol() {
        mDialog?.dismissAllowingStateLoss()
        PRouter.Builder(this)
                .setItemCodes(0)
                .setUrls(XHttpClient.getBASE_URL() + "/admin/platformTabAttr/previewServiceContent?type=1")
                .setTitles("服务协议条款及隐私政策")
                .setShares(false)
                .putData("isFixedTitle", true)
                .go()
    }

    override fun onResume() {
        super.onResume()
        val checked = PreferencesUtils.getInstance().getPreferences("PROTOCOL_READ", false)
        // The null check creates the dialog at most once per activity instance, even over repeated
        // resumes. The field is only reset in onDestroy.
        if (!checked && mDialog == null) {
            mDialog = ProtocolDialogFragment().setLisetner(this)
            mDialog?.show(supportFragmentManager, "protocol")
        }
        // This runs on every resume, so returning from the protocol page or from a checkbox change
        // re-applies the stored flag.
        setShowMaskView(checked)
        binding?.checkBox?.isSelected = checked
    }


    /**
     * 展示一个Fragment
     */
    fun changeFragment(loginType: Int, phone: String) {
        val trans = supportFragmentManager.beginTransaction()
        showFrament(trans, loginType, phone)
        // The commit runs at once, so the fragment is attached when this returns. It also does not
        // throw if state was already saved.
        trans.commitNowAllowingStateLoss()
    }

    /**
     * 展示一个Fragment
     */
    private fun showFrament(trans: FragmentTransaction, tabType: Int, phone: String) {
        // If the requested type is already current, the method returns before any add, hide or
        // show, and the caller commits an empty transaction.
        var showFragmnet = fragmentMap[tabType]
        curFragmnet?.let {
            if (it == showFragmnet) return
        }
        // phone is used only when a fragment is created. Example: changeFragment(41,"A"), then
        // (2,""), then (41,"B") shows again the fragment built with "A".
        if (showFragmnet == null) {
            //创建Fragment
            showFragmnet = getFragment(tabType, phone)
            //添加Fragment
            trans.add(binding!!.framLayoutId.id, showFragmnet)
            fragmentMap[tabType] = showFragmnet
        }
        //隐藏当前Fragment
        curFragmnet?.let {
            trans.hide(it)
        }
        //展示需要展示的Fragment
        trans.show(showFragmnet)
        curFragmnet = showFragmnet
    }

    /**
     * 获取Fragment
     */
    private fun getFragment(loginType: Int, phone: String): NewBaseFragment<out ViewDataBinding> {
        // Types 2, 3, 4, 5 and 41 map to their fragments, and only 41 receives phone. Any other
        // value, for example 0 or 1, falls back to the account login fragment.
        return when (loginType) {
            2 -> LoginVerifiPhoneNewFragment.newInstance()
            3 -> LoginEnterpriseFragment.newInstance()
            4 -> LoginRetrieveAccountNewFragment.newInstance()
            5 -> LoginRetrieveEnterpriseFragment.newInstance()
            41 -> LoginRetrieveAccountConfirmNewFragment.newInstance(phone)
            else -> LoginAccountNewFragment.newInstance()
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setLightMode(this)
        binding?.openPark?.setOnClickListener { }
        binding?.checkBox?.isSelected = false
        binding?.checkBox?.setOnClickListener {
            // A null binding counts as unchecked, so a click then stores true.
            binding?.checkBox?.isSelected = !(binding?.checkBox?.isSelected
                    ?: false)
            PreferencesUtils.getInstance().putPreferences("PROTOCOL_READ", (binding?.checkBox?.isSelected
                    ?: false))
            // The mask follows the new checkbox state. The application's inputSdk, not this
            // class's, runs on every click, including an uncheck.
            setShowMaskView(binding?.checkBox?.isSelected == true)
            (this.application as MyTinkerApplication).inputSdk()
        }
        binding?.showProtocol?.setOnClickListener {
            PRouter.Builder(this)
                    .setItemCodes(0)
                    .setUrls(XHttpClient.getBASE_URL() + "/admin/platformTabAttr/previewServiceContent?type=1")
                    .setTitles("服务协议条款及隐私政策")
                    .setShares(false)
                    .putData("isFixedTitle", true)
                    .go()
        }
    }

    /**
     * 跳转网址设置
     */
    fun toDebugMode() {
        val fragment = SettingDebugDialogFragment.newInstance()
        fragment.setListener(object : SettingDebugDialogFragment.DialogListener {
            override fun onConfirm(type: Int, cacheBaseUrl: String, cacheHttpSUrl: String) {
                // Both branches apply the debug URLs. Only a type other than 1 also persists them
                // under "debug_url" and "debug_https_url".
                if (type == 1) {
                    XHttpClient.setDebugBaseUrl(cacheBaseUrl, cacheHttpSUrl)
                } else {
                    XHttpClient.setDebugBaseUrl(cacheBaseUrl, cacheHttpSUrl)
                    PreferencesUtils.getInstance().putPreferences("debug_url", cacheBaseUrl)
                    PreferencesUtils.getInstance().putPreferences("debug_https_url", cacheHttpSUrl)
                }
            }
        })
        fragment.show(supportFragmentManager, "dialog")
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        // Dropping the reference here lets a new activity instance create its own consent dialog.
        mDialog?.let {
            mDialog = null
        }
    }

    /**
     * Sets up Baidu statistics with full feed tracking, initializes MMKV, registers the lifecycle
     * listener and initializes CCB pay with the WeChat app id. It is open so subclasses can
     * replace this setup.
     */
    open fun inputSdk() {
        //百度统计
        StatService.autoTrace(this, true, false)
        StatService.setFeedTrack(MtjConfig.FeedTrackStrategy.TRACK_ALL)
        //缓存
        MMKV.initialize(this)
        //植入Activity生命周期监听
        val services = FeParksApplicationServices()
        // The lifecycle listener is registered only on API level 29 and above. On older versions
        // it is created but never registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) registerActivityLifecycleCallbacks(services)
        //龙支付
        CCBWXPayAPI.getInstance().init(this, Constants.APP_ID)
    }

}
