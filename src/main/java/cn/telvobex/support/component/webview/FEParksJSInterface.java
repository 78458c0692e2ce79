/*
 * Exposes native app features to JavaScript running in a WebView. Each @JavascriptInterface method
 * is called from the page and either returns user, device or app data or starts a native flow:
 * sharing, payment, map navigation, downloads, photo picking, location or a WeChat mini program
 * launch. Calls that need runtime permissions first move to the main thread, ask for the
 * permissions through RxPermissions, and go on only when all of them are granted. Results reach
 * the rest of the app through EventBus events, toasts, dialogs or an upload, not through return
 * values. Picked image paths come back in through the public onPickPhotoSuccess.
 */
package cn.telvobex.support.component.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import cn.telvobex.MyApplication;
import cn.telvobex.feparks.function.login.event.AutoSuccessEvent;
import cn.telvobex.feparks.function.main.utils.FunctionModuleUtils;
import cn.telvobex.feparks.function.map.MapDialogFragment;
import cn.telvobex.feparks.function.map.MapDialogListener;
import cn.telvobex.feparks.function.pay.CommonPayFragment;
import cn.telvobex.feparks.model.eventbus.LocationSuccessEvent;
import cn.telvobex.feparks.model.eventbus.RefreshOpenKeyevent;
import cn.telvobex.feparks.model.protocol.pay.YftOrderResponse;
import cn.telvobex.feparks.model.vo.AutoLoginVO;
import cn.telvobex.feparks.model.vo.CommonPayVO;
import cn.telvobex.feparks.model.vo.DeviceInfoVo;
import cn.telvobex.feparks.model.vo.ModuleVO;
import cn.telvobex.feparks.model.vo.NavigationVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.download.DownLoadListener;
import cn.telvobex.support.download.DownLoadManager;
import cn.telvobex.support.download.dbcontrol.bean.SQLDownLoadInfo;
import cn.telvobex.support.gallery.DownLoadImageService;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.http.multipart.FileRequestContent;
import cn.telvobex.support.location.Utils;
import cn.telvobex.support.pay.PayHelper;
import cn.telvobex.support.shareSDK.VO.ShareVO;
import cn.telvobex.support.shareSDK.utils.ShareUtils;
import cn.telvobex.support.utils.AppToMapUtils;
import cn.telvobex.support.utils.Base64Utils;
import cn.telvobex.support.utils.DateTimeUtils;
import cn.telvobex.support.utils.GsonUtils;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.utils.PhotoUtil;
import cn.telvobex.support.utils.StatusBarUtil;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.dialog.CustomDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Also serves as the AMap location listener, so the location fix requested by getLocation is
 * delivered back to this same object in onLocationChanged.
 */
public class FEParksJSInterface implements AMapLocationListener {
    /**
     * Host activity used for finishing the page, showing UI, starting activities and asking for
     * permissions; several methods cast it to AppCompatActivity or BaseActivity.
     */
    private Activity activity;
    /**
     * When set, photo picking, uploads and the navigation dialog go through this fragment instead
     * of the activity.
     */
    @Nullable
    private NewBaseFragment fragment;

    /**
     * The fragment may be null when the WebView is hosted directly by an activity; every branch
     * that uses it checks for null first.
     */
    public FEParksJSInterface(Activity context, @Nullable NewBaseFragment fragment) {
        this.activity = context;
        this.fragment = fragment;
    }

    /**
     * 获取OpenKey
     */
    @JavascriptInterface
    public String getOpenKey() {
        return OpenKeyUtils.getOpenKey();
    }

    /**
     * 提供刷新OpenKey
     */
    @JavascriptInterface
    public void refreshOpenKey(String openKey) {
        // A blank key returns before the current user record is touched.
        if (StringUtils.isBlank(openKey)) {
            return;
        }
        // A key that Base64Utils cannot decode to a non-null value is ignored too, so only a
        // decodable key refreshes the stored login time.
        if (Base64Utils.decodeOpenKey(openKey) == null) {
            return;
        }
        UserVO userVO = UserVOHelper.getInstance().getCurrUserVO();
        // Stamps the current time in milliseconds, stored as a string, as the new login time, then
        // saves the user and tells subscribers which user ID was refreshed.
        userVO.setLoginTime(System.currentTimeMillis() + "");
        UserVOHelper.getInstance().update(userVO);
        RefreshOpenKeyevent event = new RefreshOpenKeyevent();
        event.setId(userVO.getUserID());
        EventBus.getDefault().post(event);
    }

    /**
     * 获取App版本号
     */
    @JavascriptInterface
    public String getAppVersion() {
        return MyApplication.getVersionName();
    }

    /**
     * 获取系统版本号
     */
    @JavascriptInterface
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取手机号码
     */
    @JavascriptInterface
    public String getUserPhone() {
        // Reads from the user that UserVOHelper currently holds; nothing is cached here, so the
        // page always sees the latest stored phone.
        return UserVOHelper.getInstance().getCurrUserVO().getPhone();
    }

    /**
     * 获取用户昵称
     */
    @JavascriptInterface
    public String getNickName() {
        return UserVOHelper.getInstance().getCurrUserVO().getNickName();
    }

    /**
     * 获取机器信息
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // A fresh DeviceInfoVo is serialized as it is, so the JSON contains whatever values it
        // holds right after construction.
        DeviceInfoVo vo = new DeviceInfoVo();
        return new Gson().toJson(vo);
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void closePage() {
        // Finishing the activity closes the WebView page together with any fragment hosting it.
        activity.finish();
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    public void dialPhone(String phones) {
        // Only strings that start with the "tel:" scheme are dialled; anything else is dropped
        // without feedback.
        if (phones.startsWith("tel:")) {
            SystemUtils.dialPhone(activity, phones);
        }
    }

    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        return StatusBarUtil.getStatusBarHeight(activity);
    }

    /**
     * 自动登录
     */
    @JavascriptInterface
    public void autoLogin(String json) {
        // If the JSON cannot be parsed into an AutoLoginVO, nothing happens. Otherwise the
        // account, password and new-user flag go out as an AutoSuccessEvent and the page closes.
        AutoLoginVO vo = GsonUtils.json2VO(json, AutoLoginVO.class);
        if (vo != null) {
            EventBus.getDefault().post(new AutoSuccessEvent(vo.getAccount(), vo.getPwd(), vo.getIsNew()));
            activity.finish();
        }
    }

    /**
     * 跳转原生功能页面
     */
    @JavascriptInterface
    public void toFunction(String code) {
        // Wraps the page's code as the item code of an otherwise empty ModuleVO, so the native
        // screen is chosen by that code alone.
        ModuleVO vo = new ModuleVO();
        vo.setItemcode(code);
        FunctionModuleUtils.startByFunctionVO(activity, vo);
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void shareContent(String title, String content, String shareUrl, String picUrl) {
        // Four-argument form for pages that send no integral type; it delegates with null, which
        // the full form skips.
        shareContent(title, content, shareUrl, picUrl, null);
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void shareContent(String title, String content, String shareUrl, String picUrl, String integralType) {
        // Blank arguments are left unset, so the ShareVO keeps its own values for them instead of
        // getting empty strings.
        ShareVO vo = new ShareVO();
        vo.setContext(activity);
        if (StringUtils.isNotBlank(title)) {
            vo.setTitle(title);
        }
        if (StringUtils.isNotBlank(content)) {
            vo.setContent(content);
        }
        if (StringUtils.isNotBlank(shareUrl)) {
            vo.setShareUrl(shareUrl);
        }
        if (StringUtils.isNotBlank(picUrl)) {
            vo.setPicUrl(picUrl);
        }
        if (StringUtils.isNotBlank(integralType)) {
            vo.setIntegralType(integralType);
        }


        ShareUtils.getSingleton().showOnekeyshare(true, vo);
    }


    /**
     * 定位
     */
    @JavascriptInterface
    public void getLocation() {
        // JavaScript bridge calls arrive off the main thread, so the work is moved to the main
        // thread with observeOn before RxPermissions is used and the location client is started.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> new RxPermissions(activity)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION
                                , Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(granted -> {
                            Log.e("FEParksJSInterface", "getLocation=====>granted=" + granted);
                            // RxPermissions emits true only when both location permissions are
                            // granted; if either is refused, a toast asks the user to grant
                            // location in system settings.
                            if (!granted) {
                                ToastUtils.showToast("定位失败，请进入系统->应用授予[定位]权限");
                            } else {
                                startLocation();
                            }
                        }));
    }

    /**
     * 选择文件
     */
    @JavascriptInterface
    public void chooseFile(String maxChooseCount) {
        // Same main-thread move as getLocation, asking for camera plus read and write storage
        // before the picker opens, because the picker can also take photos.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> new RxPermissions(activity)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe(granted -> {
                            if (!granted) {
                                ToastUtils.showToast("请进入系统->应用授予[摄像头]和[文件]权限");
                            } else {
                                gotoChooseFile(maxChooseCount);
                            }
                        }));
    }

    /**
     * 执行文件选择
     */
    private void gotoChooseFile(String maxChooseCount) {
        // The count arrives as a string from JavaScript. For example "3" opens the picker allowing
        // 3 images, while any value parsed to 0 or less only shows a toast echoing the raw
        // argument.
        int max = StringUtils.parse2Int(maxChooseCount);
        if (max <= 0) {
            ToastUtils.showToast("参数不正确maxChooseCount=" + maxChooseCount);
        } else {
            pickPhoto(max);
        }
    }

    /**
     * YFT支付
     */
    @JavascriptInterface
    public void payByYFT(String orderId, String mchName, String actualFee, String detail, String payType) {
        // Copies the page's order fields into a YftOrderResponse and hands it, along with the pay
        // type, to PayHelper; the order is not re-fetched here.
        PayHelper payHelper = new PayHelper(activity);
        YftOrderResponse yorv = new YftOrderResponse();
        yorv.setOrder_id(orderId);
        yorv.setActual_fee(actualFee);
        yorv.setMch_name(mchName);
        yorv.setDetail(detail);
        payHelper.payForYft(yorv, payType);
    }

    /**
     * 通用支付接口
     *
     * @param total_fee      支付总金额
     * @param order_no       支付订单编号
     * @param business_name  业务名称
     * @param body           支付描述
     * @param nonce_str      随机字符串
     * @param sign           签名
     * @param biz_info       业务信息
     */
    @JavascriptInterface
    public void pay(String total_fee, String order_no, String business_name, String body, String nonce_str,String sign, String biz_info){
        CommonPayVO vo = new CommonPayVO();
        // The amount is parsed to an int with StringUtils.parse2Int; for example "100" becomes
        // 100, and no other unit conversion happens here.
        vo.setTotal_fee(StringUtils.parse2Int(total_fee));
        vo.setOrder_no(order_no);
        vo.setBusiness_name(business_name);
        vo.setBody(body);
        vo.setNonce_str(nonce_str);
        vo.setSign(sign);
        vo.setBiz_info(biz_info);

        CommonPayFragment payFragment = CommonPayFragment.newInstance(vo);

        // Requires the host to be an AppCompatActivity; the pay fragment is added over
        // android.R.id.content so it covers the whole window.
        FragmentManager ft = ((AppCompatActivity) activity).getSupportFragmentManager();
        FragmentTransaction ft1 = ft.beginTransaction();
        ft1.add(android.R.id.content, payFragment);
        // Adding to the back stack lets Back remove the pay fragment and return to the page.
        // commitAllowingStateLoss keeps the commit from throwing if the activity has already saved
        // its state.
        ft1.addToBackStack(null);
        ft1.commitAllowingStateLoss();
    }


    /**
     * 文件下载
     */
    @JavascriptInterface
    public void downloadFile(String url, String filePath) {
        // The download manager is shared, and this listener only reports final success or failure
        // through toasts; start, stop and progress events are ignored.
        DownLoadManager downLoadManager = DownLoadManager.getInstance();
        downLoadManager.setAllTaskListener(new DownLoadListener() {
            @Override
            public void onError(SQLDownLoadInfo downLoadInfo) {
                ToastUtils.showToast("下载失败");
            }

            @Override
            public void onSuccess(SQLDownLoadInfo downLoadInfo) {
                ToastUtils.showToast("下载成功");
            }

            @Override
            public void onStart(SQLDownLoadInfo downLoadInfo) {

            }

            @Override
            public void onStop(SQLDownLoadInfo downLoadInfo, boolean manual) {

            }

            @Override
            public void onProgress(SQLDownLoadInfo downLoadInfo, boolean mightError) {

            }
        });

        // 网页给的路径只能落在公共下载目录里，走出该目录的不下载
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // A relative path is resolved against the public Downloads directory, while an absolute
        // path is used as given and must still pass the check below.
        File file = new File(filePath).isAbsolute() ? new File(filePath) : new File(dir, filePath);
        boolean inside;
        try {
            // Both sides are canonicalized, so "../x" is resolved before comparing and rejected.
            // The trailing separator stops a sibling such as "Download2/x" from matching the
            // prefix "Download". If canonicalization fails, the path is treated as outside.
            inside = file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            inside = false;
        }
        if (!inside) {
            ToastUtils.showToast("下载失败");
            return;
        }
        // A time-based ID from DateTimeUtils.getNowSec is used for both addTask and startTask, so
        // the task started is the one just added.
        String downId = DateTimeUtils.getNowSec();
        downLoadManager.addTask(downId, url, file.getPath());
        downLoadManager.startTask(downId);
    }

    /**
     * The Matisse chain sets up the picker to show images only, with numbered selection up to
     * photoCount, camera capture through the app's ".fileProvider" authority, any orientation and
     * 0.85 thumbnail scale.
     */
    private void pickPhoto(int photoCount) {
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(photoCount)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileProvider"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine());
        // MatisseActivity is then started with a plain intent. The fragment's
        // startActivityForResultBySuper is used when a fragment exists, otherwise the activity.
        // Both use request code 500, which the host's result handling has to match.
        Intent intent = new Intent(activity, MatisseActivity.class);
        if (fragment != null) {
            fragment.startActivityForResultBySuper(intent, 500);
        } else {
            activity.startActivityForResult(intent, 500);
        }
    }

    /**
     * 选择照片之后,上传之前
     */
    public void onPickPhotoSuccess(List<String> uris) {
        // A null or empty list does nothing, so cancelling the picker never starts an upload or a
        // loading dialog.
        if (uris != null && uris.size() != 0) {
            FileRequest fileRequest = buildFileRequest(uris);
            // Prefers the fragment, then a BaseActivity host. Each shows a loading dialog and then
            // uploads the files with Response as the result type. Any other host only gets an
            // error toast.
            if (fragment != null) {
                fragment.showLoadingDialog();
                fragment.upload(fileRequest, Response.class);
            } else if (activity instanceof BaseActivity) {
                BaseActivity base = (BaseActivity) activity;
                base.showLoadingDialog();
                base.upload(fileRequest, Response.class);
            } else {
                ToastUtils.showToast("出错了，Web容器错误");
            }
        }
    }

    /**
     * 构建上传请求，gif以外的图片先压缩
     */
    @NonNull
    private FileRequest buildFileRequest(@NonNull List<String> localPaths) {
        List<String> files = new ArrayList<>();
        for (String s : localPaths) {
            // The ".gif" check ignores case, so "A.GIF" is also uploaded untouched. Every other
            // image is swapped for the path PhotoUtil.CompressAfterTakePhoto returns, keeping the
            // original order.
            if (s.toLowerCase().endsWith(".gif")) {
                files.add(s);
            } else {
                String compressPic = PhotoUtil.CompressAfterTakePhoto(s);
                files.add(compressPic);
            }
        }
        FileRequest fileRequest = new FileRequest();
        FileRequestContent content = new FileRequestContent();
        content.setFiles(files);
        content.setOpen(true);
        fileRequest.setFileContent(content);
        return fileRequest;
    }

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    /**
     * 开始定位
     */
    private void startLocation() {
        // The client and option are created only on the first call and reused afterwards, so each
        // later getLocation just sets the option again and restarts the same client.
        initAMapLocation();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 定位参数配置
     */
    private void initAMapLocation() {
        // A null client marks the first call. Creating the client, the option and the listener
        // registration together keeps the null check true for all three.
        if (locationClient == null) {
            /**
             * 初始化定位
             */
            locationClient = new AMapLocationClient(activity.getApplicationContext());
            //初始化AMapLocationClientOption对象
            locationOption = new AMapLocationClientOption();
            /**
             * 设置定位模式
             * AMapLocationMode.Battery_Saving 低功耗模式
             * AMapLocationMode.Hight_Accuracy 高精度模式
             * AMapLocationMode.Device_Sensors 仅设备模式
             */
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位回调监听
            locationClient.setLocationListener(this);

            //设置是否返回地址信息（默认返回地址信息）
            locationOption.setNeedAddress(true);
            //设置是否优先返回GPS定位结果，默认false
            locationOption.setGpsFirst(false);
            // The interval is 1000 ms, but onLocationChanged stops the client after the first
            // non-null result, so each getLocation call yields one fix.
            locationOption.setInterval(1000);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        // A non-null result posts a LocationSuccessEvent whose address has single quotes escaped
        // through StringUtils.escape; latitude and longitude are turned into strings by
        // concatenation, for example 31.23 becomes "31.23". Updates stop right afterwards.
        if (loc != null) {
            String result = Utils.getLocationStr(loc);
            EventBus.getDefault().post(new LocationSuccessEvent(StringUtils.escape(loc.getAddress(), "'"), loc.getLatitude() + "", loc.getLongitude() + ""));
            Log.e("dd", "c=====" + loc + "      result=============" + result);
            stopLocation();
        } else {
            Log.e("AmapError", "location Error, location is null");
        }
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // stopLocation only pauses the client and does not release it, which is why
        // initAMapLocation can reuse it on the next request.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }


    @JavascriptInterface
    public void downImgToAlbum(String url) {
        // Same main-thread and permission pattern as chooseFile; the download starts only when
        // camera and both storage permissions are granted.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Integer permission) throws Exception {
                        new RxPermissions(activity)
                                .request(Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        if (!granted) {
                                            ToastUtils.showToast("请进入系统->应用授予[摄像头]和[文件]权限");
                                        } else {
                                            downLoadImage(url);
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * DownLoadImageService runs on a new plain thread. Its callbacks therefore arrive off the main
     * thread, and the success and failure handlers move to the main thread before showing a
     * dialog.
     */
    private void downLoadImage(String url) {
        Log.e("BUG","url=="+url);
        DownLoadImageService service = new DownLoadImageService(MyApplication.getContext(),
                url, new DownLoadImageService.ImageDownLoadCallBack() {

            // The bitmap form of success is ignored; only the file form reports to the user.
            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {

            }

            @Override
            public void onDownLoadSuccess(File file) {
                // A zero-delay timer observed on the main thread is used just to post the dialog
                // onto the UI thread.
                Observable.timer(0, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                new CustomDialog.Builder(activity).setMessage("图片已保存至相册").create().show();
                            }
                        });


            }

            @Override
            public void onDownLoadFailed() {
                // 图片保存失败
                Observable.timer(0, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                new CustomDialog.Builder(activity).setMessage("图片保存失败").create().show();
                            }
                        });

            }
        });
        //启动图片下载线程
        new Thread(service).start();
    }


    @JavascriptInterface
    public void navigation(final String json) {

        // A blank JSON string returns before any dialog is shown.
        if (StringUtils.isBlank(json)) {
            return;
        }
        // The parsed NavigationVO is captured by both callbacks, so the chosen map app gets the
        // same destination the page sent.
        final NavigationVO vo = GsonUtils.json2VO(json, NavigationVO.class);
        MapDialogFragment dialog = new MapDialogFragment();
        dialog.setMapDialogListener(new MapDialogListener() {
            @Override
            public void baidu() {
                AppToMapUtils.goBaidu(activity, vo);
            }

            @Override
            public void gaode() {
                AppToMapUtils.goGd(activity, vo);
            }
        });
        // The dialog goes to the fragment's child manager when a fragment exists; otherwise to the
        // activity's support manager, which requires an AppCompatActivity host.
        dialog.show(fragment != null ? fragment.getChildFragmentManager() : ((AppCompatActivity) activity).getSupportFragmentManager(), "map");
    }

    //===========微信相关
    @JavascriptInterface
    public void FEParksJSInterfaceAppletsPay(String username, String path,int miniprogramType) {

        // The fixed return URI is URL-encoded with UTF-8 so it can sit as one query value. If
        // encoding throws, urlStr stays empty and the parameter is appended with no value.
        String url = "exampleapp://wechatpay";
        String urlStr = "";
        try {
            //进行utf-8编码
            urlStr = URLEncoder.encode(url, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Builds a WeChat OpenSDK API object for the app ID string in the call and sends a launch
        // request for the mini program named by username.
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), "WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username; // 填小程序原始id

        //拼接路径
        path+="&intent="+urlStr;
        req.path = path;

        // The mini program type is passed through unchanged from JavaScript.
        req.miniprogramType = miniprogramType;
        api.sendReq(req);


    }

    @JavascriptInterface
    public void FEParksJSWXPay(String username, String path,int miniprogramType) {

        // Same launch as FEParksJSInterfaceAppletsPay, but the page's path is sent unchanged, with
        // no return URI appended.
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), "WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username; // 填小程序原始id

        req.path = path;

        req.miniprogramType = miniprogramType;
        api.sendReq(req);
    }


}
