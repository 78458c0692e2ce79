/*
 * A transfer home fragment that draws under a transparent status bar, routes its tap targets
 * through PRouter by numeric item code, and lists past transfer recipients. initData builds the
 * adapter and sends a TransferHistoryRequest behind a loading dialog. The shared onResponse
 * callback tells the two replies apart by their type. A history reply fills the adapter. Tapping a
 * recipient sends a CheckUserNameRequest, and its reply opens the transfer detail screen.
 */
package cn.telvobex.feparks.function.pay

import android.graphics.Color
import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.NewTransferHomepageBinding
import cn.telvobex.feparks.function.main.utils.PRouter
import cn.telvobex.feparks.function.pay.adapter.TransferHomePageAdapter
import cn.telvobex.feparks.model.protocol.pay.CheckUserNameRequest
import cn.telvobex.feparks.model.protocol.pay.CheckUserNameResponse
import cn.telvobex.feparks.model.protocol.pay.TransferHistoryRequest
import cn.telvobex.feparks.model.protocol.pay.TransferHistoryResponse
import cn.telvobex.feparks.model.vo.TransferAccountVO
import cn.telvobex.support.component.NewBaseFragment
import cn.telvobex.support.http.base.Request
import cn.telvobex.support.http.base.Response

class NewTransferHomePagerActivity : NewBaseFragment<NewTransferHomepageBinding>() {
    /**
     * The adapter is created in initData, which runs in initFragment before any request is sent,
     * so onResponse can dereference it with !!.
     */
    var adapter: TransferHomePageAdapter? = null
    /**
     * Holds the recipients from the latest history response, which are also handed to the adapter.
     */
    private var list: List<TransferAccountVO>? = null

    override fun getLayout(): Int {
        return R.layout.new_transfer_homepage
    }

    override fun initFragment() {
        setStatusBar()
        initData()
        setListener()
    }

    fun setListener() {
        // Each tap target builds a router with its own item code and navigates at once.
        binding!!.searchPhone.setOnClickListener { PRouter.Builder(context).setItemCodes(Integer.valueOf(604)).go() }
        binding!!.llTransferCollection.setOnClickListener { PRouter.Builder(context).setItemCodes(Integer.valueOf(607)).go() }
        // 扫一扫
        binding!!.llTransferScan.setOnClickListener { PRouter.Builder(context).setItemCodes(Integer.valueOf(602)).go() }
        // 交易记录
        binding!!.llTransferRecord.setOnClickListener { PRouter.Builder(context).setItemCodes(Integer.valueOf(606)).go() }
        // The back button finishes the host activity, not just this fragment.
        binding!!.toolbarCustomLayout.back.setOnClickListener { activity!!.finish() }
    }

    private fun setStatusBar() {
        // Window.statusBarColor exists only from API 21, so older devices skip the block and keep
        // their default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = activity!!.window
            // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE
            // keeps the insets fixed when system bars change.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    fun initData() {
        // 收款人列表
        adapter = TransferHomePageAdapter(context)
        // A row tap does not open the transfer screen directly. It first checks the username on
        // the server, and the result is handled in onResponse.
        adapter!!.setListener(object : TransferHomePageAdapter.ItemClickListener {
            override fun click(vo: TransferAccountVO) {
                val request = CheckUserNameRequest()
                request.username = vo.to_username
                request4Https(request, CheckUserNameResponse::class.java)
            }
        })
        adapter!!.setFootStatus(2)
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        val request = TransferHistoryRequest()
        // The dialog shown here is hidden in onResponse, whatever the type of the reply.
        showLoadingDialog()
        request4Https(request, TransferHistoryResponse::class.java)
    }

    override fun onResponse(request: Request, response: Response) {
        super.onResponse(request, response)
        // Hiding happens before the type checks, so a CheckUserNameResponse also closes any
        // dialog.
        hiddenLoadingDialog()
        if (response is TransferHistoryResponse) {
            list = response.listuser
            // notifyDataSetChanged redraws the whole list after the data set is replaced.
            adapter!!.setDataSet(list)
            adapter!!.notifyDataSetChanged()
        }

        // 验证成功后，跳到转账界面
        if (response is CheckUserNameResponse) {
            // The check response itself is passed to newIntent to build the detail screen.
            activity!!.startActivity(TransferAccountsDetailNewActivity.newIntent(activity, response))
        }
    }
}
