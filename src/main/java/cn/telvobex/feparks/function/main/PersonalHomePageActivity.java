/*
 * Hosts the main screen: a bottom tab bar whose items come from TabBarModel, each item showing one
 * fragment in a shared container. On create it registers with EventBus and sends the advert and
 * YFT queries, whose answers onResponse handles. It then loads the tab bar first from cache and
 * then from the network. Fragments are cached in fragmentMap by tab position and swapped with hide
 * and show, and every reload removes them all first. Main-thread EventBus handlers reload the tabs
 * after park, identity or login changes, re-run the YFT query, and switch tabs by page id.
 */
package cn.telvobex.feparks.function.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.telvobex.MyApplication;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PersonalHomeActivityBinding;
import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.function.faceverify.FaceManager;
import cn.telvobex.feparks.function.faceverify.FaceVerifyUtil;
import cn.telvobex.feparks.function.faceverify.IFaceResult;
import cn.telvobex.feparks.function.login.activity.LoginNewActivity;
import cn.telvobex.feparks.function.main.base.FloorYftResponse;
import cn.telvobex.feparks.function.main.base.TabBarItem;
import cn.telvobex.feparks.function.main.base.TabBarVo;
import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.function.main.model.TabBarModel;
import cn.telvobex.feparks.function.main.utils.FunctionManager;
import cn.telvobex.feparks.function.pointmall.ShowIntergralDialogFragment;
import cn.telvobex.feparks.function.upgrade.fir.FirUpdateUtils;
import cn.telvobex.feparks.model.eventbus.ChangeAccountEvent;
import cn.telvobex.feparks.model.eventbus.ChangeIdentityEvent;
import cn.telvobex.feparks.model.eventbus.ChangePageIdEvent;
import cn.telvobex.feparks.model.eventbus.FaceVerifySwitchRefreshEvent;
import cn.telvobex.feparks.model.eventbus.LoginEvent;
import cn.telvobex.feparks.model.eventbus.NewMessageEvent;
import cn.telvobex.feparks.model.eventbus.OtherLoginvent;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.eventbus.TabbarRefreshMessageEvent;
import cn.telvobex.feparks.model.eventbus.YftRefreshEvent;
import cn.telvobex.feparks.model.protocol.HasFaceCertifiedRequest;
import cn.telvobex.feparks.model.protocol.HasFaceCertifiedResponse;
import cn.telvobex.feparks.model.protocol.ScanInfoRequest;
import cn.telvobex.feparks.model.protocol.ScanInfoResponse;
import cn.telvobex.feparks.model.protocol.setting.YFTQueryRequest;
import cn.telvobex.feparks.model.vo.IntegralVO;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.RetrofitManager;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.cookie.CookieHttpUtils;
import cn.telvobex.support.push.JPushUtil;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.tabbar.OnTabSelectListener;
import cn.telvobex.support.utils.ActivityUtils;
import cn.telvobex.support.utils.CommonUtil;
import cn.telvobex.support.utils.DateTimeUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.ScanUtils;
import cn.telvobex.support.utils.StatusBarUtil;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.viewtracker.service.TrackerService;
import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.baidu.mobstat.StatService;
import com.tmall.wireless.viewtracker.internal.globals.GlobalsContext;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PersonalHomePageActivity extends BaseActivity implements IIgnoreAutoTrace {

    private PersonalHomeActivityBinding binding;
    /**
     * Position of the fragment now on screen; showFragment hides it before showing the next one.
     * After cancelToolbar empties fragmentMap it still holds the old position, but the containsKey
     * check then skips the hide.
     */
    private int leftId;
    private TabBarModel mTabBarModel;
    private long mExitTime = 0L;//第一次点击时的时间
    /**
     * Fragments keyed by tab position, not by item code. An entry lives until cancelToolbar
     * removes every fragment and clears the map.
     */
    private Map<Integer, Fragment> fragmentMap = new HashMap<>();
    /**
     * Intent extra key read by onNewIntent; a true value sends the user back to login.
     */
    public static String FLAG_LOGOUT ="FLAG_LOGOUT";

    public static Intent newIntent(Context context) {
        return newIntent(context, false);
    }

    /**
     * Boolean.TRUE.equals turns a null isLogout into false, so the extra always holds a plain
     * boolean.
     */
    public static Intent newIntent(Context context, Boolean isLogout) {
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        intent.putExtra(FLAG_LOGOUT, Boolean.TRUE.equals(isLogout));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadTabbarData and the tab listener below touch
        // binding.tabbar.
        binding = DataBindingUtil.setContentView(this, R.layout.personal_home_activity);
        StatService.setAppChannel(this, UserVOHelper.getInstance().getCurrUserVO().getParkName(), false);
        // Registration comes before any request or tab load, so events posted from here on reach
        // the onEventMainThread handlers.
        EventBus.getDefault().register(this);
        JPushUtil.getJPushUtil().setJPushAlias();
        JPushUtil.getJPushUtil().setOnLineTag();
        setCurrentRunningForeground(false);
        // Answered in onResponse, which may show the reward dialog built from the first od entry.
        request(new ScanInfoRequest("app_start_advert"), ScanInfoResponse.class);
        // Face settings are cleared before the YFT query below, and onResponse refills them only
        // from that query's answer.
        FaceVerifyUtil.clearInfo();
        request(new YFTQueryRequest(), FloorYftResponse.class);
        // Must be created before loadTabbarData, which reads its cache and subscribes to its
        // network calls.
        mTabBarModel = new TabBarModel();
        loadTabbarData();
        binding.tabbar.setTabListener(new OnTabSelectListener() {
            @Override
            public boolean onInterruptSelect(int position) {
                return false;
            }

            @Override
            public void onTabSelect(int position, TabBarItem tabBarItem) {
                // A null item or an empty item code leaves the current fragment and the status bar
                // as they are.
                if (tabBarItem == null) {
                    return;
                }

                WidgetEvent event = tabBarItem.getEvent();
                if (TextUtils.isEmpty(event.getItemCode())) {
                    return;
                }

                // The fragment is looked up by position, so the event only decides which fragment
                // is built on the first visit; later visits reuse it.
                showFragment(position, event);
                // Selecting the topic tab also posts SubmitSuccessEvent(8).
                if (event.getItemCodes() == P.Func.MainOldTopic) {
                    EventBus.getDefault().post(new SubmitSuccessEvent(8));
                }

            }

        });

        new FirUpdateUtils().checkUpdateFirm(this);
        //延迟查询 JPush 别名
        mHandler.postDelayed(() -> JPushInterface.getAlias(MyApplication.getContext(), 1011), 1200);
        // Runs after the requests above have already been sent.
        isNewVersion();
        //埋点信息发送
        postThreshold();
    }

    /**
     * Does nothing while tracking is off. Otherwise it waits 3000 ms, then posts every tracked
     * item through TrackerService on the main thread; the empty handler drops any error. The
     * ParkSelectedEvent handler calls it again after a park switch.
     */
    private void postThreshold() {
        if (!GlobalsContext.trackerOpen){
            return;
        }
        Observable.timer(3000L,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> TrackerService.INSTANCE.postAll(),throwable -> {});
    }



    private Handler mHandler = new Handler();

    /**
     * The new_verson preference defaults to false, so on the first run this closes all activities
     * and opens login. It then stores true, so later launches skip this step.
     */
    private void isNewVersion(){
        if (!PreferencesUtils.getInstance().getPreferences("new_verson",false)){
            ActivityUtils.finishAllActivities();
            startActivity(LoginNewActivity.Companion.newIntent(this));
            PreferencesUtils.getInstance().putPreferences("new_verson",true);
        }
    }

    /**
     * Removes all fragments and, if a cache exists, shows the cached tab bar and its first tab at
     * once. It then fetches fresh tabs behind a loading dialog and rebuilds everything again on
     * success; a failed fetch logs out. The integral fetch runs alongside and only caches its
     * value.
     */
    private void loadTabbarData() {
        cancelToolbar();
        TabBarVo vo = mTabBarModel.getCacheData();
        if (vo != null) {
            binding.tabbar.initTabBars(vo);
            if (!CommonUtil.isEmptyList(vo.getItems()))
                showFragment(0, vo.getItems().get(0).getEvent());
        }
        showLoadingDialog();
        mTabBarModel.getTabBar()
                .subscribe((tabBarVo) -> {
                    hiddenLoadingDialog();
                    // The cached pass may already have added fragments, so they are removed before
                    // the fresh tabs are built.
                    cancelToolbar();
                    binding.tabbar.initTabBars(tabBarVo);
                    showFragment(0, tabBarVo.getItems().get(0).getEvent());
                }, (throwable) -> {
                    hiddenLoadingDialog();
                    // Any fetch error ends the session through logout, even when cached tabs are
                    // already on screen.
                    logout();
                });


        mTabBarModel.getDemoApi().subscribe((data) -> {
            PreferencesUtils.getInstance().putPreferences("integral", data.getIntegral());//缓存用户积分
        }, (throwable) -> {
            throwable.printStackTrace();
        });
    }

    /**
     * Each fragment is removed in its own transaction and committed at once, so none is attached
     * by the time the map is cleared. commitNowAllowingStateLoss does not throw if the activity
     * state was already saved.
     */
    private void cancelToolbar() {
        if (!fragmentMap.isEmpty()) {
            Iterator it=fragmentMap.keySet().iterator();
            while(it.hasNext()){
                Integer key = (Integer) it.next();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(fragmentMap.get(key));
                transaction.commitNowAllowingStateLoss();
            }
        }
        fragmentMap.clear();
    }

    /**
     * Called when this activity receives a new intent. With FLAG_LOGOUT true it closes itself and
     * opens login; otherwise the intent changes nothing here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean isLogout = intent.getBooleanExtra(FLAG_LOGOUT, false);
        if (isLogout) {
            finish();
            new UserDao();
            startActivity(LoginNewActivity.Companion.newIntent(this));
        }
    }

    /**
     * Six main codes get a transparent status bar over the fragment; of those, MainPerMy uses dark
     * mode and the rest light mode. Any other code only sets light mode. For example, MainPerMy
     * (0x384) goes transparent and dark, while MainPerHome (0x230) goes transparent and light.
     */
    private void setStatBar(int itemCodes) {
        if (itemCodes == P.Func.MainPerHome || itemCodes == P.Func.MainServer || itemCodes == P.Func.MainFloor || itemCodes == P.Func.MainOldTopic || itemCodes == P.Func.MainPerMy || itemCodes == P.Func.MainVisualFloor) {
            StatusBarUtil.setTransparentForImageViewInFragment(this, null);
            if (itemCodes==P.Func.MainPerMy){
                StatusBarUtil.setDarkMode(this);
            }else {
                StatusBarUtil.setLightMode(this);
            }

        } else {
            StatusBarUtil.setLightMode(this);
        }
    }

    /**
     * show the main fragment
     */
    private void showFragment(int position, WidgetEvent event) {

        // Hides the previous fragment, then shows the cached one for this position, or builds it
        // through FunctionManager and adds it to the container. Example: with leftId 0 and a first
        // visit to position 2, fragment 0 is hidden, fragment 2 is created and added, and leftId
        // becomes 2.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragmentMap.containsKey(leftId)&&fragmentMap.get(leftId)!=null) {
            transaction.hide(fragmentMap.get(leftId));
        }
        if (fragmentMap.containsKey(position)) {
            transaction.show(fragmentMap.get(position));
        } else {
            fragmentMap.put(position, FunctionManager.Companion.getInstance().getFragment(event));
            transaction.add(binding.fragment.getId(), fragmentMap.get(position));
        }
        leftId = position;
        // Committed at once so fragmentMap and the screen agree before the next tab event; the
        // status bar then follows the item code.
        transaction.commitNowAllowingStateLoss();

        setStatBar(event.getItemCodes());
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit the app. mExitTime starts at 0, so the first press
        // always shows the toast. A press at t followed by one at t+1500 exits, but one at t+2500
        // shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, getString(R.string.exit_app), Toast.LENGTH_LONG).show();
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 20 with RESULT_OK is handled, and its extras must hold the scanned
        // text under the key result.
        if (requestCode == 20&&resultCode==RESULT_OK) {
            Bundle bundle = data.getExtras();
            ScanUtils.gotoScanResultActivity(this, bundle.getString("result"));
        }
    }

    /**
     * 跳转服务的tab
     */
    public void showServiceTab() {
        // Fixed index 1, which is the second tab in whatever order the tab data came in.
        binding.tabbar.setSelectTab(1);
    }

    /**
     * 跳转到广场的tab
     */
    public void showSquareTab() {
        // Fixed index 3, which is the fourth tab, whichever item that is.
        binding.tabbar.setSelectTab(3);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Three independent type checks dispatch the answers to the requests this class sends.
        if (request instanceof ScanInfoRequest) {
            ScanInfoResponse scanInfoResponse = (ScanInfoResponse) response;
            // With no data there is no dialog and no date record.
            if (scanInfoResponse.getData() == null) return;
            IntegralVO vo=new IntegralVO();
            // Only the first od entry is used, and an empty list shows nothing. After the dialog
            // is shown, today's date is stored under home_dialog_show.
            if (scanInfoResponse.getData().getOdList() != null && scanInfoResponse.getData().getOdList().size() > 0) {
                vo.setMethod(scanInfoResponse.getData().getOdList().get(0).getSourceType());
                vo.setResource_id(scanInfoResponse.getData().getOdList().get(0).getSourceId());
                vo.setBackground_picture(scanInfoResponse.getData().getOdList().get(0).getImgPath());
                ShowIntergralDialogFragment fragment = ShowIntergralDialogFragment.newInstance(vo);
                fragment.show(getSupportFragmentManager(), "rewardDialog");

                PreferencesUtils.getInstance().putPreferences("home_dialog_show", DateTimeUtils.getToday());
            }

        }
        if (request instanceof YFTQueryRequest) {
            FloorYftResponse floorYftResponse = (FloorYftResponse) response;
            // Each YFT field either sets or clears its stored value, so a blank answer wipes an
            // earlier face type or card number.
            if (StringUtils.isNotBlank(floorYftResponse.getFaceType())) {
                FaceVerifyUtil.setfaceType(floorYftResponse.getFaceType());
            } else {
                FaceVerifyUtil.clearInfo();
            }
            // Only the exact string true enables user face; null or any other text disables it.
            if (StringUtils.isEqual("true", floorYftResponse.getOpen_userface())) {
                FaceVerifyUtil.setOpenUserFace(true);
            } else {
                FaceVerifyUtil.setOpenUserFace(false);
            }
            if (StringUtils.isNotBlank(floorYftResponse.getCard_no())) {
                PayUtils.saveCardNo(floorYftResponse.getCard_no());
            } else {
                PayUtils.clearPayInfo();
            }
            // Posted after the face and card values are stored, so listeners read the new state.
            EventBus.getDefault().post(new FaceVerifySwitchRefreshEvent());
            // The certification check needs both a card number and a face type, and its answer
            // comes back in the HasFaceCertifiedRequest branch below. The face license is
            // initialised only while no successful license result is stored.
            if (StringUtils.isNotBlank(floorYftResponse.getCard_no()) && StringUtils.isNotBlank(floorYftResponse.getFaceType())) {
                HasFaceCertifiedRequest hasFaceCertifiedRequest = new HasFaceCertifiedRequest();
                hasFaceCertifiedRequest.setUserid(UserVOHelper.getInstance().getCurrUserVO().getUserID());
                hasFaceCertifiedRequest.setNickname(UserVOHelper.getInstance().getCurrUserVO().getNickName());
                hasFaceCertifiedRequest.setCardNo(floorYftResponse.getCard_no());
                hasFaceCertifiedRequest.setFaceType(floorYftResponse.getFaceType());
                request(hasFaceCertifiedRequest, HasFaceCertifiedResponse.class);
                if (!FaceVerifyUtil.getLicenseResult()) {
                    FaceManager.getSingletonIn().initLicense(this, new IFaceResult() {
                        @Override
                        public void faceResult(boolean isLicense, int pass, String facePath) {
                            FaceVerifyUtil.setLicenseResult(isLicense);
                        }
                    });
                }

            }
        }
        if (request instanceof HasFaceCertifiedRequest) {
            HasFaceCertifiedResponse hasFaceCertifiedResponse = (HasFaceCertifiedResponse) response;
            // Any code other than 0, not only 1, marks the face as absent.
            Log.e("HasFaceCertifiedRequest", hasFaceCertifiedResponse.getCode() + "");
            // 0：该用户已注册过人像
            // 1：该用户未注册人像或人像已被删除/停用
            if (hasFaceCertifiedResponse.getCode() == 0) {
                FaceVerifyUtil.setFaceHave(true);
            } else {
                FaceVerifyUtil.setFaceHave(false);
            }

        }
    }

    public void onEventMainThread(NewMessageEvent event) {
        if (binding.tabbar != null) {
            binding.tabbar.showNewMessage(!event.isHasMessage());
        }
    }

    public void onEventMainThread(LoginEvent event) {
        Log.d("dd", "收到登录事件");
    }

    public void onEventMainThread(ChangeAccountEvent event) {
        // Finishes this screen and then clears the stored cookies.
        finish();
        CookieHttpUtils.clearCookie(MyApplication.getContext());
    }

    public void onEventMainThread(ParkSelectedEvent event) {
        // HTTP clients and the cache are reset before the tabs reload, so new requests go through
        // fresh clients. An IOException from clearing the cache is only printed, and the reload
        // still runs.
        XHttpClient.resetRetrofitService();
        RetrofitManager.getInstance().resetRetrofit();
        try {
            MyApplication.getCache().clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
        loadTabbarData();
        postThreshold();
    }

    public void onEventMainThread(ChangeIdentityEvent event) {
        loadTabbarData();
    }

    public void onEventMainThread(YftRefreshEvent event) {
        request(new YFTQueryRequest(), FloorYftResponse.class);
    }

    public void onEventMainThread(OtherLoginvent event) {
        // Closes every other activity before rebuilding the tabs.
        ActivityUtils.finishOtherActivities(PersonalHomePageActivity.class);
        loadTabbarData();
    }

    public void onEventMainThread(ChangePageIdEvent event) {
        // Selects the first tab whose page id equals the event's; with no match it falls back to
        // tab 0, and with no tabs it does nothing. Example: with page ids home, service and mine,
        // an event for service selects tab 1.
        List<TabBarItem> tabBarItemList = binding.tabbar.getTarBarItemsList();
        int tabPosition = 0;
        if (tabBarItemList == null || tabBarItemList.size() < 1) return;
        for (int i = 0; i < tabBarItemList.size(); i++) {
            if (TextUtils.equals(event.getPageId(), tabBarItemList.get(i).getEvent().getPageId())) {
                tabPosition = i;
                break;
            }
        }
        binding.tabbar.setSelectTab(tabPosition);
    }

    public void onEventMainThread(TabbarRefreshMessageEvent event) {
        Log.d("TabbarRefresh", "success");
        if (binding.tabbar != null) {
            binding.tabbar.showFindNewMessage(false, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sHA1(this);
    }

    /**
     * Returns the SHA-1 of the first signing certificate as uppercase hex pairs joined by colons,
     * or null if the package or the algorithm is not found.
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
                // A byte below 0x10 gives one hex digit, so a leading zero keeps every pair two
                // characters wide: 0x0A becomes 0A.
                if (appendString.length() == 1) hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Drops the trailing colon, so the bytes 0x0A and 0xFF give 0A:FF.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

}
