/*
 * Fragment screen for receiving payments by QR code. It renders a QR image holding the user's
 * encrypted phone number, and rebuilds it to also carry an amount or remark when a CollectionEvent
 * arrives. initFragment sets up the views, the first QR code and an RxJava timer. Every three
 * seconds the timer requests the receipt history from startTime up to now, and onResponse feeds
 * non-empty results into the list adapter. EventBus registration in initFragment and
 * unregistration plus timer disposal in onDestroy bracket the fragment's lifetime.
 */
package cn.telvobex.feparks.function.pay

import android.graphics.Color
import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.NewCollectionBinding
import cn.telvobex.feparks.function.main.utils.PRouter
import cn.telvobex.feparks.function.pay.adapter.CollectionListAdapter
import cn.telvobex.feparks.function.pay.bean.CollectionInfoQRCode
import cn.telvobex.feparks.function.pay.bean.GetHistoryReceiptsRequest
import cn.telvobex.feparks.function.pay.bean.GetHistoryReceiptsResponse
import cn.telvobex.feparks.function.pay.event.CollectionEvent
import cn.telvobex.feparks.model.vo.UserVO
import cn.telvobex.support.component.NewBaseFragment
import cn.telvobex.support.http.base.Request
import cn.telvobex.support.http.base.Response
import cn.telvobex.support.utils.AESCipher
import cn.telvobex.support.utils.DateTimeUtils
import cn.telvobex.support.utils.GsonUtils
import cn.telvobex.support.utils.PayUtils
import cn.telvobex.support.utils.ScreenUtils
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.utils.UserVOHelper

import com.xys.libzxing.zxing.encoding.EncodingUtils

import de.greenrobot.event.EventBus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.concurrent.TimeUnit

class NewCollectionActivity : NewBaseFragment<NewCollectionBinding>() {
    /**
     * Current user, read in initFragment. Its phone number is what every QR payload encodes, and a
     * null user passes a null phone to the encryption.
     */
    private var userDao: UserVO? = null
    private var adapter: CollectionListAdapter? = null
    private var disposable: Disposable? = null
    /**
     * Start of the receipt window, fixed when the fragment is set up. Every poll asks for receipts
     * from this moment up to the poll's own time, so only payments received while the screen is
     * open are listed.
     */
    private var startTime: String? = null

    override fun getLayout(): Int {
        return R.layout.new_collection
    }

    override fun initFragment() {
        EventBus.getDefault().register(this)
        setStatusBar()
        userDao = UserVOHelper.getInstance().currUserVO
        setQrCode()
        binding.llSetMoney.visibility = View.GONE
        binding.tvRemark.visibility = View.GONE
        binding.toolbarCustomLayout.toolbarTitleTv.text = "二维码收款"
        binding.toolbarCustomLayout.back.visibility = View.VISIBLE
        binding.toolbarCustomLayout.back.setOnClickListener { activity!!.finish() }
        binding.toolbarCustomLayout.moreClose.visibility = View.GONE
        // The same button toggles. When it shows the clear-money text, it resets amount and remark
        // and restores the plain QR code. Otherwise it navigates through PRouter with item code
        // 6070.
        binding.setMoney.setOnClickListener {
            if (binding.setMoney.text.toString() == getString(R.string.clear_money)) {
                binding.tvMoney.text = ""
                binding.llSetMoney.visibility = View.GONE
                binding.tvRemark.visibility = View.GONE
                setQrCode()
                binding.setMoney.text = getString(R.string.set_money)
            } else PRouter.Builder(activity).setItemCodes(6070).go()
        }
        binding.collectionRecord.setOnClickListener { PRouter.Builder(activity).setItemCodes(6071).go() }
        binding.saveMoney.setOnClickListener(SaveMoneyClickListener(this))
        // This must be set before timerTask starts, because fetchData dereferences startTime with
        // !!.
        startTime = DateTimeUtils.getData(Date())
        timerTask()
        adapter = CollectionListAdapter(activity)
        adapter!!.setFootStatus(2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    fun timerTask() {
        // interval emits its first tick after three seconds, not immediately, and keeps ticking
        // until onDestroy disposes it. Ticks are moved to the main thread before fetchData runs.
        disposable = Observable.interval(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { fetchData() }
    }

    fun fetchData() {
        val request = GetHistoryReceiptsRequest(PayUtils.getCardNo(), startTime!!, DateTimeUtils.getData(Date()))
        // The sign is computed with the pay password over the request after the card number and
        // time range are already in place.
        request.sign = PayUtils.createSign(request, PayUtils.getPayPassword())
        request.url = "getHistoryReceiptsList"
        request(request, GetHistoryReceiptsResponse::class.java)
    }

    //生成二维码
    private fun setQrCode() {
        val collectionInfoQRCode = CollectionInfoQRCode()
        // The phone number is AES-encrypted before it goes into the payload. The payload JSON is
        // then drawn as a 200 by 200 dp bitmap.
        collectionInfoQRCode.collectPhone = AESCipher.aesEncryptString(userDao?.phone, "parks#collection")
        val json = GsonUtils.vo2Json(collectionInfoQRCode)
        binding.ivMoneyQr.setImageBitmap(EncodingUtils.createQRCode(json, ScreenUtils.dp2px(200), ScreenUtils.dp2px(200), null))
    }

    //沉浸式
    private fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            val window = activity!!.window
            val decorView = window.decorView
            // The stable and fullscreen layout flags let content draw beneath the now transparent
            // status bar. Below API 21 nothing changes.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    //收款回调
    fun onEventMainThread(event: CollectionEvent?) {
        val collectionInfoQRCode = CollectionInfoQRCode()
        collectionInfoQRCode.collectPhone = AESCipher.aesEncryptString(userDao?.phone, "parks#collection")
        // Both money and remark are dereferenced with !!, so a CollectionEvent must carry non-null
        // values for both. An empty string skips its section. The label shows the raw text, while
        // the payload gets StringUtils.parse2Int of it.
        if (event!!.money!!.isNotEmpty()) {
            binding.llSetMoney.visibility = View.VISIBLE
            binding.tvMoney.text = event.money
            collectionInfoQRCode.collectAmount = StringUtils.parse2Int(event.money)
            binding.setMoney.text = "清除金额"
        }
        if (event.remark!!.isNotEmpty()) {
            binding.tvRemark.visibility = View.VISIBLE
            binding.tvRemark.text = event.remark
            collectionInfoQRCode.collectRemark = event.remark
        }
        val json = GsonUtils.vo2Json(collectionInfoQRCode)
        binding.ivMoneyQr.setImageBitmap(EncodingUtils.createQRCode(json, ScreenUtils.dp2px(200), ScreenUtils.dp2px(200), null))
    }


    override fun onResponse(request: Request?, response: Response?) {
        super.onResponse(request, response)
        if (response is GetHistoryReceiptsResponse) {
            // An empty list leaves the adapter showing the previous results, so a poll never
            // clears rows. A null data or info_list throws.
            if (response.data!!.info_list!!.size > 0) {
                adapter!!.setDataSet(response.data?.info_list)
                adapter!!.headerVisibility(true)
                adapter!!.setHeaderData(response.data?.total_fee_Y)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stops the polling so no further requests fire after the fragment is gone.
        if (null != disposable) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
    }
}
