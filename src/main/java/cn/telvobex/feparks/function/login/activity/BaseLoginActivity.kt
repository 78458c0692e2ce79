/*
 * Hosts the login flow: a data-bound layout whose container switches between cached login
 * fragments, a consent checkbox stored under the "PROTOCOL_READ" preference, and a hidden debug
 * dialog. Each onResume reads the stored consent, shows a ProtocolDialogFragment if it is false,
 * and passes the value through setShowMaskView to set the click-blocking mask and post a
 * LoginCheckProtocolEvent. The dialog reports back through the OnConfirmListener callbacks below.
 * The activity registers with EventBus in onCreate, unregisters in onDestroy, and finishes when a
 * successful LoginSuccessEvent arrives.
 */
package cn.telvobex.feparks.function.login.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.view.View
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.LoginMainActivityBinding
import cn.telvobex.feparks.function.login.dialog.ProtocolDialogFragment
import cn.telvobex.feparks.function.login.event.LoginCheckProtocolEvent
import cn.telvobex.feparks.function.login.event.LoginSuccessEvent
import cn.telvobex.feparks.function.login.fragment.LoginAccountFragment
import cn.telvobex.feparks.function.login.fragment.LoginEnterpriseFragment
import cn.telvobex.feparks.function.login.fragment.LoginRetrieveAccountFragment
import cn.telvobex.feparks.function.login.fragment.LoginRetrieveEnterpriseFragment
import cn.telvobex.feparks.function.login.fragment.LoginVerifiPhoneFragment
import cn.telvobex.feparks.function.login.fragment.SettingDebugDialogFragment
import cn.telvobex.feparks.function.main.utils.PRouter
import cn.telvobex.support.component.BaseActivity
import cn.telvobex.support.component.NewBaseFragment
import cn.telvobex.support.http.XHttpClient
import cn.telvobex.support.storage.PreferencesUtils
import cn.telvobex.support.utils.StatusBarUtil
import de.greenrobot.event.EventBus

open class BaseLoginActivity : BaseActivity(), ProtocolDialogFragment.OnConfirmListener {

    private var mDialog: ProtocolDialogFragment? = null
    var binding: LoginMainActivityBinding? = null
    /**
     * Keyed by the raw login type code, so each code gets one fragment that is added once and
     * later only shown or hidden.
     */
    private val fragmentMap = mutableMapOf<Int, NewBaseFragment<*>>()
    /**
     * The fragment on screen; showFragment hides it before showing another.
     */
    private var curFramnet: Fragment? = null

    /**
     * lastClickTime and clickTimes track a run of rapid taps for toDebugMode.
     */
    private var lastClickTime: Long = 0
    private var clickTimes = 0

    /**
     * Never reassigned in this class, so the debug tap listeners in onCreate are always attached.
     */
    private var isDebug: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        //设置黑色字体
        StatusBarUtil.setLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.login_main_activity)
        binding?.myHead?.visibility = View.GONE
        binding?.headImg?.let {
            it.setOnClickListener {
                finish()
            }
        }

        binding?.tvSwitchPark?.let {
            it.setOnClickListener {
                startActivity(Intent(this, PrivateDeployActivity::class.java))
                finish()
            }
        }

        // Each tap flips the selected state and saves it as the consent flag, so the choice
        // survives the next onResume; the mask and event then follow the new state.
        binding?.checkBox?.let {
            it.setOnClickListener {
                binding?.checkBox?.let {
                    it.isSelected = !(binding?.checkBox?.isSelected ?: false)
                }
                PreferencesUtils.getInstance()
                        .putPreferences("PROTOCOL_READ", binding?.checkBox?.isSelected ?: false)
                setShowMaskView(binding?.checkBox?.isSelected ?: false)
            }
        }

        binding?.showProtocol?.let {
            it.setOnClickListener {
                PRouter
                        .Builder(this)
                        .setItemCodes(0)
                        .setUrls("${XHttpClient.getBASE_URL()}/admin/platformTabAttr/previewServiceContent?type=1")
                        .setTitles("服务协议条款及隐私政策")
                        .setShares(false)
                        .putData("isFixedTitle", true)
                        .go()
            }
        }
        // Taps on either the tab bar or the title count toward the same five-tap run in
        // toDebugMode.
        if (isDebug) {
            binding?.headTab?.let {
                it.setTabListener {
                    //多次点击进入调试模式
                    toDebugMode()
                }
            }
            binding?.titleHead?.let {
                it.setOnClickListener {
                    toDebugMode()
                }
            }
        }

    }

    /**
     * With consent the mask is hidden; without it the mask is shown with an empty click listener
     * so it absorbs taps meant for views beneath it.
     */
    private fun setShowMaskView(isAgree: Boolean) {
        if (isAgree) {
            binding?.topView?.let {
                it.visibility = View.GONE
            }
        } else {
            //遮罩拦截点击
            binding?.topView?.setOnClickListener { }
            binding?.topView?.requestFocus()
            binding?.topView?.isFocusable = true
            binding?.topView?.isFocusableInTouchMode = true
            binding?.topView?.visibility = View.VISIBLE
        }
        // Posted in both branches so subscribers always learn the current consent state.
        EventBus.getDefault().post(LoginCheckProtocolEvent(isAgree))
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a fresh dialog is created and shown each time consent is still
        // false.
        var isRead = PreferencesUtils.getInstance().getPreferences("PROTOCOL_READ", false)
        if (!isRead) {
            mDialog = ProtocolDialogFragment().setLisetner(this)
            mDialog?.show(supportFragmentManager, "protocol")
        }
        setShowMaskView(isRead)
        binding?.checkBox?.let {
            it.isSelected = isRead
        }
    }

    fun changeFragment(loginType: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        showFragment(transaction, loginType)
        // Applies the switch synchronously and does not throw if the activity state was already
        // saved.
        transaction.commitNowAllowingStateLoss()
    }

    private fun showFragment(transaction: FragmentTransaction, loginType: Int) {
        var fragment = fragmentMap[loginType]
        // Asking for the type already shown does nothing; the null check stops an uncached type
        // (null fragment) from matching an empty curFramnet.
        if (curFramnet != null && curFramnet == fragment) {
            return
        }
        if (fragment == null) {
            fragment = getFragment(loginType)
            // binding!! throws if this runs before onCreate has set the layout.
            transaction.add(binding!!.frgContainer.id, fragment)
            fragmentMap[loginType] = fragment
        }
        if (curFramnet != null) {
            transaction.hide(curFramnet!!)
        }
        transaction.show(fragment!!)
        curFramnet = fragment
    }

    /**
     * Codes 2 to 5 pick specific screens; any other value falls back to LoginAccountFragment, so
     * changeFragment(1) and changeFragment(7) each create their own account fragment under
     * separate keys.
     */
    private fun getFragment(loginType: Int): NewBaseFragment<out ViewDataBinding> {
        return when (loginType) {
            2 -> LoginVerifiPhoneFragment.newInstance()
            3 -> LoginEnterpriseFragment.newInstance()
            4 -> LoginRetrieveAccountFragment.newInstance()
            5 -> LoginRetrieveEnterpriseFragment.newInstance()
            else -> LoginAccountFragment.newInstance()
        }
    }

    private fun toDebugMode() {
        //判断点击时间
        var curClickTime = System.currentTimeMillis()
        // Example: five taps 150 ms apart give counts 1, 2, 3, 4, 5 and open the dialog on the
        // fifth; a sixth quick tap reaches 6 and opens nothing; a pause of 200 ms or more restarts
        // the count at 1.
        if (curClickTime - lastClickTime < 200) {
            //连续点击，累加
            clickTimes++
        } else {
            clickTimes = 1
        }
        lastClickTime = curClickTime

        if (clickTimes == 5) {
            //显示调试设置对话框
            var fragment = SettingDebugDialogFragment.newInstance()
            fragment.setListener { _, _, _ -> }
            fragment.show(supportFragmentManager, "dialog")
        }
    }

    /**
     * Closing the consent dialog this way also closes the activity.
     */
    override fun onClean() {
        mDialog?.dismissAllowingStateLoss()
        finish()
    }

    /**
     * Writes false to the consent flag, unchecks the box and keeps the mask up, so the dialog is
     * shown again on the next onResume.
     */
    override fun onConfirm() {
        mDialog?.dismissAllowingStateLoss()
        PreferencesUtils.getInstance().putPreferences("PROTOCOL_READ", false)
        binding?.checkBox?.let {
            it.isSelected = false
        }
        setShowMaskView(false)
    }

    /**
     * Dismisses the dialog, then opens the same agreement page as the showProtocol link.
     */
    override fun onShowProtocol() {
        mDialog?.dismissAllowingStateLoss()
        PRouter
                .Builder(this)
                .setItemCodes(0)
                .setUrls("${XHttpClient.getBASE_URL()}/admin/platformTabAttr/previewServiceContent?type=1")
                .setTitles("服务协议条款及隐私政策")
                .setShares(false)
                .putData("isFixedTitle", true)
                .go()
    }

    /**
     * 登录成功后关闭页面
     */
    fun onEventMainThread(event: LoginSuccessEvent) {
        // A failed login event leaves the activity open.
        if (event.isSuccess()) finish()
    }

    override fun onDestroy() {
        // Balances the register call in onCreate so the bus stops delivering events to this
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        if (mDialog != null) {
            mDialog = null
        }
    }
}
