/*
 * Lets the user pick a park from a full list and a location-based nearby list, then sends the
 * choice to the server. onCreate sends the full-list request (type "0"). Its response fills the
 * sectioned adapter and starts AMap location. Each fix passes through mHandler, which puts its
 * coordinates on reqNearby and requests nearby parks (type "1"). The search box filters both the
 * cached full list and the nearby list by substring. Choosing a park saves the new park to the
 * stored UserVO at once and sends a ChangeParkRequest; onResponse then updates the record and
 * navigates, while onFailure restores the earlier record.
 */
package cn.telvobex.feparks.function.register;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AbsListView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.RegisterParkListBinding;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.function.register.adapter.ParkListAdapter;
import cn.telvobex.feparks.function.register.utils.PinyinComparator;
import cn.telvobex.feparks.function.setting.MyHeadActivity;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.feparks.model.eventbus.YftRefreshEvent;
import cn.telvobex.feparks.model.protocol.ChangeParkRequest;
import cn.telvobex.feparks.model.protocol.ChangeParkResponse;
import cn.telvobex.feparks.model.protocol.ParksListRequest;
import cn.telvobex.feparks.model.protocol.ParksListResponse;
import cn.telvobex.feparks.model.vo.ParkVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.location.Utils;
import cn.telvobex.support.utils.ActivityUtils;
import cn.telvobex.support.utils.LocationUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.changeIcon.CurIconRecord;
import cn.telvobex.support.view.dialog.ConfirmDialogFragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 园区列表页
 */

public class ParkListActivity extends BaseActivity implements
        ParkListAdapter.OnParkSelectedListener,
        LoadingMaskView.OnReloadClickListener,
        AMapLocationListener {

    private static final String TAG = ParkListActivity.class.getSimpleName();

    /**
     * Set when a nearby response returns at least one park, and in onDestroy; while true, mHandler
     * ignores further location fixes. onResume and onLocationRefresh clear it.
     */
    private boolean isStopLocation = false;


    /**
     * Request code and extra keys; only IS_REGISTER is read in this class, and it defaults to true
     * when absent.
     */
    public static int REQUEST_FOR_CHOOSE_PARK = 102;
    public static String CHOOSE_PARK = "CHOOSE_PARK", IS_REGISTER = "IS_REGISTER";

    /**
     * isRegister decides whether a confirmed choice continues to MyHeadActivity and whether
     * checkPark is recorded.
     */
    public static Intent newIntent(Context context, boolean isRegister) {
        Intent intent = new Intent(context, ParkListActivity.class);
        intent.putExtra(IS_REGISTER, isRegister);
        return intent;
    }

    private RegisterParkListBinding binding;
    private ParkListAdapter adapter;

    /**
     * Set only outside registration; when non-null, onResponse treats the change as a switch made
     * from the home page.
     */
    private ParkVO checkPark;
    private boolean isRegister;
    /**
     * Snapshot taken in updateUserInfo before the park change, and written back by onFailure for a
     * ChangeParkRequest.
     */
    private UserVO lastUser;

    /**
     * req fetches the full list; reqNearby is reused for every fix. onResponse tells the two apart
     * only by getRequestType, so any type other than "0" lands in the nearby branch.
     */
    ParksListRequest req, reqNearby;
    /**
     * Becomes true on the first full-list response; onReloadClick re-sends req only while it is
     * false.
     */
    private boolean isParkListLoaded = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.register_park_list);
        setupToolbar(binding, true);
        setToolbarTitle(getString(R.string.choose_park_1));

        // Defaults to true, so a launch without the extra behaves as registration.
        isRegister = getIntent().getBooleanExtra(IS_REGISTER, true);

        binding.loadingMaskView.setReloadListener(this);

        // The client is only created and configured here; it is started later by startLocation.
        locationClient = new AMapLocationClient(getApplicationContext());
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationListener(this);

        // The full list is requested at once. Location starts in onResponse once that list
        // arrives, so nearby results land in an adapter that already exists.
        req = new ParksListRequest();
        reqNearby = new ParksListRequest();
        req.setRequestType("0");
        request(req, ParksListResponse.class);

        binding.searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit rebuilds both filtered lists from the cached sources rather than
                // narrowing the previous result, so deleting characters widens the match again. An
                // empty key matches every named park.
                String key = binding.searchContent.getText().toString();
                if (key.length() > 0) {
                    binding.cancelSearchBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.cancelSearchBtn.setVisibility(View.GONE);
                }

                // setParkListData creates the adapter if needed, so the nearby update below always
                // has one.
                ArrayList<ParkVO> list = createSearchList(key);
                setParkListData(list);

                list = createSearchNearbyList(key);
                // Null means no nearby response has arrived yet, and then the nearby section is
                // left as it is.
                if (list != null) {
                    adapter.setNearbyList(list);
                }
            }
        });

        // Setting empty text fires afterTextChanged with an empty key, which restores the full
        // lists and hides this button.
        binding.cancelSearchBtn.setOnClickListener(v -> {
            binding.searchContent.setText("");
            SystemUtils.closeSoftInput(ParkListActivity.this, binding.cancelSearchBtn);
        });
    }

    private ConfirmDialogFragment mDialogFragment;

    @Override
    public void onResume() {
        super.onResume();
        // Permissions are requested on every resume, so returning from system settings checks GPS
        // again and may start location.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                // With GPS off, a dialog leads to the system settings and location is not started;
                // the next onResume checks again.
                if (!LocationUtils.isGpsEnabled()) {
                    mDialogFragment = new ConfirmDialogFragment()
                            .setContent("请进入系统[设置] > [隐私] > [定位\n服务]中打开开关，并允许AI园区使用\n定位服务。");
                    mDialogFragment.setTip("定位服务未开启");
                    mDialogFragment.setTipTextColor(Color.parseColor("#18191A"));
                    mDialogFragment.setShowCancel(true);
                    mDialogFragment.setCancelRight(false);
                    mDialogFragment.setLisetner("确定", () -> {
                        mDialogFragment.dismiss();
                        LocationUtils.openGpsSettings();
                    });
                    mDialogFragment.show(getSupportFragmentManager(), "confirmDialog");
                    return;
                } else {

                    isStopLocation = false;
                    // While the shared first-start flag is set, location is not started here; the
                    // full-list response starts it instead. Otherwise it starts right away.
                    if (LocationUtils.isIsFirstStartLocation()) {
                        LocationUtils.setIsFirstStartLocation(true);
                    } else
                        startLocation();
                }

            } else {
                // Without permission, nothing here starts location.
                ToastUtils.showToast("请进入系统->应用授予[定位]权限");
            }
        });
    }

    /**
     * Cached full list and the source for searching. On first load this same object goes to
     * setParkListData, so it may gain the "#" entry and be sorted in place.
     */
    private ArrayList<ParkVO> list = new ArrayList<>();

    /**
     * Case-sensitive substring match on the park name; null entries and nameless parks are
     * skipped. A new list is returned, so the "#" insert and sort that follow leave the cached
     * list alone.
     */
    private ArrayList<ParkVO> createSearchList(String key) {
        ArrayList<ParkVO> list2 = new ArrayList<>();

        for (ParkVO vo : list) {
            if (vo != null && vo.getParksname() != null && vo.getParksname().contains(key)) {
                list2.add(vo);
            }
        }

        return list2;
    }

    /**
     * Null until the first nearby response; onResponse then stores whatever getNearbyParksList
     * returns, which may itself be null.
     */
    private ArrayList<ParkVO> nearbyParkList;

    /**
     * Same filter as createSearchList, but returns null instead of an empty list while no nearby
     * data exists; the caller uses that null to skip the adapter update.
     */
    private ArrayList<ParkVO> createSearchNearbyList(String key) {

        if (nearbyParkList == null)
            return null;

        ArrayList<ParkVO> list2 = new ArrayList<>();

        for (ParkVO vo : nearbyParkList) {
            if (vo != null && vo.getParksname() != null && vo.getParksname().contains(key)) {
                list2.add(vo);
            }
        }

        return list2;
    }

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private Runnable startLocationRun = this::startLocation;
    /**
     * Runs on the main thread, so location results reach the views and request fields there.
     * Message 1 carries an AMapLocation from onLocationChanged; messages 0 and 2 come from
     * startLocation and onReloadClick and only 2 is logged.
     */
    Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                //开始定位
                case 0:
                    break;
                case 1:
                    AMapLocation loc = (AMapLocation) msg.obj;
                    String result = Utils.getLocationStr(loc);
                    Log.e(TAG, "isStopLocation" + isStopLocation + "loc=====" + loc + "      result=============" + result);
                    // A fix is ignored once a non-empty nearby list has set isStopLocation. A fix
                    // that comes after nearby data already exists also shows the relocation toast.
                    if (!isStopLocation && loc != null) {
                        if (loc != null) {
                            if (nearbyParkList != null) {
                                ToastUtils.showToast("重新定位完成!");
                            }

                            // The coordinates go into the shared reqNearby. onReloadClick sends it
                            // and also stops the client, so a later fix needs another
                            // startLocation.
                            reqNearby.setLng(loc.getLongitude());
                            reqNearby.setLat(loc.getLatitude());
                            reqNearby.setRequestType("1");
                            onReloadClick();

                        }
                    }
                    break;
                case 2:
                    Log.d(TAG, "t=====");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Applies the options again before each start; called from onResume, onLocationRefresh and
     * after every full-list response.
     */
    private void startLocation() {
        initOption();
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
        mHandler.sendEmptyMessage(0);
    }

    /**
     * The 1000 ms interval asks for repeated fixes, but after a fix is used onReloadClick stops
     * the client.
     */
    private void initOption() {
        // 设置是否返回地址信息
        locationOption.setNeedAddress(true);
        // 设置定位间隔,单位毫秒
        locationOption.setInterval(1000);
        // 设置是否GPS优先
        locationOption.setGpsFirst(false);
    }

    /**
     * Also the retry action of the loading mask. The full list is requested again until it has
     * loaded. Before any fix, reqNearby has no coordinates or type, yet its response still goes to
     * the nearby branch.
     */
    @Override
    public void onReloadClick() {

        if (!isParkListLoaded) {
            request(req, ParksListResponse.class);
        }
        request(reqNearby, ParksListResponse.class);
        // Each location run ends here once its fix has been used; onResume or onLocationRefresh
        // starts a new one.
        locationClient.stopLocation();
        mHandler.sendEmptyMessage(2);

    }

    @Override
    public void onLocationRefresh() {
        isStopLocation = false;
        startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        // Called by the AMap client. A fix goes to mHandler as message 1 and is handled there; a
        // null fix is only logged.
        if (loc != null) {
            Message msg = mHandler.obtainMessage();
            msg.obj = loc;
            msg.what = 1;
            mHandler.sendMessage(msg);
        } else {
            Log.e("AmapError", "location Error, location is null");
        }
    }

    private void setParkListData(ArrayList<ParkVO> list) {
        // Puts a "#" entry in front unless the first element already is one, then sorts with
        // PinyinComparator and rebinds the list view and letter scroller. For example, ["B", "A"]
        // becomes ["#", "B", "A"] and is then sorted. An empty list gets no entry. The list passed
        // in is changed in place.
        if (list.size() > 0 && !"#".equals(list.get(0).getParksname())) {
            ParkVO virsualVo = new ParkVO();
            virsualVo.setParksname("#");
            virsualVo.setGroup("#");
            list.add(0, virsualVo);
        }

        Collections.sort(list, new PinyinComparator());
        // The adapter is made once and reused; later calls only replace its data.
        if (adapter == null)
            adapter = new ParkListAdapter(this);

        adapter.setArrayList(list);
        adapter.setOnParkSelectedListener(this);
        binding.listview.setScrollerAndAdapter(binding.firstCharScroller, adapter);
        binding.listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    protected void onResponse(Request request, Response response) {
        if (request instanceof ParksListRequest) {
            // Type "0" is the full list. Each such response caches the list, builds the adapter
            // and starts location.
            if ("0".equals(((ParksListRequest) request).getRequestType())) {
                list = ((ParksListResponse) response).getParksList();
                isParkListLoaded = true;
                setParkListData(list);
                startLocation();
            } else {
                // Only the nearby branch clears the loading mask.
                binding.loadingMaskView.showFinishLoad();
                nearbyParkList = ((ParksListResponse) response).getNearbyParksList();
                // If the full list has not arrived yet, the nearby list is only stored; the next
                // search edit passes it to the adapter.
                if (adapter != null) {
                    adapter.setNearbyList(nearbyParkList);

                    // A non-empty result makes mHandler ignore later fixes; an empty one leaves
                    // later fixes in use.
                    if (nearbyParkList != null && nearbyParkList.size() > 0) {
                        isStopLocation = true;
                    }
                }
            }
        } else if (request instanceof ChangeParkRequest) {
            // The stored user gets the new-park flag and a fresh login time before it is saved.
            ChangeParkResponse changeParkResponse = (ChangeParkResponse) response;
            UserVO livePatrolUserVO = UserVOHelper.getInstance().getCurrUserVO();
            livePatrolUserVO.setIsNewParks(StringUtils.parse2Int(changeParkResponse.getIsNewParks()));
            livePatrolUserVO.setLoginTime(System.currentTimeMillis() + "");
            UserVOHelper.getInstance().updateIsShowChange(changeParkResponse.getIsShowChange());
            UserVOHelper.getInstance().update(livePatrolUserVO);
            // When the logo rule is "1", the current park code is recorded for the icon change.
            if(StringUtils.isEqual("1",changeParkResponse.getApp_logo_rule())){
                CurIconRecord.setChangeIcon(livePatrolUserVO.getParkCode());
            }
            // checkPark is set only outside registration, so this branch is the switch made from
            // the home page.
            if (checkPark != null) {
                //在首页选择园区要刷新处理
                if (StringUtils.isEqual(changeParkResponse.getIsNewParks(), "1")) {
                    ActivityUtils.finishOtherActivities(ParkListActivity.class);
                    startActivity(PersonalHomePageActivity.newIntent(this));
                    finish();
                    return;
                } else {
                    EventBus.getDefault().post(new ParkSelectedEvent(checkPark.getParkscode(), checkPark.getParksname()));
                    EventBus.getDefault().post(new YftRefreshEvent());
                }
            }
            // During registration the flow goes on to the avatar screen. On every path except the
            // new-park restart, this list then closes.
            if (isRegister) {    //注册跳到上传头像
                Intent it = MyHeadActivity.newIntent(this);
                startActivity(it);
            }
            finish();
        }
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        // Shown for every failed request, including the change-park call, whose failure also
        // puts back the user record as it was before the park was chosen.
        if (request instanceof ChangeParkRequest) {
            // The dialog is hidden only for this request, because updateUserInfo is the only place
            // that shows it.
            hiddenLoadingDialog();
            UserVOHelper.getInstance().update(lastUser);
        }
        binding.loadingMaskView.showLoadErrorTip();
    }

    @Override
    public void onParkSelected(ParkVO vo) {
        // Both branches send the change; only the home-page case keeps the chosen park for the
        // events in onResponse.
        if (isRegister) {    //注册
            updateUserInfo(vo);

        } else { //在首页中点击选择园区直接调用接口
            checkPark = vo;
            updateUserInfo(vo);
        }
    }

    private void updateUserInfo(ParkVO vo) {
        // The local user record takes the new park before the request is sent; onFailure puts
        // lastUser back.
        lastUser = UserVOHelper.getInstance().getCurrUserVO();
        UserVO user = UserVOHelper.getInstance().getCurrUserVO();
        user.setParkCode(vo.getParkscode());
        user.setParkId(vo.getId());
        user.setParkName(vo.getParksname());
        user.setParkLogo(vo.getLogo());

        // Saved before the server answers, so anything reading the stored user sees the new park
        // at once.
        UserVOHelper.getInstance().update(user);

        //调更换园区接口
        ChangeParkRequest crequest = new ChangeParkRequest();
        crequest.setParkscode(vo.getParkscode());
        request(crequest, ChangeParkResponse.class);
        // Shown after the request is queued; onFailure hides it.
        showLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mHandler.removeCallbacks(startLocationRun);

        // The client is released and its fields cleared. isStopLocation is set so that a fix still
        // queued in mHandler is ignored.
        if (locationClient != null) {
            locationClient.onDestroy();
            isStopLocation = true;
            locationClient = null;
            locationOption = null;
        }
        // Reset so that the next instance's onResume starts location directly.
        LocationUtils.setIsFirstStartLocation(false);
    }
} //ParkListActivity
