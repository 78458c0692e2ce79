/*
 * Shows the member's rotating payment code and carries out the payment that a scan of it starts.
 * PayManager is built with this fragment, which implements PayStatusListener, and the three status
 * callbacks each show one of three layouts; only the payable state starts loading. Loading fetches
 * a signed token, or an offline one without network, and draws it into two alternating code views.
 * The first token response starts two self-reposting Handler loops: a token refresh every two
 * minutes and an order poll every WAIT_SECOND seconds. A polled order either opens the bill at
 * once or sets isPaying and asks for fingerprint or password; success, cancel or most failures
 * clear isPaying, and while it is set polling sends no requests.
 */
package cn.telvobex.feparks.function.pay

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast

import cn.telvobex.feep.fingerprint.BiometricManager
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.PayNewShowQrCardBinding
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.function.main.utils.PRouter
import cn.telvobex.feparks.function.pay.dialog.CheckPayPasswordDialog
import cn.telvobex.feparks.function.pay.dialog.PayYFTMoreDialogFragment
import cn.telvobex.feparks.function.pay.dialog.ShowQRCodeDialogFragment
import cn.telvobex.feparks.function.pay.utils.PayManager
import cn.telvobex.feparks.function.pay.utils.PayStatusListener
import cn.telvobex.feparks.model.eventbus.PayMessageEvent
import cn.telvobex.feparks.model.eventbus.RechargeStatusEvent
import cn.telvobex.feparks.model.protocol.MemberCardInfoRequest
import cn.telvobex.feparks.model.protocol.MemberCardInfoResponse
import cn.telvobex.feparks.model.protocol.PayByPwdRightRequest
import cn.telvobex.feparks.model.protocol.PayByPwdRightResponse
import cn.telvobex.feparks.model.protocol.pay.GetPayTokenRequest
import cn.telvobex.feparks.model.protocol.pay.GetPayTokenResponse
import cn.telvobex.feparks.model.protocol.pay.QueryUnCheckOrderRequest
import cn.telvobex.feparks.model.protocol.pay.QueryUnCheckOrderResponse
import cn.telvobex.feparks.model.vo.UserVO
import cn.telvobex.feparks.utils.ToastUtils
import cn.telvobex.support.component.NewBaseFragment
import cn.telvobex.support.http.base.Request
import cn.telvobex.support.http.base.Response
import cn.telvobex.support.storage.PreferencesUtils
import cn.telvobex.support.utils.DateTimeUtils
import cn.telvobex.support.utils.EncryptUtils
import cn.telvobex.support.utils.PayUtils
import cn.telvobex.support.utils.ScanUtils
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.utils.SystemUtils
import cn.telvobex.support.utils.UserVOHelper
import cn.telvobex.support.view.EnterPayPasswordDialog
import cn.telvobex.support.view.ShowCodeView

import com.baidu.mobstat.StatService

import de.greenrobot.event.EventBus

/**
 * 消费扣款-展示付款二维码界面
 */
class NewShowQRCardActivity : NewBaseFragment<PayNewShowQrCardBinding>(), BiometricManager.OnFingerprintCheckedListener, PayStatusListener {
    /**
     * Only the payable state enables the shortcut tiles and starts token loading; the other two
     * states leave loading and polling unstarted.
     */
    override fun canPayStatus() {
        payLayoutStatus(true)
        initListItem(true)
        startLoaderData()
    }

    override fun notOpenStatus() {
        payLayoutStatus(isNotOpen = true)
        initListItem(false)
        // The open button first asks the server for member card info; onResponse then either
        // toasts that the park has not enabled payment, when isOpenPay is "0", or routes onward.
        binding.notOpenLayout.tvBtn.setOnClickListener { _ ->
            request(MemberCardInfoRequest(), MemberCardInfoResponse::class.java)
        }
    }

    override fun notPasswordStatus() {
        payLayoutStatus(isNotPassword = true)
        initListItem(false)
        binding.notPasswordLayout.tvBtn.setOnClickListener { _ ->
            PreferencesUtils.getInstance().putPreferences("fingerprint_identifier", false)
            FEFunctions.PAY_SETPASSWORD.go(context)
        }
    }

    /**
     * Shows exactly the layouts whose flag is true; null and the false defaults both hide, so each
     * caller naming one flag true leaves a single layout visible.
     */
    private fun payLayoutStatus(isCanPay: Boolean? = false, isNotOpen: Boolean? = false, isNotPassword: Boolean? = false) {
        //可支付
        binding.qrCodeLayout.codeLayout.visibility = if (isCanPay == true) View.VISIBLE else View.GONE
        //未开通
        binding.notOpenLayout.codeLayout.visibility = if (isNotOpen == true) View.VISIBLE else View.GONE
        //未设置密码或密码被锁
        binding.notPasswordLayout.codeLayout.visibility = if (isNotPassword == true) View.VISIBLE else View.GONE
    }

    override fun getLayout(): Int = R.layout.pay_new_show_qr_card

    override fun initFragment() {
        EventBus.getDefault().register(this)
        mPayManager = PayManager(this)
        // The reported status arrives through canPayStatus, notOpenStatus or notPasswordStatus,
        // which decide what the page shows.
        mPayManager?.getPayStarus()
        // FLAG_SECURE keeps the window's content, including the payment code, out of screenshots
        // and non-secure displays.
        activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // userVO must be set before initToolbar, which dereferences it with !! for the park name.
        userVO = UserVOHelper.getInstance().currUserVO
        initToolbar()
        StatService.onEvent(activity, "展示二维码", "生成付款二维码", 1)
    }

    private fun initToolbar() {
        setStatusBar()
        binding.toolbarCustomLayout.apply {
            // The back arrow is kept only where CheckUtil.isParticular holds; the close icon
            // finishes the activity in either case.
            if (CheckUtil.isParticular(activity)) {

            } else {
                back.visibility = View.GONE
            }
            back.setOnClickListener { activity?.finish() }
            toolbarTitleTv.text = userVO!!.parkName
            toolbarTitleTv.visibility = View.VISIBLE
            closeIcon.setOnClickListener { activity?.finish() }
            moreIcon.setOnClickListener {
                // In the isParticular case the more dialog is created once and reused on later
                // taps; otherwise the more page opens as a separate function.
                if (CheckUtil.isParticular(activity)) {
                    if (moreDialog == null) {
                        moreDialog = PayYFTMoreDialogFragment()
                    }
                    moreDialog?.show(activity?.supportFragmentManager, "moreDialog")
                } else {
                    FEFunctions.PAY_MORE.go(context)
                }
            }
        }
    }

    /**
     * Both polling runnables are posted to this handler, and cancelTokenTask and cancelOrderTask
     * remove them by identity.
     */
    private val handler = Handler()
    /**
     * Milliseconds between order checks, set from the WAIT_SECOND preference in startLoaderData;
     * with the default 5 this is 5000.
     */
    private var orderRefreshPeriod: Int = 0
    /**
     * Order from the latest poll that passed onConfirmOrder's checks; the password dialog, the
     * payment request and the success handler all read it with !!.
     */
    private var currOrder: QueryUnCheckOrderResponse? = null
    /**
     * Code view that received the newest token; switchCurrCodeView toggles it between codeView1
     * and codeView2.
     */
    private var currCodeView: ShowCodeView? = null
    /**
     * True from a status "2" order until the payment succeeds, is cancelled or fails with a code
     * other than "-2"; while true, fetchOrder sends nothing and onConfirmOrder ignores orders.
     */
    private var isPaying = false
    /**
     * Timestamp of the last showQRCode call, compared in onResume against refreshPeriod.
     */
    private var lastTokenUpdateTime: Long = 0
    private var userVO: UserVO? = null
    /**
     * Becomes true after the first token response; guards the one-time start of both loops and the
     * flipper advance.
     */
    private var isInitOk = false
    private val refreshPeriod = 2 * 60 * 1000 //更新支付码的间隔时间


    /**
     * Refetches the token and reposts itself, so once started it repeats every refreshPeriod until
     * removed from the handler.
     */
    private val refreshTokenRunnable = object : Runnable {
        override fun run() {
            fetchToken()
            distributeTokenTask()
        }
    }

    /**
     * Same self-reposting pattern for order polling; fetchOrder may skip the request while paying,
     * but the loop keeps running.
     */
    private val checkOrderRunnable = object : Runnable {
        override fun run() {
            fetchOrder()
            distributeOrderTask()
        }
    }

    private fun startLoaderData() {
        val preferences = PreferencesUtils.getInstance().getPreferences("WAIT_SECOND", 5)
        // WAIT_SECOND is stored in seconds; a stored 3 becomes 3000 ms between polls.
        orderRefreshPeriod = preferences!! * 1000

        if (SystemUtils.isNetworkAvailable(activity)) {
            fetchToken()
        } else {
            // Without network the offline token is drawn only after the code layout has gone
            // through a layout pass; the listener removes itself, so this runs once.
            binding.qrCodeLayout.codeLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.qrCodeLayout.codeLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    showOfflineToken()
                }
            })
        }
        binding.qrCodeLayout.flipper.apply {
            inAnimation = AnimationUtils.loadAnimation(context, R.anim.push_up_in)
            outAnimation = AnimationUtils.loadAnimation(context, R.anim.push_up_out)
        }
        // showPasswordDialog dereferences this with !!, so fingerprint payment depends on this
        // line having run.
        mBiometricManager = BiometricManager(activity, this)
    }

    internal var mPayManager: PayManager? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 20 is the one scanQuick sets, so only scan results are forwarded to
        // ScanUtils.
        if (requestCode == 20 && resultCode == Activity.RESULT_OK && data != null) {
            val string = data.extras!!.getString("result")
            ScanUtils.gotoScanResultActivity(activity, string)
        }
    }

    private fun setStatusBar() {
        // From API 21 the content is laid out under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = activity!!.window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            activity!!.window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * With isClick false the scan and collection listeners are removed; the pay tile never gets a
     * listener, and the recharge text is clickable in either state.
     */
    private fun initListItem(isClick: Boolean) {
        var textColor = Color.parseColor("#ff8b8b8c")

        //第一个扫一扫
        binding.layoutScanQuick.apply {
            icon.setBackgroundResource(R.drawable.yft_scan_icon)
            title.setTextColor(textColor)
            title.text = "扫一扫"
            if (isClick) layout.setOnClickListener { scanQuick() } else layout.setOnClickListener(null)
        }
        //充值
        binding.qrCodeLayout.rechargeTv.apply {
            setOnClickListener {
                StatService.onEvent(activity, "点击充值按钮", "充值页_充值按钮点击事件", 1)
                PRouter.Builder(context).setItemCodes(603).go()
            }
        }

        //第二个 收款码
        binding.layoutCollection.apply {
            icon.setBackgroundResource(R.drawable.yft_collection_icon)
            title.text = "收款码"
            title.setTextColor(textColor)
            if (isClick) layout.setOnClickListener { PRouter.Builder(context).setItemCodes(607).go() }
            else
                layout.setOnClickListener(null)
        }
        //第三个 付款码
        binding.layoutPay.apply {
            icon.setBackgroundResource(R.drawable.yft_pay_icon_bg)
            title.text = "付款码"
            if (!isClick)
                layout.setOnClickListener(null)
        }
    }

    private fun scanQuick() {
        PRouter.Builder(context).setItemCodes(602).setRequestCodes(20).go()
    }

    private fun fetchToken() {
        val request = GetPayTokenRequest()
        // Each token request carries a fresh random nonce and is signed with the stored pay
        // password.
        request.nonce_str = PayUtils.getRandom()
        request.sign = PayUtils.createSign(request, PayUtils.getPayPassword())
        request4HttpsNoLeak(request, GetPayTokenResponse::class.java)
    }

    private fun fetchOrder() {
        if (!isPaying) {
            request4HttpsNoLeak(QueryUnCheckOrderRequest(), QueryUnCheckOrderResponse::class.java)
        }
    }

    override fun onResponse(request: Request, response: Response) {
        if (request is GetPayTokenRequest) {
            onTokenResponse(response as GetPayTokenResponse)
        } else if (request is PayByPwdRightRequest) {
            // Payment confirmed: clears isPaying and copies order_id and advert_data from the
            // payment response into currOrder before the bill page is built from it.
            isPaying = false
            val payResp = response as PayByPwdRightResponse
            currOrder!!.order_id = payResp.order_id
            currOrder!!.advert_data = payResp.advert_data
            gotoBillActivity(currOrder!!)
        } else if (request is QueryUnCheckOrderRequest) {
            onConfirmOrder(response as QueryUnCheckOrderResponse)
        } else if (request is MemberCardInfoRequest) {
            val response = response as MemberCardInfoResponse
            if (TextUtils.equals("0", response.isOpenPay)) {
                ToastUtils.showToast("该园区还未开通园付通")
            } else {
                PRouter.Builder(context).setItemCodes(601).go()
            }
        }
    }


    private fun onConfirmOrder(orderResponse: QueryUnCheckOrderResponse) {
        // An order is acted on only if order_id and status are both non-blank and no payment is in
        // progress; status "1" opens the bill at once, "2" starts authentication, and any other
        // status is stored in currOrder after a vibration without further action.
        if (!StringUtils.isBlank(orderResponse.order_id)
                && !StringUtils.isBlank(orderResponse.status)
                && !isPaying) {
            currOrder = orderResponse
            SystemUtils.vibrate()
            if ("1" == orderResponse.status) {
                gotoBillActivity(orderResponse)
            } else if ("2" == orderResponse.status) {
                isPaying = true
                showPasswordDialog()
            }
        }
    }

    private fun gotoBillActivity(orderResponse: QueryUnCheckOrderResponse) {
        StatService.onEvent(activity, "扣款成功", "扣款成功页面", 1)
        startActivity(BillDetailActivity.newIntent(context, PayUtils.response2PayMessage(orderResponse), true))
        // In the isParticular case the host activity closes after opening the bill.
        if (CheckUtil.isParticular(activity)) {
            activity!!.finish()
        }
    }

    private fun onTokenResponse(resp: GetPayTokenResponse) {
        // First token only: starts both loops and hides the loading mask; later responses, from
        // the refresh loop or onResume, just redraw the code.
        if (!isInitOk) {
            distributeOrderTask()
            distributeTokenTask()
            binding.qrCodeLayout.loadingMaskView.showFinishLoad()
        }
        val token = resp.access_token
        showQRCode(token)
        // An empty balance, as on the offline path, keeps the amount already shown.
        if (!TextUtils.isEmpty(resp.balance)) {
            binding.qrCodeLayout.amountTv.text = resp.balance
        }
        // Set after showQRCode, so the first code is drawn without advancing the flipper.
        isInitOk = true
    }

    private fun showOfflineToken() {
        val tokenResponse = GetPayTokenResponse()
        // A failed offline token lookup is reported with a toast and leaves the code area
        // unchanged.
        try {
            tokenResponse.access_token = PayUtils.getOfflineToken()
            onTokenResponse(tokenResponse)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast("出错了-508")
        }

    }


    override fun onFailure(request: Request, errorCode: String, errorMsg: String?) {
        // Error code "100" only toasts; for a payment attempt it also clears isPaying so that
        // polling resumes sending requests.
        if (TextUtils.equals("100", errorCode)) {
            if (request is PayByPwdRightRequest) isPaying = false
            hiddenLoadingDialog()
            ToastUtils.showToast("网络异常，请检查网络后重试！")
            return
        }
        if (isFailureMessage(errorMsg, "Network is unreachable")
                || isFailureMessage(errorMsg, "Unable to resolve host")) {
            hiddenLoadingDialog()
            ToastUtils.showToast("网络异常，请检查网络后重试！")
            return
        }

        // Other token failures fall back to the offline token and other payment failures go to
        // onPayFailure; failures of the remaining request types are ignored.
        if (request is GetPayTokenRequest) {
            showOfflineToken()
        } else if (request is PayByPwdRightRequest) {
            onPayFailure(errorCode, errorMsg)
        }
    }

    private fun onPayFailure(errorCode: String, errorMsg: String?) {
        hiddenLoadingDialog()
        // "-2" keeps isPaying true and reopens the password dialog for another try; any other code
        // ends the attempt.
        if ("-2" == errorCode) {
            ToastUtils.showToast(errorMsg)
            showEnterPasswordDialog()
        } else {
            isPaying = false
            ToastUtils.showToast(errorMsg, "支付失败了")
        }
    }

    private fun showQRCode(token: String) {
        lastTokenUpdateTime = DateTimeUtils.getTimestamp()
        // Brightness is raised before the blank check, so it is raised even when no code is drawn.
        SystemUtils.setBrightness(context, 1.0f)
        if (StringUtils.isBlank(token)) {
            Toast.makeText(context, "支付码为空，退出再重来一次吧", Toast.LENGTH_SHORT).show()
        } else {
            // Each new token is drawn into the other code view, so consecutive tokens alternate
            // between codeView1 and codeView2.
            switchCurrCodeView()
            currCodeView!!.showCode(token)
            val tvBarCode = binding.qrCodeLayout.tvBarCode
            tvBarCode.setOnClickListener { showBarCodeDialog(token) }
            val builder = StringBuilder()
            //前四位显示原文，其余用*遮盖，每四位前加空格
            token.forEachIndexed { idx: Int, c: Char ->
                builder.append(if (idx >= 4) {
                    // For a 10-character token ABCDEFGHIJ the result is "ABCD **** **": indices 0
                    // to 3 stay, and indices 4 and 8 each add a leading space.
                    if (idx % 4 == 0) " *" else "*"
                } else {
                    c.toString()
                })
            }

            // The masked text is followed by a grey label; tapping it opens the bar code dialog
            // with the full token.
            tvBarCode.text = Html.fromHtml(builder.toString() + "<font color='#333333'> 查看数字</font>")
            tvBarCode.visibility = View.VISIBLE
            binding.qrCodeLayout.codeView1.setOnClickeListener { view -> codeListener(view, token) }
            binding.qrCodeLayout.codeView2.setOnClickeListener { view -> codeListener(view, token) }
            binding.layoutPay.apply {
                // After the first token, the flipper advances to its next child each time a new
                // code is drawn.
                if (isInitOk) {
                    binding.qrCodeLayout.flipper.showNext()
                }
            }
        }
    }


    private fun codeListener(view: View, token: String) {
        if (view.id == R.id.code_view_qr_code) {
            showQrCodeDialog(token)
        } else if (view.id == R.id.code_view_bar_code) {
            showBarCodeDialog(token)
        }
    }


    private var mQrCodeDialog: ShowQRCodeDialogFragment? = null

    private fun showQrCodeDialog(token: String) {
        // An open dialog is updated in place with the new token; a missing or dismissed one is
        // replaced by a fresh dialog.
        if (mQrCodeDialog == null || mQrCodeDialog!!.isDismiss) {
            mQrCodeDialog = ShowQRCodeDialogFragment().setToken(token).setShowQrCode(true)
            mQrCodeDialog?.show(activity!!.supportFragmentManager, "qrCodeDialog")
        } else {
            mQrCodeDialog?.notification(token)
        }
    }

    private var mBarCodeDialog: ShowQRCodeDialogFragment? = null
    private fun showBarCodeDialog(token: String) {
        // Bar code variant of the same reuse rule, kept in its own field and under its own tag.
        if (mBarCodeDialog == null || mBarCodeDialog!!.isDismiss) {
            mBarCodeDialog = ShowQRCodeDialogFragment().setToken(token).setShowQrCode(false)
            mBarCodeDialog?.show(activity!!.supportFragmentManager, "barCodeDialog")
        } else {
            mBarCodeDialog?.notification(token)
        }
    }

    private fun switchCurrCodeView() {
        // null goes to codeView1, codeView1 to codeView2, and codeView2 back to codeView1.
        currCodeView = if (currCodeView == null || currCodeView === binding.qrCodeLayout.codeView2) {
            binding.qrCodeLayout.codeView1
        } else {
            binding.qrCodeLayout.codeView2
        }
    }

    internal var mCheckPayPasswordDialog: CheckPayPasswordDialog? = null

    private fun showPasswordDialog() {
        // Fingerprint is used only when the stored preference is on and BiometricManager reports
        // it enabled; otherwise the password dialog opens.
        val mIdentifier = PreferencesUtils.getInstance().getPreferences<Any>("fingerprint_identifier", false) as Boolean
        if (mIdentifier && mBiometricManager!!.isFingerprintEnable) {
            mBiometricManager!!.startBiometric()
        } else {
            showEnterPasswordDialog()
        }
    }

    /**
     * A PayMessageEvent triggers an immediate order check outside the polling schedule, still
     * subject to isPaying.
     */
    fun onEventMainThread(event: PayMessageEvent) {
        fetchOrder()
    }

    private var enterPayPasswordDialog: EnterPayPasswordDialog? = null
    private fun showEnterPasswordDialog() {
        // A new dialog is created on each call, including retries after a "-2" failure.
        enterPayPasswordDialog = EnterPayPasswordDialog(activity)
        enterPayPasswordDialog?.setListener(object : EnterPayPasswordDialog.DialogListener {
            override fun onFinish(password: String) {
                // The typed password is SHA1-hashed before it is used as the signing key.
                val newPassword = EncryptUtils.SHA1(password)
                payWithInputPassword(newPassword)
            }

            override fun onCancel() {
                // Cancelling clears isPaying, so the next poll can pick up orders again.
                isPaying = false
            }
        })
        enterPayPasswordDialog?.show()
        // Shows the amount from currOrder, which onConfirmOrder set before this dialog could open.
        enterPayPasswordDialog?.setOrderInfo(currOrder!!.actual_fee)
    }


    /**
     * Both authentication paths end here; the signing key is the stored pay password after
     * fingerprint success and the SHA1 of the typed password otherwise.
     */
    private fun payWithInputPassword(newPassword: String) {
        val validationRequest = PayByPwdRightRequest()
        validationRequest.member_id = PayUtils.getCardNo()
        validationRequest.order_id = currOrder!!.order_id
        validationRequest.nonce_str = PayUtils.getRandom()
        validationRequest.sign = PayUtils.createSign(validationRequest, newPassword)
        request4HttpsNoLeak(validationRequest, PayByPwdRightResponse::class.java as Class<PayByPwdRightResponse>)
        showLoadingDialog()
    }

    private fun distributeTokenTask() {
        handler.postDelayed(refreshTokenRunnable, refreshPeriod.toLong())
    }

    private fun distributeOrderTask() {
        handler.postDelayed(checkOrderRunnable, orderRefreshPeriod.toLong())
    }

    /**
     * Removing first keeps a single pending refresh, so the loop restarts with a full interval.
     */
    private fun redistributeTokenTask() {
        cancelTokenTask()
        distributeTokenTask()
    }

    private fun cancelTokenTask() {
        handler.removeCallbacks(refreshTokenRunnable)
    }

    private fun cancelOrderTask() {
        handler.removeCallbacks(checkOrderRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Nothing restarts before the first token, since onTokenResponse starts the loops then.
        if (isInitOk) {
            // Order polling was removed in onPause, so this posts a single fresh loop.
            distributeOrderTask()
            fetchToken()
            // After a three-minute pause the last token is 180000 ms old, over the 120000 ms
            // period, so the pending refresh is rescheduled a full period from now; the fetchToken
            // above already requests a new code.
            if (DateTimeUtils.getTimestamp() - lastTokenUpdateTime > refreshPeriod) {
                redistributeTokenTask()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.apply { inflate(R.menu.menu_show_qr_card, menu) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Every item, including a null one, is reported as handled.
        item ?: return true
        if (item.itemId == R.id.pay_setting) {
            PRouter.Builder(context).setItemCodes(605).go()
        }
        return true
    }

    /**
     * 页面暂停时取消订单轮询和指纹识别
     */
    override fun onPause() {
        super.onPause()
        // Removing the order callback here keeps onResume from adding a second polling loop; the
        // token loop is left running.
        cancelOrderTask()
        mBiometricManager?.cancelBiometric()
    }

    private var mBiometricManager: BiometricManager? = null

    override fun onAuthenticationSucceeded() {
        // After fingerprint success the stored pay password signs the payment in place of a typed
        // one.
        val payPassword = PayUtils.getPayPassword()
        payWithInputPassword(payPassword)
    }

    override fun onFingerprintEnable(isFingerprintEnable: Boolean) {
        // Turning the preference off sends later payments straight to the password dialog.
        if (!isFingerprintEnable) {
            ToastUtils.showToast("指纹识别不可用")
            PreferencesUtils.getInstance().putPreferences("fingerprint_identifier", false)
        }
    }

    override fun onPasswordVerification() {
        // The fingerprint flow asked for password verification, so the typed-password dialog
        // opens.
        showEnterPasswordDialog()
    }

    /**
     * 充值状态变化后刷新支付状态
     */
    fun onEventMainThread(event: RechargeStatusEvent) {
        // In the isParticular case the page closes instead of rechecking the pay status.
        if (CheckUtil.isParticular(activity)) activity?.finish() else
            mPayManager?.getPayStarus()
    }

    /**
     * 界面销毁时取消支付码刷新任务并释放对象
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mCheckPayPasswordDialog != null) {
            mCheckPayPasswordDialog = null
        }
        if (enterPayPasswordDialog != null) {
            enterPayPasswordDialog = null
        }
        // Only the token loop is cancelled here; order polling was already removed in onPause.
        cancelTokenTask()
        EventBus.getDefault().unregister(this)
        // Open code dialogs are dismissed allowing state loss, since the fragment's state may
        // already be saved.
        mQrCodeDialog?.apply { if (!isDismiss) dismissAllowingStateLoss() }
        mBarCodeDialog?.apply { if (!isDismiss) dismissAllowingStateLoss() }
    }

    internal var moreDialog: PayYFTMoreDialogFragment? = null

}
