package cn.telvobex.feparks.function.main.fragment;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.api.BaseApiObserver;
import cn.telvobex.feparks.api.CustomTransformer;
import cn.telvobex.feparks.databinding.MyInfoFragmentBinding;
import cn.telvobex.feparks.function.login.LoginForVisitorActivity;
import cn.telvobex.feparks.function.login.fragment.VisitorLoginDialogActivity;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.model.FloorModel;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.notification.NotificationDetailListActivity;
import cn.telvobex.feparks.function.register.ParkListActivity;
import cn.telvobex.feparks.function.resourcev5.OrderActivity;
import cn.telvobex.feparks.function.setting.AddressListActivity;
import cn.telvobex.feparks.function.setting.MyActListActivity;
import cn.telvobex.feparks.function.setting.SysSettingActivity;
import cn.telvobex.feparks.function.setting.UserInfoActivity;
import cn.telvobex.feparks.function.topicv4.MyTopicMainActivity;
import cn.telvobex.feparks.model.eventbus.LoginEvent;
import cn.telvobex.feparks.model.eventbus.NewMessageEvent;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.feparks.model.eventbus.UpdateUserEvent;
import cn.telvobex.feparks.model.protocol.setting.GetShopUrlRequest;
import cn.telvobex.feparks.model.protocol.setting.GetShopUrlResponse;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.model.vo.pointmall.HomePageBean;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.utils.StatusBarUtil;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UmengUtils;
import cn.telvobex.support.utils.UserVOHelper;

import com.baidu.mobstat.StatService;

import de.greenrobot.event.EventBus;

public class PerMySettingFragmentV5 extends NewBaseFragment<MyInfoFragmentBinding> {

    /**
     * Fallback order URL. A non-blank URL from GetShopUrlResponse replaces it, and that value is
     * kept for later taps.
     */
    private String SHOP_URL = "http://mall.shop.example/wap/sso.html?ssoLoginOrder=1";

    public static PerMySettingFragmentV5 newInstance() {
        return new PerMySettingFragmentV5();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_setting) {
            startActivity(SysSettingActivity.newIntent(getActivity()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initFragment() {
        if (getActivity() instanceof ParticularIntentActivity) {
            StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
            StatusBarUtil.setDarkMode(getActivity());
        }
        UserVO currUserVO = UserVOHelper.getInstance().getCurrUserVO();
        //用户类型为1或canChange为1时隐藏切换园区按钮
        if ("1".equals(currUserVO.getUserType()) || currUserVO.getCanChange() == 1) {
            binding.switchPark.setVisibility(View.GONE);
        }
        binding.setVo(currUserVO);
        // Registration lets the onEventMainThread handlers below receive new-message, login,
        // user-update and park-selection events.
        EventBus.getDefault().register(this);
        UmengUtils.onEnterEvent(getActivity(), getClass().getSimpleName());
        // The stats page start and the points request both need a host activity, so they are
        // skipped while detached.
        if (getActivity() != null) {
            StatService.onPageStart(getActivity(), "我的");
            getIntegralDetail();
        }
        bindListener();
    }

    private void bindListener() {
        binding.headImage2.setOnClickListener(view -> {
            if ("3".equals(UserVOHelper.getInstance().getCurrUserVO().getUserType())) {
                startActivity(LoginForVisitorActivity.newIntent(getActivity()));
            } else {
                startActivity(UserInfoActivity.newIntent(getActivity()));
            }
        });
        binding.switchPark.setOnClickListener(view -> startActivity(ParkListActivity.newIntent(getActivity(), false)));
        binding.myOrderLayout.setOnClickListener(view -> startActivity(OrderActivity.newIntent(getActivity())));
        binding.myInfoMessageLayout.setOnClickListener(view -> startActivity(NotificationDetailListActivity.newIntent(getActivity())));
        binding.paySettingLayout.setOnClickListener(view -> new PRouter.Builder(getActivity()).setItemCodes(605).go());

        binding.myTopicLayout.setOnClickListener(view -> {
            if (6 == UserVOHelper.getInstance().getCurrUserVO().getLoginType()) {
                startActivity(VisitorLoginDialogActivity.Companion.newIntent(getActivity()));
            } else {
                startActivity(MyTopicMainActivity.newIntent(getActivity()));
            }
        });
        binding.myPackageLayout.setOnClickListener(view -> startActivity(MyActListActivity.newIntent(getActivity())));
        // The dialog shown here is hidden in gotoMyOrderWebView, which runs on both success and
        // failure of this request.
        binding.myOrderListLayout.setOnClickListener(view -> {
            showLoadingDialog();
            request(new GetShopUrlRequest(), GetShopUrlResponse.class);
        });
        binding.mallShopLayout.setOnClickListener(view -> new PRouter.Builder(getActivity()).setItemCodes(19).go());
        binding.addressLayout.setOnClickListener(view -> startActivity(AddressListActivity.newIntent(getActivity(), true)));
        binding.contactLayout.setOnClickListener(view -> new PRouter.Builder(getActivity())
                .setItemCodes(0)
                .setUrls(XHttpClient.getContactURL())
                .setTitles("联系我们")
                .go());
        binding.settingLayout.setOnClickListener(view -> startActivity(SysSettingActivity.newIntent(getActivity())));
    }

    /**
     * Opens the order page with whatever SHOP_URL currently holds: the server value if one
     * arrived, otherwise the earlier or default one. A toast is shown only if it is blank.
     */
    private void gotoMyOrderWebView() {
        hiddenLoadingDialog();
        if (StringUtils.isBlank(SHOP_URL)) {
            ToastUtils.showToast("服务器错误，无法打开我的订单");
        } else {
            new PRouter.Builder(getActivity())
                    .setItemCodes(50)
                    .setUrls(SHOP_URL)
                    .setTitles("我的订单")
                    .go();
        }
    }

    /**
     * EventBus delivers onEventMainThread on the UI thread, so views can be changed directly.
     */
    public void onEventMainThread(NewMessageEvent event) {
        if (binding.myInfoNewMessageImg != null) {
            binding.myInfoNewMessageImg.setVisibility(event.isHasMessage() ? View.VISIBLE : View.GONE);
        }
    }

    public void onEventMainThread(LoginEvent loginEvent) {
        updateUserInfo();
    }

    public void onEventMainThread(UpdateUserEvent updateUserEvent) {
        updateUserInfo();
    }

    private void updateUserInfo() {
        binding.setVo(UserVOHelper.getInstance().getCurrUserVO());
    }

    /**
     * The park name is set directly as well as rebinding the whole user object.
     */
    public void onEventMainThread(ParkSelectedEvent parkSelectedEvent) {
        updateUserInfo();
        binding.tvParkName.setText(UserVOHelper.getInstance().getCurrUserVO().getParkName());
    }

    /**
     * The unread marker shows unless the response reports isRead as "1". Errors are ignored, so
     * the marker keeps its last state.
     */
    private void getMessageList() {
        new FloorModel().getMessageList().subscribe(response -> EventBus.getDefault().post(new NewMessageEvent(!TextUtils.equals("1", response.isRead()))), throwable -> {
        });
    }

    @Override
    protected void onResponse(Request request, Response response) {
        if (request instanceof GetShopUrlRequest) {
            GetShopUrlResponse shopUrlResponse = (GetShopUrlResponse) response;
            // A blank URL from the server leaves the previous SHOP_URL in place instead of
            // clearing it.
            if (StringUtils.isNotBlank(shopUrlResponse.getUrl())) {
                SHOP_URL = shopUrlResponse.getUrl();
            }
            gotoMyOrderWebView();
        }
    }

    @Override
    protected void onFailure(Request request, String errorCode, String message) {
        // A failed URL lookup still opens the order page with the last known URL, so the tap is
        // never lost.
        if (request instanceof GetShopUrlRequest) {
            hiddenLoadingDialog();
            gotoMyOrderWebView();
        } else {
            // Only the shop URL request is handled here; all other failures get the base class
            // handling.
            super.onFailure(request, errorCode, message);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Unread state is refreshed on each resume, so it reflects messages read in other screens.
        getMessageList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            UmengUtils.onEnterEvent(getActivity(), getClass().getSimpleName());
            if (getActivity() != null) {
                getMessageList();
                StatService.onPageStart(getActivity(), "我的");
                getIntegralDetail();
            }
        } else {
            if (getActivity() != null) {
                StatService.onPageEnd(getActivity(), "我的");
            }
        }
    }

    private void getIntegralDetail() {
        // The points total is shown as the number followed by "分" on success and hidden on error,
        // so no stale value stays visible.
        XHttpClient.getApiService().integralHomePage(OpenKeyUtils.getOpenKey(), 1).compose(new CustomTransformer(null)).subscribe(new BaseApiObserver<HomePageBean>() {

            @Override
            public void onNext(HomePageBean bean) {
                super.onNext(bean);
                binding.integralNums.setText(bean.getIntegral() + "分");
                binding.integralNums.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.integralNums.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.my_info_fragment;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
