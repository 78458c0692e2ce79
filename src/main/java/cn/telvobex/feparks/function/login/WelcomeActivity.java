/*
 * Runs the splash screen at app start. It asks the server for base URLs, then for a reporting
 * switch that configures the view-tracking SDK, and, when an open key is stored, for a launch
 * image shown for three seconds. Most paths end in gotoNext, which picks the guide, home page or
 * login screen from a stored preference and the saved user, starts it and finishes this activity.
 * A second advertising path (initNet, adWork, initViews) swaps in an ad layout with a four-second
 * skip countdown; mIsStopTimer keeps that countdown from navigating once the user has skipped. The
 * static IS_HOT_START flag is shared across instances: when false, onCreate resets it and
 * navigates at once without a layout.
 */
package cn.telvobex.feparks.function.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.WelcomeActivityBinding;
import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.function.advertise.AdvertiseClient;
import cn.telvobex.feparks.function.advertise.AdvertiseHelper;
import cn.telvobex.feparks.function.login.activity.LoginNewActivity;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.main.utils.RecordTimeUtils;
import cn.telvobex.feparks.model.protocol.AppAdvertiseResponse;
import cn.telvobex.feparks.model.protocol.ReportStartRequest;
import cn.telvobex.feparks.model.protocol.ReportStartResponse;
import cn.telvobex.feparks.model.protocol.homepage.AppConnectUrlRequest;
import cn.telvobex.feparks.model.protocol.homepage.AppConnectUrlResponse;
import cn.telvobex.feparks.model.protocol.homepage.LaunchImageRequest;
import cn.telvobex.feparks.model.protocol.homepage.LaunchImageResponse;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.ActivityUtils;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.viewtracker.FEDataCommit;
import cn.telvobex.support.viewtracker.FEDataCommitImpl;
import cn.telvobex.support.viewtracker.report.ReportDataManager;
import cn.telvobex.support.viewtracker.service.TrackerService;
import cn.telvobex.support.viewtracker.utils.TrackerUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.tmall.wireless.viewtracker.api.TrackerManager;
import com.tmall.wireless.viewtracker.internal.globals.GlobalsContext;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so it survives across activity instances in the process; onCreate's else branch sets
     * it back to true, so a launch that skips the splash is followed by one that shows it again.
     */
    private static boolean IS_HOT_START = true; // 是否是热启动 /*默认是热启动*/
    private WelcomeActivityBinding binding;
    private CountDownTimer mDownTimer;//广告倒计时
    /**
     * Checked in onFinish so that a countdown the user already skipped does not call gotoNext a
     * second time.
     */
    private boolean mIsStopTimer;//是否取消倒计时
    /**
     * Holds the three-second launch-image timer from showAdImage; it is disposed on skip, on an
     * image tap and in onDestroy so it cannot navigate afterwards.
     */
    private Disposable disposable;
    /**
     * Set when the launch image is tapped and PRouter opens its target; onResume then calls
     * gotoNext, so coming back from that target leaves the splash.
     */
    private boolean touchAd = false;// 是否点击了广告

    protected void onCreate(Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStatusBarColor(Color.parseColor("#2299EE"));
        }
        // Sent on both branches; its response is what triggers the report-switch request in
        // onResponse.
        request(new AppConnectUrlRequest(), AppConnectUrlResponse.class);
        if (IS_HOT_START) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            binding = DataBindingUtil.setContentView(this, R.layout.welcome_activity);
            // The launch image is only requested when an open key is stored; its response or
            // failure is what moves on to the next screen.
            if (StringUtils.isNotBlank(OpenKeyUtils.getOpenKey())) {
                request(new LaunchImageRequest(), LaunchImageResponse.class);
            }
        } else {
            IS_HOT_START = true;
            gotoNext();
        }
    }

    /**
     * The handler either navigates straight on or passes the ad response to runOnUi, which reposts
     * it to the main thread before any views are touched.
     */
    private void initNet() {
        AdvertiseClient.getInstance().advertiseReq(new AdvertiseClient.AdvertiseHandle() {
            @Override
            public void goToNext() {
                gotoNext();
            }

            @Override
            public void runOnUiThread(AppAdvertiseResponse resp) {
                runOnUi(resp);
            }
        });
    }

    private void runOnUi(final AppAdvertiseResponse resp) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adWork(resp);
            }
        });
    }

    /**
     * AdvertiseHelper decides from the response whether to move on or to show the ad view for a
     * URL.
     */
    private void adWork(AppAdvertiseResponse response) {
        AdvertiseHelper advertiseHelper = new AdvertiseHelper();
        advertiseHelper.setCallback(new AdvertiseHelper.AdvertiseHelperInterface() {
            @Override
            public void goToNext() {
                gotoNext();
            }

            @Override
            public void showAdView(String url) {
                initViews(url);
            }
        });
        advertiseHelper.adWork(response, this);
    }

    /**
     * 初始化广告控件并开始倒计时
     */
    private void initViews(String url) {
        // Replaces the data-bound welcome layout, so the views held by binding are no longer on
        // screen.
        setContentView(R.layout.ad_layout);
        final View splashLayout = findViewById(R.id.splash_rl);
        final ImageView splashImage = (ImageView) findViewById(R.id.splash_iv);
        final Button button = (Button) findViewById(R.id.splash_bn);
        // With a blank URL no image loads and visibility stays as the layout sets it, but the
        // countdown below still runs and navigates.
        if (!StringUtils.isBlank(url)) {
            Glide.with(this).load(url)
                    .placeholder(R.drawable.splash)
                    .crossFade()
                    .into(new GlideDrawableImageViewTarget(splashImage) {
                        @Override
                        public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> animation) {
                            super.onResourceReady(drawable, animation);
                            // The layout and skip button are only made visible once the image has
                            // actually loaded.
                            splashLayout.setVisibility(View.VISIBLE);
                            button.setVisibility(View.VISIBLE);
                        }
                    });
        }

        // Four seconds with one-second ticks; the division truncates, so 3999 ms left shows "3s",
        // and onFinish forces "0s" before navigating unless skipped.
        mDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText("跳过 " + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText("跳过 " + 0 + "s");
                if (!mIsStopTimer) {
                    gotoNext();
                }
            }
        };
        mDownTimer.start();

        button.setOnClickListener(this);
        splashLayout.setOnClickListener(this);
    }

    private void showAdImage(String url) {
        MyImageLoader.loadByGlideWithCenterCrop(binding.adImg, url, R.drawable.park_spash_icon);
        binding.tvJump.setVisibility(View.VISIBLE);

        //定时3秒
        disposable = Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    gotoNext();
                }, throwable -> {

                });
    }

    @Override
    protected void onFailure(Request req, String code, String message) {
        if (req instanceof LaunchImageRequest) {
            gotoNext();
        }
    }

    @Override
    protected void onResponse(Request req, Response response) {
        super.onResponse(req, response);
        if (response instanceof AppConnectUrlResponse) {
            AppConnectUrlResponse resp = (AppConnectUrlResponse) response;
            // An error code of "0" means success: only then are non-blank URLs applied to
            // XHttpClient and the report switch requested; otherwise any message is toasted.
            if (StringUtils.isEqual(resp.getErrorCode(), "0")) {
                if (StringUtils.isNotBlank(resp.getConnectUrl())) {
                    XHttpClient.setBaseUrl(resp.getConnectUrl());
                }
                if (StringUtils.isNotBlank(resp.getYftUrl())) {
                    XHttpClient.setHttpsBaseUrl(resp.getYftUrl());
                }
                //请求后台上报开关接口
                request(new ReportStartRequest(), ReportStartResponse.class);
            } else if (StringUtils.isNotBlank(resp.getMsg())) {
                ToastUtils.showToast(resp.getMsg());
            }
        } else if (response instanceof LaunchImageResponse) {
            LaunchImageResponse resp = (LaunchImageResponse) response;
            // binding is only set on the hot-start branch, so without it, or without an image URL,
            // the splash moves on right away.
            if (binding == null || StringUtils.isBlank(resp.getImg())) {
                gotoNext();
            } else {
                showAdImage(resp.getImg());
                TrackerUtils.INSTANCE.trackerView(binding.adImg, "闪屏页", "闪屏页", "splashScreen", "闪屏页", "闪屏页");
                // The whole root is clickable: the 3-second timer is cancelled so it cannot
                // navigate underneath, a click event is logged, touchAd is set and the ad's target
                // is opened through a WidgetEvent built from the response.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        new FEDataCommit.Builder().setPageName("闪屏页").setModuleType("闪屏页").setTags("闪屏页").setTitle("闪屏页").setBusiness_Type("splashScreen").create().commitClickEvent();
                        touchAd = true;
                        WidgetEvent event = new WidgetEvent();
                        event.setItemCode(resp.getItemCode());
                        event.setUrl(resp.getUrl());
                        event.setPageId(resp.getPageId());
                        event.setFormId(resp.getFormId());
                        new PRouter.Builder(WelcomeActivity.this)
                                .setEvents(event)
                                .go();
                    }
                });
            }
        } else if (response instanceof ReportStartResponse) {
            ReportStartResponse resp = (ReportStartResponse) response;
            // A non-zero code leaves every tracking setting untouched.
            if (resp.getCode() != 0) {
                return;
            }
            //埋点开关 等于 1 开启
            GlobalsContext.trackerOpen = StringUtils.isEqual(resp.getOpen_analysis(), "1");
            // The analysis URL, upload amount and upload time are applied even when tracking was
            // just switched off.
            TrackerService.INSTANCE.setBaseUrl(resp.getAnalysis_url());
            TrackerService.INSTANCE.setMReportThreshold(resp.getUpload_amount());
            ReportDataManager.getInstance().initTimer(resp.getUpload_time());
            // Both calls read trackerOpen, so they must come after it is assigned above.
            initViewTracker();//初始化埋点SDK
            recordStartTime();
            // The exposure duration of 3000 matches the launch-image timer.
            new FEDataCommit.Builder().setPageName("闪屏页").setModuleType("闪屏页").setTags("闪屏页").setTitle("闪屏页").setExposureData(3000).setBusiness_Type("splashScreen").create().commitExposureEvent();
        }
    }


    /**
     * 记录启动时间
     */
    private void recordStartTime() {
        if (GlobalsContext.trackerOpen) { // 启动停留时间
            // The start time is stored before getStayTime is read for the useTime event.
            RecordTimeUtils.setStartAPPTime(System.currentTimeMillis());
            new FEDataCommit.Builder().setPageName("useTime").setTitle("useTime").setExposureData(RecordTimeUtils.getStayTime()).setBusiness_Type("useTime").create().commitExposureEvent();
        }
    }

    /**
     * 初始化ViewTracker
     */
    private void initViewTracker() {
        if (GlobalsContext.trackerOpen) {
            // The commit handler is registered before init so tracked events go through
            // FEDataCommitImpl.
            TrackerManager.getInstance().setCommit(new FEDataCommitImpl());
            GlobalsContext.logOpen = true;
            TrackerManager.getInstance().init(getApplication(), true, true, false);
        }
    }

    /**
     * Cancels the pending launch-image timer first so gotoNext cannot run a second time when it
     * fires.
     */
    public void jump(View view) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        gotoNext();
    }

    /**
     * A null intent means the home page is already in the stack; then nothing is started and this
     * activity is not finished.
     */
    private void gotoNext() {
        Intent intent = getNextActivity(this);
        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
            finish();
        }
    }

    public static Intent getNextActivity(Context context) {
        // The guide state defaults to "0", so a value never stored sends the user to the guide
        // before any login check.
        if ("0".equals(PreferencesUtils.getInstance().getPreferences("GUIDE_STATE_V4_WELCOME", "0"))) {
            return UserGuideActivity.newIntent(context);
        }

        final Intent intent;
        UserDao userDao = new UserDao();
        UserVO vo = userDao.getUser();
        // A logged-in user goes to the home page with CLEAR_TOP, unless that page is already in
        // the stack, in which case null is returned.
        if (vo != null && vo.isLogin()) {
            if (ActivityUtils.isActivityExistsInStack(PersonalHomePageActivity.class)) {
                return null;
            }
            intent = PersonalHomePageActivity.newIntent(context);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = LoginNewActivity.Companion.newIntent(context);
        }
        return intent;
    }

    /**
     * Reads PRIVATE_PARK_SAVE, false when it was never stored.
     */
    private static boolean isSelectedPark() {
        return PreferencesUtils.getInstance().getPreferences("PRIVATE_PARK_SAVE", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // touchAd is cleared after gotoNext so later resumes do not navigate again.
        if (touchAd) {
            gotoNext();
            touchAd = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Disposing here keeps the timer from calling gotoNext on a destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Skip button: the countdown is stopped before navigating so onFinish cannot navigate
            // again.
            case R.id.splash_bn:
                stopDownTimer();
                gotoNext();
                break;
            // Tapping the ad opens the stored ad HTML URL with item code 0 and finishes directly,
            // so gotoNext's choice of next screen is not made here.
            case R.id.splash_rl:
                stopDownTimer();
                String url = PreferencesUtils.getInstance().getAdHtmlUrl();
                new PRouter.Builder(this)
                        .setItemCodes(0)
                        .setUrls(url)
                        .go();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The flag is set even when no timer was created, so any later onFinish does nothing.
     */
    private void stopDownTimer() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        mIsStopTimer = true;
    }
}
