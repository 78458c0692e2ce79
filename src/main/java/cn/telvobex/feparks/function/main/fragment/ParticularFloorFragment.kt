/*
 * Renders a widget-configured page for the page id held in the inherited `event`. `loadData` first
 * draws a cached copy from `FloorModel`. It then fetches the page layout and its widget data and
 * passes the component list to `ParticularFloorAdapter`. It also builds the floating navigation
 * bar and the draggable fast button from the suspension list. Widget taps return through
 * `onItemEvent`, which applies version, enable, user-type and login gates before routing by item
 * code. Network replies land in `onResponse`, and EventBus events arrive on the main thread; many
 * of them just rerun `loadData`. The EventBus registration made in `initFragment` is released in
 * `onDestroy`.
 */
package cn.telvobex.feparks.function.main.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import java.net.URLEncoder

import cn.telvobex.MyApplication
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.ParticularFloorFragmentLayoutBinding
import cn.telvobex.feparks.db.UserDao
import cn.telvobex.feparks.function.login.fragment.VisitorLoginDialogActivity
import cn.telvobex.feparks.function.main.P
import cn.telvobex.feparks.function.main.ParticularIntentActivity
import cn.telvobex.feparks.function.main.adapter.ParticularFloorAdapter
import cn.telvobex.feparks.function.main.adapter.WidgetEventListener
import cn.telvobex.feparks.function.main.adapter.WidgetNavigationAdapter
import cn.telvobex.feparks.function.main.base.FloorDataVo
import cn.telvobex.feparks.function.main.base.FloorYftResponse
import cn.telvobex.feparks.function.main.base.WidgetEmpty
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.main.base.WidgetFast
import cn.telvobex.feparks.function.main.base.WidgetNavigation
import cn.telvobex.feparks.function.main.base.WidgetPolymorphicCard
import cn.telvobex.feparks.function.main.holder.setViewBackground
import cn.telvobex.feparks.function.main.holder.setViewPadding
import cn.telvobex.feparks.function.main.model.AfterFloorModel
import cn.telvobex.feparks.function.main.model.FloorModel
import cn.telvobex.feparks.function.main.model.NotifyDataChange
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.function.main.utils.FunctionManager
import cn.telvobex.feparks.function.main.utils.PRouter
import cn.telvobex.feparks.function.topicv4.NewTopicListActivity
import cn.telvobex.feparks.function.topicv4.TopicAddActivity
import cn.telvobex.feparks.model.eventbus.ChangeIdentityEvent
import cn.telvobex.feparks.model.eventbus.ChangePageIdEvent
import cn.telvobex.feparks.model.eventbus.NewMessageEvent
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent
import cn.telvobex.feparks.model.eventbus.RechargeStatusEvent
import cn.telvobex.feparks.model.eventbus.RefreshMarketEvent
import cn.telvobex.feparks.model.eventbus.ShareSuccessEvent
import cn.telvobex.feparks.model.eventbus.SubmitProveEvent
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent
import cn.telvobex.feparks.model.protocol.HuanXinKeFuResponse
import cn.telvobex.feparks.model.protocol.pointmall.GetIntegralResponse
import cn.telvobex.feparks.model.protocol.setting.AppConfigRequest
import cn.telvobex.feparks.model.protocol.setting.AppConfigResponse
import cn.telvobex.feparks.model.protocol.setting.YFTQueryRequest
import cn.telvobex.feparks.model.vo.ModuleVO
import cn.telvobex.feparks.utils.ToastUtils
import cn.telvobex.support.component.NewBaseFragment
import cn.telvobex.support.http.XHttpClient
import cn.telvobex.support.http.base.Request
import cn.telvobex.support.http.base.Response
import cn.telvobex.support.notchscreenutil.INotchScreen
import cn.telvobex.support.notchscreenutil.NotchScreenManager
import cn.telvobex.support.shareSDK.VO.ShareVO
import cn.telvobex.support.shareSDK.utils.ShareUtils
import cn.telvobex.support.utils.CommonUtil
import cn.telvobex.support.utils.Configurator
import cn.telvobex.support.utils.DealWithLoginManager
import cn.telvobex.support.utils.MyImageLoader
import cn.telvobex.support.utils.OpenKeyUtils
import cn.telvobex.support.utils.PayUtils
import cn.telvobex.support.utils.ScreenUtils
import cn.telvobex.support.utils.StatusBarUtil
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.utils.UserVOHelper
import cn.telvobex.support.view.smartRefreshLayout.header.GifHeader

import com.baidu.mobstat.StatService
import com.tencent.mm.opensdk.utils.Log

import de.greenrobot.event.EventBus

/**
 * Description: 特殊楼层，理论上此Fragment能够配置任何组件
 */
class ParticularFloorFragment : NewBaseFragment<ParticularFloorFragmentLayoutBinding>(), WidgetEventListener {

    /**
     * Controls whether `loadData` shows the cached floor before the network request. `initCache`
     * clears it on its first run, so the cache pass happens once per fragment instance.
     */
    private var firstOpen = true

    private var mAdapter: ParticularFloorAdapter? = null
    /**
     * Created in `initFragment` and reused by `loadData` and `initCache`; the one-off message,
     * notice and unread-count calls create their own instances instead.
     */
    private var mFloorModel: FloorModel? = null

    /**
     * Kept as a field so the scroll listener can read the first visible position.
     */
    private lateinit var layoutManager: LinearLayoutManager


    /**
     * Runs the fragment setup in dependency order. The adapter and model must exist before the
     * RecyclerView is bound and before the first `loadData`, whose callbacks call `mAdapter!!` and
     * `mFloorModel!!`.
     */
    override fun initFragment() {
        initTitleBar()
        // Without this registration the `onEventMainThread` handlers below receive nothing;
        // `onDestroy` undoes it.
        EventBus.getDefault().register(this)

        mAdapter = ParticularFloorAdapter(this, this)

        // The page name is handed to the adapter, and `onEventMainThread(RefreshMarketEvent)`
        // later compares it with the name in the event.
        event?.let {
            pageName = it.pageNameH
            mAdapter!!.setPageName(pageName)
        }

        mFloorModel = FloorModel()
        // Lets the model ask for a single row redraw by adapter position instead of a full reset
        // of the list.
        mFloorModel!!.mNotivyDataChange = object : NotifyDataChange {
            override fun notifyPos(pos: Int) {
                mAdapter!!.notifyItemChanged(pos)
            }
        }


        event?.let {
            StatService.setListName(binding.recyclerView, it.pageNameH)
            StatService.setContentTitle(binding.recyclerView, it.pageNameH + it.pageNameH)
        }

        layoutManager = LinearLayoutManager(context)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        // Pull-to-refresh, the loading mask's reload button and the initial load all go through
        // the same `loadData` path.
        binding.swipeRefreshLayout.setOnRefreshListener { loadData() }
        binding.swipeRefreshLayout.setRefreshHeader(GifHeader(activity))
        binding.swipeRefreshLayout.setHeaderHeight(60f)
        loadData()
        binding.loadingMaskView.setReloadListener { loadData() }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Image requests in the adapter are paused during drag or fling and resumed only once
            // scrolling is idle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mAdapter?.resumeRequests()
                } else {
                    mAdapter?.pauseRequests()
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 园区栏隐藏时不随滚动改变样式
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                if (binding.llPark.visibility == View.GONE) {
                    return
                }

                // `overallYScroll` is a running sum of `dy`, so it tracks the total distance
                // scrolled since creation. For example, two scrolls of 40 and 50 give 90, which is
                // compared against the distance that `CheckUtil` derives from "70".
                overallYScroll += dy
                // Under the threshold the park bar is transparent with white text and a light icon
                // over the header. At or past it, the bar turns white with dark text and switches
                // the status bar to light mode.
                if (overallYScroll < CheckUtil.getDistance("70")) {
                    binding.tvParkName.setTextColor(Color.parseColor("#ffffffff"))
                    binding.ivMessage.setImageResource(R.drawable.home_msg)
                    binding.llPark.setBackgroundColor(0)
                    StatusBarUtil.setStatusBarLightMode(activity!!.window, false)
                } else {
                    binding.tvParkName.setTextColor(Color.parseColor("#ff18191a"))
                    binding.ivMessage.setImageResource(R.drawable.home_msg_black)
                    binding.llPark.setBackgroundColor(Color.parseColor("#ffffffff"))
                    StatusBarUtil.setStatusBarLightMode(activity!!.window, true)
                }
            }
        })
        binding.recyclerView.setNestedScrollingEnabled(true)

        // Shows the current park name at once; `onEventMainThread(ChangeIdentityEvent)` refreshes
        // it after an identity switch.
        binding.tvParkName.text = UserVOHelper.getInstance().currUserVO.parkName

        binding.ivMessage.setOnClickListener { v -> PRouter.Builder(activity).setItemCodes(800).go() }

    }


    /**
     * Inside `ParticularIntentActivity`, the status bar is made transparent and switched to light
     * mode. Elsewhere, the placeholder view under the status bar is hidden on KitKat and newer and
     * shown on older versions. `setNavigationLayout` may show it again on M and below.
     */
    private fun initTitleBar() {
        if (activity is ParticularIntentActivity) {
            StatusBarUtil.setTransparentForImageViewInFragment(activity, null)
            StatusBarUtil.setLightMode(activity)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                binding.fakeStatusBar.visibility = View.GONE
            } else {
                binding.fakeStatusBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing without a page event. The layout request and the widget-data request are
     * chained with `flatMap`, so the view is only built from a page whose widgets have been filled
     * in.
     */
    private fun loadData() {
        if (event == null) {
            return
        }

        // On the first call the cached floor is drawn at once and `firstOpen` becomes false, so
        // later refreshes skip this.
        if (firstOpen) {
            initCache()
        }

        mFloorModel!!.getData(event!!.pageId).flatMap { floorVo -> mFloorModel?.getWidgetData(event!!.pageId, floorVo) }.subscribe({ vo ->
            binding.loadingMaskView.showFinishLoad()
            val currUserVO = UserVOHelper.getInstance().currUserVO
            request(AppConfigRequest(currUserVO.parkCode), AppConfigResponse::class.java)
            request(YFTQueryRequest(), FloorYftResponse::class.java)
            initView(vo, false)
        }) { e ->
            binding.swipeRefreshLayout.finishRefresh()
            binding.loadingMaskView.showFinishLoad()
            if (!firstOpen) {
                initCache()
            }
            request(YFTQueryRequest(), FloorYftResponse::class.java)
        }
    }

    /**
     * Reads the stored floor for this page and merges market data into it before drawing. `isCache
     * = true` tells `initView` not to show the empty state when the cache is missing.
     */
    private fun initCache() {
        if (event == null) {
            return
        }
        firstOpen = false
        val cacheFloorData = mFloorModel?.getCacheFloorData(event!!.pageId)
        mFloorModel?.addMarketDatoToCacheFloor(event!!.pageId, cacheFloorData)
        initView(cacheFloorData, true)
    }

    /**
     * First scans the components for header and notice types. A "homeHeader" removes the status
     * view, shows the park bar, applies notch padding and loads the unread badge. A "mineHeader"
     * only removes the status view. A "notice" sets `hasNotice`, which then stays true for this
     * fragment.
     */
    private fun initView(it: FloorDataVo?, isCache: Boolean) {
        if (it != null && it.data != null && it.data!!.components != null) {
            for (componentsVO in it.data!!.components!!) {
                if ("homeHeader" == componentsVO?.type || "mineHeader" == componentsVO?.type) {
                    removeStatusView()
                }
                if ("homeHeader" == componentsVO?.type) {
                    binding.llPark.setVisibility(View.VISIBLE)
                    showDisplayInNotch()
                    getUnreadMsgCount()
                }
                if ("notice" == componentsVO?.type) {
                    hasNotice = true
                }
            }
        }
        // An empty network result ends the refresh and shows the empty-list state. An empty cache
        // result falls through instead, so the adapter gets null items and the loading mask is
        // left to the network request.
        if (it == null || it.data == null) {
            if (!isCache) {
                binding.swipeRefreshLayout.finishRefresh()
                binding.loadingMaskView.showListEmpty()
                return
            }
        }
        binding.swipeRefreshLayout.finishRefresh()
        mAdapter!!.setItems(it?.data?.components)
        loadLayout(it?.data?.suspension)

        // Only a standalone `ParticularIntentActivity` shows the toolbar, titled with the page
        // name from the floor data.
        if (activity is ParticularIntentActivity) {
            mToolbarLayout?.visibility = View.VISIBLE
            val pageName = it?.data?.pageName
            setTitle(pageName)
        }
    }

    /**
     * Lets the layout extend into the notch, then pads the park bar below each reported cutout. It
     * uses 12dp on the sides and `rect.bottom` on top. With several cutouts, the last rect's
     * padding is the one that remains.
     */
    fun showDisplayInNotch() {
        NotchScreenManager.getInstance().setDisplayInNotch(this.activity)
        // 判断是否有挖孔屏
        NotchScreenManager.getInstance().getNotchInfo(activity,
                object : INotchScreen.NotchScreenCallback {
                    override fun onResult(notchScreenInfo: INotchScreen.NotchScreenInfo) {
                        Log.i(TAG, "Is this screen notch? " + notchScreenInfo.hasNotch)
                        if (notchScreenInfo.hasNotch) {
                            for (rect in notchScreenInfo.notchRects) {
                                Log.i(TAG,
                                        "notch screen Rect =  " + rect.toShortString())
                                binding.llPark.setPadding(ScreenUtils.dp2px(12), rect.bottom,
                                        ScreenUtils.dp2px(12), 0)
                            }
                        }
                    }
                })
    }

    /**
     * `contactUrl` and `productId` are stored in `XHttpClient` here and read back by the "807" and
     * "808" branches of `onItemEvent`. A `GetIntegralResponse` reloads the page, and a successful
     * customer-service reply opens the chat.
     */
    override fun onResponse(request: Request, response: Response) {
        super.onResponse(request, response)
        if (response is AppConfigResponse) {
            XHttpClient.setContactURL(response.contactUrl)
            XHttpClient.setProductId(response.productId)
        } else if (response is GetIntegralResponse) {
            hiddenLoadingDialog()
            loadData()
        } else if (response is FloorYftResponse) {
            DealWithLoginManager.getInstance().dealWithLogin(response)
        } else if (response is HuanXinKeFuResponse) {
            if (response.success) {
                gotoHuanXinKeFu(response)
            } else {
                ToastUtils.showToast(response.message)
            }
        }
    }

    override fun onFailure(request: Request, errorCode: String, errorMsg: String) {
        super.onFailure(request, errorCode, errorMsg)
    }

    /**
     * Shows the navigation bar with the given title only when the name is non-empty; the `color`
     * argument is not read.
     */
    private fun loadTitle(name: String?, color: String?) {
        if (name != null && !TextUtils.equals("", name)) {
            binding.navigationLayout.visibility = View.VISIBLE
            binding.navigationTitle.text = name
            // TODO 处理Color
            binding.navigationTitle.setTextColor(Color.parseColor("#0000000"))
        }
    }

    /**
     * Walks the suspension widgets and builds the navigation bar for "navigation" and the fast
     * button for "fast". Other types are ignored, and nothing happens for a null or empty list.
     */
    private fun loadLayout(susList: List<WidgetEmpty<*>?>?) {
        if (CommonUtil.isEmptyList(susList)) {
            return
        }
        for (sus in susList!!) {
            if (TextUtils.equals(sus?.type, "navigation")) {
                setNavigationLayout(sus as WidgetNavigation)
            } else if (TextUtils.equals(sus?.type, "fast")) {
                setFastLayout(sus as WidgetFast)
            }
        }

    }

    /**
     * Accumulated vertical scroll offset; it is never reset, so it reflects the total scroll since
     * the fragment was created.
     */
    private var overallYScroll: Int = 0
    /**
     * Updated on every scroll, even while the park bar is hidden.
     */
    private var pastVisiblesItems: Int = 0

    /**
     * Needs both `params` and `styles`, otherwise nothing is shown. The title is the current park
     * name when `params.isPark` is set, and `params.title` otherwise.
     */
    private fun setNavigationLayout(navigation: WidgetNavigation?) {
        if (navigation?.params == null || navigation.styles == null) {
            return
        }
        binding.navigationLayout.visibility = View.VISIBLE
        /* navigation */
        val params = navigation.params
        binding.navigationTitle.text = if (params != null && params.isPark) UserVOHelper.getInstance().currUserVO.parkName else params?.title
        binding.navigationTitle.setTextColor(CheckUtil.setColorBlack(params?.fontColor))
        binding.navigationTitle.textSize = CheckUtil.setSize(params?.fontSize).toFloat()

        /* list */
        val paramCount = params?.count ?: 1
        // Column count for the navigation grid. A missing count gives 1, 0 is raised to 1, and any
        // other value is used as is, so 4 gives four columns.
        val count = if (paramCount == 0) 1 else paramCount
        binding.navigationList.layoutManager = GridLayoutManager(binding.navigationList.context, count)
        val adapter = WidgetNavigationAdapter(params!!, navigation.items, this)
        binding.navigationList.adapter = adapter

        val imageView = binding.navigationIcon
        // The icon is hidden when no image is configured. With an image, it is visible only if
        // `showIcon` is set, and it falls back to the default head icon while loading.
        if (TextUtils.isEmpty(params.image)) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = if (params.showIcon) View.VISIBLE else View.GONE
            MyImageLoader.loadImage(imageView, CheckUtil.getUrl(imageView, params.image), R.drawable.navigation_head_icon)
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            binding.fakeStatusBar.visibility = View.VISIBLE
        }
        setViewPadding(binding.navigationLayout, navigation.styles!!)
        setViewBackground(binding.navigationLayout, navigation.styles!!)
        // Stores the navigation bar's height under this page id in the shared `Configurator`, so
        // other code can read it by page id.
        Configurator.getInstance().put(event!!.pageId, CheckUtil.getDistance(navigation.styles!!.height))
    }

    /**
     * Pins the fast button to the parent's right edge. Its size comes from `params.fastsize`,
     * converted by `CheckUtil.getRealHeight` and used for both width and height only when
     * positive. The left and right padding of `styles` become margins only when above zero.
     */
    private fun setFastLayout(fast: WidgetFast?) {
        if (fast?.styles == null || fast.params == null) {
            return
        }
        binding.fastImg.visibility = View.VISIBLE
        var layoutParams = binding.fastImg.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1)
        val params = fast.params
        val height = CheckUtil.getRealHeight(params!!.fastsize)
        if (height > 0) {
            layoutParams.height = height
            layoutParams.width = height
        }
        val styles = fast.styles
        val paddingLeft = styles!!.paddingLeft
        val paddingRight = styles.paddingRight
        if (paddingLeft > 0) {
            layoutParams.leftMargin = CheckUtil.getRealHeight(styles.paddingLeft)
        }
        if (paddingRight > 0) {
            layoutParams.rightMargin = CheckUtil.getRealHeight(styles.paddingRight)
        }
        binding.fastImg.layoutParams = layoutParams
        binding.fastImg.setFastSize(height)
        // The click handler and dragging are enabled only when an image is configured, so a button
        // without an image stays inert.
        if (!TextUtils.isEmpty(params.image)) {
            MyImageLoader.loadImage(binding.fastImg, CheckUtil.getUrl(binding.fastImg, params.image))
            binding.fastImg.setOnClickListener { v -> onItemEvent(fast.params!!.event) }
            binding.fastImg.isDrag = true
        }
    }

    /**
     * Runs gates in order: a null event only shows a toast, and "807" asks for customer service
     * before any other check. Next come the minimum and maximum version, the enable flag, the
     * enterprise scope and the visitor login. Surviving events are routed by item code, and codes
     * with no branch go to `PRouter` only if `FunctionManager` has a screen for them.
     */
    override fun onItemEvent(event: WidgetEvent?) {
        if (event == null) {
            ToastUtils.showToast("启动失败")
            return
        }

        if ("807" == event.itemCode) {
            requestKeFu()
            return
        }

        // Version strings are compared by removing the dots and parsing the digits. For example,
        // "2.1.0" becomes 210, and an app version code of 205 is then rejected. Missing or
        // non-numeric values give 0, which disables that bound.
        var minVersion = event.minVersion
        minVersion = minVersion?.replace(".", "")
        var minVersionCode = 0
        if (minVersion != null && StringUtils.isNumeric(minVersion)) {
            minVersionCode = Integer.parseInt(minVersion)
        }
        var maxVersion = event.maxVersion
        maxVersion = maxVersion?.replace(".", "")
        var maxVersionCode = 0
        if (maxVersion != null && StringUtils.isNumeric(maxVersion)) {
            maxVersionCode = Integer.parseInt(maxVersion)
        }
        if (MyApplication.getVersionCode() < minVersionCode) {
            ToastUtils.showToast("仅限" + event.minVersion + "以上版本使用该功能")
            return
        }
        // A maximum of 0 means no upper limit, so only a positive `maxVersionCode` can block the
        // event.
        if (maxVersionCode > 0 && MyApplication.getVersionCode() > maxVersionCode) {
            ToastUtils.showToast("仅限" + event.maxVersion + "以下版本使用该功能")
            return
        }
        if (event.enable == 0) {
            // "不可用状态"
            if (event.disble_reason != null) {
                ToastUtils.showToast(event.disble_reason)
            }
            return
        }

        // A scope of "1" admits only users whose `userType` is "1" or "2"; any other scope skips
        // this check.
        if (TextUtils.equals("1", event.scope) && !TextUtils
                        .equals("1", UserDao().user.userType) && !TextUtils.equals("2", UserDao().user.userType)) {
            ToastUtils.showToast("该服务只针对企业用户开放")
            return
        }

        // Users with login type 6 get the visitor login dialog instead of the feature.
        if (UserDao().user.loginType == 6) {
            activity?.startActivity(VisitorLoginDialogActivity.newIntent(context))
            return
        }

        // Without a card these codes go on as "600" in a copy of the event, so the widget's own
        // event keeps its code for later clicks.
        val event = if (P.Func.MainYFTList.contains(event.itemCode) && TextUtils.isEmpty(PayUtils.getCardNo())) {
            event.copy(itemCode = 600.toString())
        } else event

        when (event.itemCode) {
            "65" -> {
                PRouter.Builder(activity)
                        .setItemCodes(0)
                        .setUrls(XHttpClient.getMobile_BASE_URL() + "/to/getSonAccount/" + OpenKeyUtils.getOpenKey())
                        .setRequestCodes(20)
                        .setTitles("添加子账户")
                        .setShares(false)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putData("isFixedTitle", true)
                        .go()
                return
            }
            "101" -> {
                val builder = PRouter.Builder(activity)
                        .setItemCodes(101)
                val vo = ModuleVO()
                vo.setItemcod(event.formId)
                vo.setImgPath(0)
                builder.setModuleVOs(vo)
                        .go()
                return
            }
            "602" -> {
                PRouter.Builder(activity)
                        .setEvents(event)
                        .setRequestCodes(20)
                        .go()
                return
            }
            "705" -> {
                PRouter.Builder(activity)
                        .setItemCodes(705)
                        .setPageNames("热门话题")
                        .setShares(false)
                        .go()
                return
            }
            "706" -> {
                if (activity != null) {
                    activity!!.startActivity(NewTopicListActivity.newIntent(activity, "", "精选话题"))
                }
                return
            }
            "707" -> {
                // 跳转发帖
                if (activity != null) {
                    activity!!.startActivity(TopicAddActivity.newIntent(activity, event))
                }
                return
            }
            "807" -> {
                PRouter.Builder(activity)
                        .setItemCodes(0)
                        .setUrls(XHttpClient.getContactURL())
                        .setTitles("联系我们")
                        .putData("isFixedTitle", true)
                        .go()
                return
            }
            "808" -> {
                val openKey = OpenKeyUtils.getOpenKey()
                val currUserVO = UserVOHelper.getInstance().currUserVO
                val nickName = currUserVO.nickName
                val headerIcon = currUserVO.headerIcon
                // Each value is URL-encoded into a form body. When the user has no header icon, a
                // fixed default avatar URL is sent in its place. The body is posted to the URL
                // stored from `AppConfigResponse.productId`.
                val parms = "nickname=" + encodeParam(nickName) + "&openid=" + encodeParam(openKey) + "&avatar=" + encodeParam(if (StringUtils.isBlank(headerIcon)) "https://txc.qq.com/static/desktop/img/products/def-product-logo.png" else headerIcon)
                PRouter.Builder(activity)
                        .setItemCodes(0)
                        .setUrls(XHttpClient.getProductId())
                        .setPostParamss(parms)
                        .setTitles("意见反馈")
                        .putData("isFixedTitle", true)
                        .go()
                return
            }
            "809" -> {
                shareApp()
                return
            }
            "2000" -> {
                // Copies the target page and indices into a `ChangePageIdEvent` and posts it;
                // navigation is left to whichever subscriber handles that event.
                val event1 = ChangePageIdEvent()
                event1.pageId = event.pageId
                event1.selectIndex = event.selectIndex
                event1.currentIndex = event.currentIndex
                EventBus.getDefault().post(event1)
                return
            }
            else -> {
            }
        }
        if (FunctionManager.getInstance().hasFragment(event)) {
            PRouter.Builder(activity).setEvents(event).go()
        }

    }

    /**
     * 分享App
     */
    fun shareApp() {
        val vo = ShareVO()
        vo.context = activity
        vo.title = "我在使用AI园区，邀你一起来嗨"
        // The share image is read from a bitmap resource, and the share carries `integralType` "7"
        // for the share SDK.
        vo.contentBitmap = (resources.getDrawable(R.drawable.down_qr) as BitmapDrawable).bitmap
        vo.content = "这里可以结识园区新朋友哦，更多园区服务等你来探索"
        vo.shareUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=cn.telvobex.changfu"
        vo.integralType = "7"
        ShareUtils.getSingleton().showOnekeyshare(true, vo)
    }

    /**
     * Refreshes the message flag, notices and unread badge each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        getMessageList()
        getNoticeList()
        getUnreadMsgCount()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * When shown again, the fragment refreshes the message flag. Page-view statistics start on
     * show and end on hide, but only when a page event exists.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getMessageList()
        }

        if (event == null) {
            return
        }
        if (!hidden) {
            activity?.let { StatService.onPageStart(it, event!!.pageNameH) }
        } else {
            activity?.let { StatService.onPageEnd(it, event!!.pageNameH) }
        }
    }

    /**
     * Posts a `NewMessageEvent` that is true unless the reply's `isRead` is "1". Errors are
     * ignored.
     */
    private fun getMessageList() {
        FloorModel().getMessageList()
                .subscribe({ tmpResp ->
                    DealWithLoginManager.getInstance().dealWithLogin(tmpResp)
                    EventBus.getDefault().post(NewMessageEvent(!TextUtils.equals("1", tmpResp.isRead)))
                }, { e -> })

    }

    /**
     * Notices are only fetched after `initView` has seen a "notice" component. The reply is posted
     * unchanged on the EventBus for other subscribers.
     */
    private fun getNoticeList() {
        if (!hasNotice) {
            return
        }
        FloorModel().getNoticeList()
                .subscribe({ response -> EventBus.getDefault().post(response) }) { e -> }

    }

    /**
     * The badge shows the exact count up to 99 and "99+" above it, so 150 shows "99+". A count of
     * 0 or below, or an error, hides the badge.
     */
    private fun getUnreadMsgCount() {
        FloorModel().getUnreadMsgCount()
                .subscribe({ unreadMsgCountResponse ->
                    val s2i = StringUtils.parse2Int(unreadMsgCountResponse.result)
                    if (s2i > 0) {
                        binding.tvMessage.visibility = View.VISIBLE
                        if (s2i > 99) {
                            binding.tvMessage.text = "99+"
                        } else {
                            binding.tvMessage.text = s2i.toString()
                        }
                    } else {
                        binding.tvMessage.visibility = View.GONE
                    }
                }) { throwable -> binding.tvMessage.visibility = View.GONE }

    }


    /**
     * 充值成功
     */
    fun onEventMainThread(event: RechargeStatusEvent) {
        loadData()
    }

    /**
     * 上传证明成功
     */
    fun onEventMainThread(event: SubmitProveEvent) {
        loadData()
    }

    /**
     * 企业切换
     */
    fun onEventMainThread(event: ChangeIdentityEvent) {
        binding.tvParkName.text = UserVOHelper.getInstance().currUserVO.parkName
    }

    /**
     * 支付成功
     */
    fun onEventMainThread(event: PaySuccessEvent) {
        loadData()
    }

    /**
     * 提交成功
     */
    fun onEventMainThread(event: SubmitSuccessEvent) {
        // Only submissions of type 5 trigger a reload; other types are ignored.
        if (event.type != 5) {
            return
        }
        loadData()
    }

    /**
     * 刷新物资申领状态
     */
    fun onEventMainThread(event: RefreshMarketEvent) {
        // Reacts only to events for this page's name. It fetches the apply-market list and puts it
        // on every "polymorphicCard" widget whose type value matches `event.type`. Then it redraws
        // only the row at `event.position`.
        if (StringUtils.isEqual(event.pageName, pageName)) {
            val model = AfterFloorModel()
            model.getApplyMarket(event.polymorphicCardType).subscribe({ marketResponse ->
                if (mAdapter!!.getItems() != null) {
                    for (empty in mAdapter!!.getItems()) {
                        if ("polymorphicCard" == empty?.type) {
                            val cardWidget = empty as WidgetPolymorphicCard
                            if (StringUtils.isEqual(cardWidget.params?.type?.value, event.type)) {
                                cardWidget.itemsMarket = marketResponse.applyList
                            }
                        }
                    }
                }
                mAdapter!!.notifyItemChanged(event.position)
            }) { marketError ->
            }

        }
    }

    override fun getLayout(): Int {
        return R.layout.particular_floor_fragment_layout
    }

    fun onEventMainThread(event: ShareSuccessEvent) {
    }

    /**
     * Set by `initView` when a notice component appears; it gates `getNoticeList`.
     */
    private var hasNotice: Boolean = false

    /**
     * Taken from the page event in `initFragment`; it matches `RefreshMarketEvent`s to this page.
     */
    private var pageName: String? = null

    /**
     * Encodes a query value as UTF-8; a null value is encoded through `toString()`.
     */
    private fun encodeParam(value: String?): String {
        return URLEncoder.encode(value.toString(), "UTF-8")
    }

    private val TAG = ParticularFloorFragment::class.java.canonicalName

}
