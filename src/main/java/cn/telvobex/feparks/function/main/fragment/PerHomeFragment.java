/*
 * Runs the home tab with one HomepageV4Request, keyed by the current park and page 1. That request
 * is sent by pull-to-refresh, by the reload button and after park, recharge or payment events.
 * showHomePage binds each reply, cached or fresh, to the layout, fills the topic list and rebuilds
 * the floor views. It keeps the reply in rsp, which click handling and error display check. A
 * fresh reply also saves the pay and wait settings and posts whether there is a new message; the
 * event-bus handlers live from initFragment to onDestroy.
 */
package cn.telvobex.feparks.function.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerHomeFragmentV4Binding;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.perhomev4.adapter.TopicListAdapter;
import cn.telvobex.feparks.function.perhomev4.floorview.FloorFunctionGridView;
import cn.telvobex.feparks.function.perhomev4.floorview.FloorYFTView;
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
import cn.telvobex.support.component.NewBaseFragment;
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

import com.baidu.mobstat.StatService;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

/**
 * @name 首页Tab
 */
public class PerHomeFragment extends NewBaseFragment<PerHomeFragmentV4Binding> implements View.OnClickListener, LoadingMaskView.OnReloadClickListener {

    public PerHomeFragment() {
    }

    public static PerHomeFragment newInstance() {
        PerHomeFragment fragment = new PerHomeFragment();
        return fragment;
    }

    /**
     * Shared request reused by every reload. A park change edits it in place.
     */
    HomepageV4Request req;
    /**
     * Reply currently on screen. null until a cached or network page has been shown.
     */
    HomepageV4Response rsp;
    /**
     * Pay floor found in the last built page, or null when that page has none.
     */
    private FloorYFTView mFloorYftView;

    @Override
    public int getLayout() {
        return R.layout.per_home_fragment_v4;
    }

    @Override
    public void initFragment() {
        EventBus.getDefault().register(this);
        req = buildRequestFromArg();
        binding.scrollWrap.setFocusableInTouchMode(true);
        binding.scrollWrap.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.setFragment(this);
        setListener();
        binding.parkNameTv.setText(UserVOHelper.getInstance().getCurrUserVO().getParkName());
        binding.ptr.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every pull sends the shared request, including the one started by autoRefresh in
                // refresh().
                PerHomeFragment.this.request(req, HomepageV4Response.class);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // The first load goes through autoRefresh, so it shows the pull indicator and lands in
        // onRefreshBegin.
        refresh();
    }

    private HomepageV4Request buildRequestFromArg() {
        HomepageV4Request request = new HomepageV4Request();
        request.setParkscode(UserVOHelper.getInstance().getParkCode());
        // Only the first page is asked for.
        request.setPageNumber("1");
        return request;
    }

    private void setListener() {
        binding.loadingMaskView.setReloadListener(this);
        binding.topicMore.setOnClickListener(this);
        binding.scrollWrap.getViewTreeObserver()
                .addOnScrollChangedListener(() -> {
                    final int top = binding.scrollWrap.getScrollY();
                    if (mFloorYftView != null && "1".equals(mFloorYftView.isOpenPay())) {
                        final int distance = mFloorYftView.getHeight() * 2 / 3;
                    }
                });
    }

    @Override
    protected void onCached(Response response) {
        super.onCached(response);
        // A cached page is shown only while nothing is on screen, so cache never replaces a
        // network reply that is already bound.
        if (rsp == null && response instanceof HomepageV4Response) {
            showHomePage((HomepageV4Response) response);
        }
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        if (request instanceof HomepageV4Request) {
            // The fresh reply passes through showHomePage, which sets rsp before cacheParams and
            // the message check read it.
            binding.ptr.refreshComplete();
            showHomePage((HomepageV4Response) response);
            cacheParams(rsp);
            // A message flag of "1" posts true. Any other value, null included, posts false.
            if ("1".equals(rsp.getNewMessage())) {
                EventBus.getDefault().post(new NewMessageEvent(true));
            } else {
                EventBus.getDefault().post(new NewMessageEvent(false));
            }
        } else if (request instanceof TopicFollowRequest) {
            hiddenLoadingDialog();
            TopicFollowRequest request1 = ((TopicFollowRequest) request);
            // As in the community list, the row is updated from the values sent in the request.
            TopicListAdapter adapter = (TopicListAdapter) binding.newTopicList.getAdapter();
            adapter.updateTopicFollow(request1.getTid(), request1.getIs_follow());
        }
    }

    private void showHomePage(HomepageV4Response response) {
        // rsp is set first, so the binding and later calls to onClick and onFailure see this page.
        rsp = response;
        binding.setVo(rsp);
        setTopicList(rsp.getNewTopicList());

        FloorUtils.buildFloorView(getActivity(), response.getOverlyList(), binding.floorWrap, true, true);
        // The floors are rebuilt on each reply, so the function grid and the pay floor are looked
        // up again and may be absent. The grid's button opens the service tab.
        FloorFunctionGridView functionGridView = FloorUtils.getViewInFloor(binding.floorWrap, FloorFunctionGridView.class);
        if (null != functionGridView) {
            functionGridView.setFunctionGridViewClickListener(() -> gotoAllFunction());
        }

        mFloorYftView = FloorUtils.getViewInFloor(binding.floorWrap, FloorYFTView.class);
        // With no pay floor, the binding gets null for isOpenPay.
        binding.setIsOpenPay(mFloorYftView == null ? null : mFloorYftView.isOpenPay());
        binding.loadingMaskView.showFinishLoad();
    }


    private void cacheParams(HomepageV4Response rsp) {
        PayUtils.savePayIntervalTime(rsp.getInterval_time());
        if (StringUtils.isNotBlank(rsp.getWait_second())) {
            // A wait_second of "8" stores 8. A blank value stores the default of 5, which is also
            // passed to parse2Int as its fallback.
            PreferencesUtils.getInstance().putPreferences("WAIT_SECOND", StringUtils.parse2Int(rsp.getWait_second(), 5));
        } else {
            PreferencesUtils.getInstance().putPreferences("WAIT_SECOND", 5);
        }
        PreferencesUtils.getInstance().putPreferences("is_trust", rsp.getIs_trust());
    }

    private void setTopicList(List<TopicVO> data) {
        // A null or empty list hides both the list and its header.
        if (data == null || data.size() == 0) {
            binding.newTopicList.setVisibility(View.GONE);
            binding.topicTipLayout.setVisibility(View.GONE);
        } else {
            binding.newTopicList.setVisibility(View.VISIBLE);
            binding.topicTipLayout.setVisibility(View.VISIBLE);
            TopicListAdapter adapter;
            // The adapter and its follow listener are made once, on the first non-empty list.
            // Later replies only reset its items.
            if (binding.newTopicList.getAdapter() == null) {
                adapter = new TopicListAdapter(getActivity(), true);
                adapter.setFootStatus(2);
                binding.newTopicList.setAdapter(adapter);
                adapter.setListener(new TopicListAdapter.OnClickListener() {
                    @Override
                    public void onFollow(TopicVO topicVO) {
                        TopicFollowRequest request = new TopicFollowRequest();
                        request.setTid(topicVO.getId());
                        // Sends the opposite state: "1" becomes "0", and anything else becomes
                        // "1".
                        request.setIs_follow("1".equals(topicVO.getIs_follow()) ? "0" : "1");
                        PerHomeFragment.this.request(request, Response.class);
                        showLoadingDialog();
                    }

                    @Override
                    public void onDel(TopicVO topicVO) {

                    }
                });
            } else {
                adapter = (TopicListAdapter) binding.newTopicList.getAdapter();
            }
            adapter.resetItems(data);
        }
    }

    @Override
    public void onClick(View v) {
        // Until some page, cached or fresh, has been shown, the buttons only show a network error
        // toast.
        if (rsp == null) {
            ToastUtils.showToast(getString(R.string.error_network));
            return;
        }
        // Paired ids share one action. The scan result comes back to onActivityResult under
        // request code 20.
        switch (v.getId()) {
            case R.id.pay_quick_btn:
            case R.id.pay: {
                //支付
                new PRouter.Builder(getActivity())
                        .setItemCodes(600)
                        .go();
            }
            break;
            case R.id.recharge_quick_btn:
            case R.id.voucher: {
                //充值
                new PRouter.Builder(getActivity())
                        .setItemCodes(603)
                        .go();
            }
            break;
            case R.id.scan:
            case R.id.scan_quick_btn: {
                //扫一扫
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 20);
            }
            break;
            case R.id.topic_more: {
                gotoSquare();
            }
            default:
                break;
        }
    }

    private void gotoAllFunction() {
        // Tab switches work only inside PersonalHomePageActivity. In any other host they do
        // nothing.
        if (getActivity() instanceof PersonalHomePageActivity) {
            ((PersonalHomePageActivity) getActivity()).showServiceTab();
        }
    }

    private void gotoSquare() {
        if (getActivity() instanceof PersonalHomePageActivity) {
            ((PersonalHomePageActivity) getActivity()).showSquareTab();
        }
    }

    public void onEventMainThread(ParkSelectedEvent event) {
        // The new park code is written into the shared request. The page then reloads behind the
        // loading mask, the push tag and park name are updated, and the stats channel is set to
        // the park name.
        req.setParkscode(event.getParksCode());
        onReloadClick();
        binding.loadingMaskView.showLoading();
        JPushUtil.getJPushUtil().setOnLineTag();
        binding.parkNameTv.setText(event.getPackName());
        StatService.setAppChannel(getActivity(),event.getPackName(),false);
    }

    //充值回调
    public void onEventMainThread(RechargeStatusEvent event) {
        refresh();
    }

    public void onEventMainThread(PaySuccessEvent event) {
        // Only payment type 3 reloads the page.
        if (event.getPayType() == 3) {
            refresh();
        }
    }

    private void refresh() {
        // Scrolls to the top so the refreshed page starts from its beginning, then starts a
        // pull-to-refresh that ends in onRefreshBegin.
        binding.scrollWrap.scrollTo(0, 0);
        binding.ptr.autoRefresh();
    }

    //注销
    public void onEventMainThread(LogoutEvent event) {
        Log.d("dd", "登出清除浏览器缓存");
        // Session cookies are removed on logout. The sync manager is created and started before
        // the cookie manager is used.
        CookieSyncManager.createInstance(getActivity());
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        super.onFailure(request, errorCode, errorMessage);
        // The follow spinner is closed when its own request fails. The steps below apply to any
        // failed request.
        if (request instanceof TopicFollowRequest) {
            hiddenLoadingDialog();
        }
        // The pull indicator is always closed. With nothing shown yet, the error tip replaces the
        // content. Otherwise the current page stays.
        binding.ptr.refreshComplete();
        if (null == rsp) {
            binding.loadingMaskView.showLoadErrorTip();
        }
    }

    @Override
    public void onReloadClick() {
        // The reload button sends the same shared request through request4RESTful instead of going
        // through the pull handler.
        request4RESTful(req, HomepageV4Response.class);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 20: {
                // Only a successful result for code 20 is forwarded, with its text read from the
                // "result" extra.
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String scanResult = bundle.getString("result");
                    ScanUtils.gotoScanResultActivity(getActivity(), scanResult);
                }
            }
            break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The statistics page 首页 starts when the tab is shown and ends when it is hidden, each
        // only while an activity is attached.
        if (!hidden) {
            if (null != getActivity()) {
                StatService.onPageStart(getActivity(), "首页");
            }
        } else {
            if(null!=getActivity()){
                StatService.onPageEnd(getActivity(), "首页");
            }
        }
    }
}
