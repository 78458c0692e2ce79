/*
 * Shows the home page for the user's current park. In onCreateView it registers with EventBus,
 * builds one request for page "1" of that park, and wires pull-to-refresh to resend it; refresh()
 * then starts the first load. Each response is stored in rsp, bound to the layout, and used to
 * rebuild the topic list and floor views; after that, payment settings are cached. A cached
 * response is only shown while no response has been shown yet. Park-selection, recharge-status and
 * payment events (type 3 only) fetch again, and a logout event clears the browser's session
 * cookies.
 */
package cn.telvobex.feparks.function.perhomev4;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerHomeFragmentV4Binding;
import cn.telvobex.feparks.function.login.FirUpdateUtils;
import cn.telvobex.feparks.function.pay.MyCardActivity;
import cn.telvobex.feparks.function.pay.RechargeActivity;
import cn.telvobex.feparks.function.perhomev4.adapter.TopicListAdapter;
import cn.telvobex.feparks.function.perhomev4.floorview.FloorFunctionGridView;
import cn.telvobex.feparks.function.perhomev4.floorview.FloorYFTView;
import cn.telvobex.feparks.function.personalhome.PersonalHomePageActivity;
import cn.telvobex.feparks.model.eventbus.LogoutEvent;
import cn.telvobex.feparks.model.eventbus.NewMessageEvent;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent;
import cn.telvobex.feparks.model.eventbus.RechargeStatusEvent;
import cn.telvobex.feparks.model.protocol.homepage.HomepageV4Request;
import cn.telvobex.feparks.model.protocol.homepage.HomepageV4Response;
import cn.telvobex.feparks.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.push.JPushUtil;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.FloorUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.ScanUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.LoadingMaskView;

import com.xys.libzxing.zxing.activity.CaptureActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */

public class PerHomeFragment extends BaseFragment implements View.OnClickListener, LoadingMaskView.OnReloadClickListener {

    /**
     * Shared by every fetch. ParkSelectedEvent changes its park code in place, so reloads and
     * later pull refreshes all target the newly chosen park.
     */
    HomepageV4Request req;
    /**
     * Last response shown on screen. While it is null, nothing has loaded yet: clicks show a
     * network error toast, cached responses may be displayed, and a failure shows the reload tip.
     */
    HomepageV4Response rsp;
    private PerHomeFragmentV4Binding binding;
    /**
     * Looked up again in each showHomePage call. It stays null when the floor list has no such
     * view.
     */
    private FloorYFTView mFloorYftView;

    public static PerHomeFragment newInstance() {
        PerHomeFragment fragment = new PerHomeFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered once per view and unregistered in onDestroyView, so the event handlers only
        // run while the binding exists.
        EventBus.getDefault().register(this);
        // Must exist before the pull handler and refresh() below, because onRefreshBegin sends
        // this request.
        req = buildRequestFromArg();
        binding = DataBindingUtil.inflate(inflater, R.layout.per_home_fragment_v4, container, false);
        binding.scrollWrap.setFocusableInTouchMode(true);
        // The scroll container is offered focus before its children get it.
        binding.scrollWrap.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.setFragment(this);
        setListener();
        String parkName = UserVOHelper.getInstance().getCurrUserVO().getParkName();
        binding.parkNameTv.setText(UserVOHelper.getInstance().getCurrUserVO().getParkName());
        Log.e("data", "parkNameTv==>" + parkName);
        // A pull is allowed only when the content can be pulled down, as the library's default
        // check decides. Starting a refresh resends the shared request.
        binding.ptr.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                request(req, HomepageV4Response.class);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // autoRefresh ends in onRefreshBegin, so this is what issues the first home page request.
        refresh();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the update check repeats each time the page comes back to the
        // foreground.
        checkUpdateFirm();
    }

    private HomepageV4Request buildRequestFromArg() {
        HomepageV4Request request = new HomepageV4Request();
        request.setParkscode(UserVOHelper.getInstance().getParkCode());
        // Always page "1"; no code here changes the page number.
        request.setPageNumber("1");
        return request;
    }

    private void setListener() {
        binding.loadingMaskView.setReloadListener(this);
        binding.topicMore.setOnClickListener(this);
        binding.scrollWrap.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = binding.scrollWrap.getScrollY();
                if (mFloorYftView != null && "1".equals(mFloorYftView.isOpenPay())) {
                    int cardLayoutHeight = mFloorYftView.getHeight() * 2 / 3;
                }
            }
        });
    }

    @Override
    protected void onCached(Response response) {
        super.onCached(response);
        // The rsp check means a cached copy never replaces a response that is already displayed.
        if (rsp == null && response instanceof HomepageV4Response) {
            showHomePage((HomepageV4Response) response);
        }
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // Home page loads and follow toggles both finish here, so the request type decides the
        // handling.
        if (request instanceof HomepageV4Request) {
            binding.ptr.refreshComplete();
            showHomePage((HomepageV4Response) response);
            // Passes the field that showHomePage has just set, so this call must come after it.
            cacheParams(rsp);
            // Only the value "1" posts true. Any other value, including null, posts false.
            if ("1".equals(rsp.getNewMessage()))
                EventBus.getDefault().post(new NewMessageEvent(true));
            else
                EventBus.getDefault().post(new NewMessageEvent(false));
        } else if (request instanceof TopicFollowRequest) {
            hiddenLoadingDialog();
            // The sent request carries the new follow state, so the adapter is updated from the
            // request's tid and is_follow rather than from the response.
            TopicFollowRequest req = (TopicFollowRequest) request;
            ((TopicListAdapter) binding.newTopicList.getAdapter()).updateTopicFollow(req.getTid(), req.getIs_follow());
        }
    }

    /**
     * The order matters: the function grid and the FloorYFTView are looked up inside floorWrap, so
     * they must be found after buildFloorView has filled it from the overlay list.
     */
    private void showHomePage(HomepageV4Response rsp) {
        this.rsp = rsp;
        binding.setVo(rsp);
        setTopicList(rsp.getNewTopicList());
        FloorUtils.buildFloorView(getActivity(), rsp.getOverlyList(), binding.floorWrap, true, true);
        FloorFunctionGridView functionGridView = FloorUtils.getViewInFloor(binding.floorWrap, FloorFunctionGridView.class);
        if (functionGridView != null) {
            functionGridView.setFunctionGridViewClickListener(new FloorFunctionGridView.FloorFunctionGridViewClickListener() {
                @Override
                public void onAllFunctionClick() {
                    gotoAllFunction();
                }
            });
        }
        mFloorYftView = FloorUtils.getViewInFloor(binding.floorWrap, FloorYFTView.class);
        // The binding gets null when the floors contain no FloorYFTView.
        binding.setIsOpenPay(mFloorYftView == null ? null : mFloorYftView.isOpenPay());
        // Hides the loading mask once content is bound, on both the cached and the live path.
        binding.loadingMaskView.showFinishLoad();
    }

    /**
     * Example: wait_second "8" stores 8. A blank or null value stores 5, and a non-blank value is
     * parsed with 5 as the fallback passed to parse2Int.
     */
    private void cacheParams(HomepageV4Response rsp) {
        //缓存支付间隔时间
        PayUtils.savePayIntervalTime(rsp.getInterval_time());
        //缓存支付查询等待秒数，默认 5
        if (StringUtils.isNotBlank(rsp.getWait_second()))
            PreferencesUtils.getInstance().putPreferences("WAIT_SECOND", StringUtils.parse2Int(rsp.getWait_second(), 5));
        else
            PreferencesUtils.getInstance().putPreferences("WAIT_SECOND", 5);
        PreferencesUtils.getInstance().putPreferences("is_trust", rsp.getIs_trust());

    }

    private void setTopicList(List<TopicVO> topicList) {
        // When the list is null or empty, both the list and its header are hidden and the adapter
        // keeps its old items.
        if (topicList == null || topicList.size() == 0) {
            binding.newTopicList.setVisibility(View.GONE);
            binding.topicTipLayout.setVisibility(View.GONE);
            return;
        }
        binding.newTopicList.setVisibility(View.VISIBLE);
        binding.topicTipLayout.setVisibility(View.VISIBLE);
        TopicListAdapter adapter;
        // The adapter and its listener are created only for the first non-empty list. Later calls
        // reuse it, and resetItems swaps in the new items.
        if (binding.newTopicList.getAdapter() == null) {
            adapter = new TopicListAdapter(getActivity(), true);
            adapter.setFootStatus(2);
            binding.newTopicList.setAdapter(adapter);
            adapter.setListener(new TopicListAdapter.OnClickListener() {
                @Override
                public void onDel(TopicVO topic) {

                }

                @Override
                public void onFollow(TopicVO topic) {
                    TopicFollowRequest req = new TopicFollowRequest();
                    req.setTid(topic.getId());
                    // Toggles the state: "1" sends "0", and any other value, including null, sends
                    // "1". The loading dialog is hidden in onResponse when this request completes.
                    req.setIs_follow("1".equals(topic.getIs_follow()) ? "0" : "1");
                    request(req, Response.class);
                    showLoadingDialog();
                }
            });
        } else {
            adapter = (TopicListAdapter) binding.newTopicList.getAdapter();
        }
        adapter.resetItems(topicList);
    }

    @Override
    public void onClick(View v) {
        // Any click before the first response just shows the error toast.
        if (rsp == null) {
            ToastUtils.showToast(getString(R.string.error_network));
            return;
        }
        switch (v.getId()) {
            case R.id.scan:
            case R.id.scan_quick_btn:
                Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
                // Request code 0x14 is the value onActivityResult checks before reading the scan
                // result.
                startActivityForResult(openCameraIntent, 0x14);
                break;
            case R.id.pay:
            case R.id.pay_quick_btn:
                MyCardActivity.gotoPayByCard(getActivity());
                break;
            case R.id.voucher:
            case R.id.recharge_quick_btn:
                Intent intent = RechargeActivity.newIntent(getActivity());
                startActivity(intent);
                break;
            case R.id.topic_more:
                gotoSquare();
                break;
        }
    }

    private void gotoAllFunction() {
        // Does nothing unless the host is PersonalHomePageActivity.
        if (getActivity() instanceof PersonalHomePageActivity) {
            ((PersonalHomePageActivity) getActivity()).showServiceTab();
        }
    }

    private void gotoSquare() {
        if (getActivity() instanceof PersonalHomePageActivity) {
            ((PersonalHomePageActivity) getActivity()).showSquareTab();
        }
    }

    @Subscribe
    public void onEventMainThread(ParkSelectedEvent event) {
        // Changes the shared request, then reloads through onReloadClick and shows the loading
        // mask while that request is pending.
        req.setParkscode(event.getParksCode());
        onReloadClick();
        binding.loadingMaskView.showLoading();
        JPushUtil.getJPushUtil().setOnLineTag();
        binding.parkNameTv.setText(event.getPackName());
    }

    @Subscribe
    public void onEventMainThread(RechargeStatusEvent event) {
        refresh();
    }

    @Subscribe
    public void onEventMainThread(PaySuccessEvent event) {
        // Other payment types are ignored here.
        if (event.getPayType() == 3)
            refresh();
    }

    private void refresh() {
        // Scrolls back to the top before starting the header refresh.
        binding.scrollWrap.scrollTo(0, 0);
        binding.ptr.autoRefresh();
    }

    @Subscribe
    public void onEventMainThread(LogoutEvent event) {
        Log.d("dd", "登出清除浏览器缓存");
        // CookieSyncManager.getInstance needs createInstance to have been called first. Session
        // cookies are then removed from the shared CookieManager.
        CookieSyncManager.createInstance(getActivity());
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMsg) {
        super.onFailure(request, errorCode, errorMsg);
        // With nothing shown yet, the error tip offers a reload, which leads to onReloadClick.
        // Otherwise the old content stays and the pull header just stops.
        if (rsp == null) {
            binding.loadingMaskView.showLoadErrorTip();
        } else {
            binding.ptr.refreshComplete();
        }
    }

    @Override
    public void onReloadClick() {
        // Resends the shared request; the park handler uses this path too.
        request4RESTful(req, HomepageV4Response.class);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan started with code 0x14 is handled. Its "result" extra goes to the
        // scan result screen.
        if (requestCode == 0x14 && resultCode == Activity.RESULT_OK) {
            String scanResult = data.getExtras().getString("result");
            ScanUtils.gotoScanResultActivity(getActivity(), scanResult);
        }
    }

    /**
     * 检查是否有版本更新
     */
    private void checkUpdateFirm() {
        FirUpdateUtils updateUtils = new FirUpdateUtils();
        updateUtils.checkUpdateFirm(getActivity(), true);
    }

}
