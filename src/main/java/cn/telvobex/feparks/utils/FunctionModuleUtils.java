/*
 * Turns a function code into an Intent for the matching screen and starts it. The code comes from
 * a home icon ModuleVO, a BannerVO or a plain id. Every start method funnels into getIntent, which
 * switches on the code string and, for several codes, picks a detail screen or a list by whether
 * bizId or url is blank. An unknown code opens its url in a WebView, or throws when url is blank.
 * The start methods catch the exception and show its message as a toast. startByBannerVO first
 * checks the banner's isUse flag and sends blocked users to a separate screen.
 */
package cn.telvobex.feparks.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.bill.BillActivity;
import cn.telvobex.feparks.function.bill.BillChartActivity;
import cn.telvobex.feparks.function.bill.BillMainV4Activity;
import cn.telvobex.feparks.function.bus.BusMainActivity;
import cn.telvobex.feparks.function.bus.MyTicketTabMainActivity;
import cn.telvobex.feparks.function.door.DoorListActivity;
import cn.telvobex.feparks.function.find.ActDetailActivity;
import cn.telvobex.feparks.function.find.ActListActivity;
import cn.telvobex.feparks.function.find.ArticleMainActivity;
import cn.telvobex.feparks.function.news.NewsDetailActivity;
import cn.telvobex.feparks.function.news.NoticeListActivity;
import cn.telvobex.feparks.function.pay.MyCardActivity;
import cn.telvobex.feparks.function.pay.TrafficMainActivity;
import cn.telvobex.feparks.function.perhomev4.NoRightUseTransparentActivity;
import cn.telvobex.feparks.function.pointmall.MallMainActivity;
import cn.telvobex.feparks.function.progress.ProgressListActivity;
import cn.telvobex.feparks.function.property.ComplaintMainActivity;
import cn.telvobex.feparks.function.property.RepairMainActivity;
import cn.telvobex.feparks.function.resource.AppealPublishActivity;
import cn.telvobex.feparks.function.resource.BusinessResPublishActivity;
import cn.telvobex.feparks.function.resource.HotelListActivity;
import cn.telvobex.feparks.function.resource.ResMainActivity;
import cn.telvobex.feparks.function.resource.ResTabActivity;
import cn.telvobex.feparks.function.resourcev5.ResourceMainActivity;
import cn.telvobex.feparks.function.rushbuy.OneYuanGoodsDetailMainActivity;
import cn.telvobex.feparks.function.rushbuy.RushBuyMainActivity;
import cn.telvobex.feparks.function.service.ContractListActivity;
import cn.telvobex.feparks.function.service.DocDownloadMainActivity;
import cn.telvobex.feparks.function.service.EnergyChartMainActivity;
import cn.telvobex.feparks.function.service.OnlineAskListActivity;
import cn.telvobex.feparks.function.service.PublicityMainActivity;
import cn.telvobex.feparks.function.service.ReleaseGoodsMainActivity;
import cn.telvobex.feparks.function.service.VisitingMainActivity;
import cn.telvobex.feparks.function.service.form.FormMainActivity;
import cn.telvobex.feparks.function.topicv4.TopicDetailActivity;
import cn.telvobex.feparks.function.yellowpage.YellowPageMainActivity;
import cn.telvobex.feparks.model.vo.ModuleVO;
import cn.telvobex.feparks.model.vo.NewsVO;
import cn.telvobex.feparks.model.vo.NoticeVO;
import cn.telvobex.support.component.AllTypeTabActivity;
import cn.telvobex.support.component.ShopWebViewActivity;
import cn.telvobex.support.component.WebViewActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.banner.BannerVO;

/**
 * 方法：全局处理服务模块的入口地址
 */
public class FunctionModuleUtils {
    /**
     * getIntent matches these negative codes only in their string form, such as "-104". -100 has
     * no case, so it reaches the default branch.
     */
    public static final int ALL_FUNCTION = -100;//所有功能
    public static final int SERVICE_RELEASE_GOODS = -101;//发布物品
    public static final int SERVICE_ENERGY_CHART = -102;//能耗图表
    public static final int SERVICE_CONTACT = -103;//合同信息
    public static final int SERVICE_PROPERTY_BILL = -104;//物业账单
    public static final int SERVICE_VISIT = -105;//访客预约

    public static final String NO_LINK = "";
    /**
     * getIntent switches on strings and does not read these ints. A new screen needs its own
     * string case there.
     */
    public static final int HTML = 0;  //内部URL
    public static final int EXPERTONLINE = 1;  //专家在线
    public static final int SERVICE_GUIDE = 2;//进入资源类型2，服务指南
    public static final int PARK_ACTIVITY = 3;  //园区活动
    public static final int YELLOW_PAGE = 4;
    public static final int PARK_RESOURCE = 5;      //进入资源类型5，园区资源
    public static final int NOTICE = 6;
    public static final int POLICIES = 8;
    public static final int REPAIR = 9;
    public static final int COMPLAINT = 10;
    public static final int CARD_UNION = 11;
    public static final int RESOURCE = 13;//资源预约
    public static final int TRAFFIC_RECHARGE = 14;//交通充值
    public static final int RUSH_BUY = 15;//抢购
    public static final int SERVICE_PROGRESS = 16;//服务进度
    public static final int BIZ_BILL = 17; //服务账单
    public static final int YFT = 18; //缴费通
    public static final int POINT_MALL = 19;//消费积分
    public static final int TOPIC_DETAIL = 70;//话题详情
    public static final int FUNCTION_ALL = 999;
    public static final int BUS_MY_TICKET = 71; // 我的车票
    public static final int ENERGY_INFO = 59;   // 能耗图表
    public static final int BILL_CHART = 53; // 账单信息
    public static final int CONTRACT_SEARCH = 58; // 合同查询
    public static final int EASY_SHOP = 50;
    public static final int PARK_BUS = 41; // 园区巴士
    public static final int RES_HOTEL = 32; // 酒店预定
    public static final int RES_VENUE = 31; // 会议室
    public static final int RES_PLACE = 30; // 场地预定
    public static final int VISITING_APPOINTMENT = 61; // 访客预约
    public static final int GOODS_RELEASE = 62;    // 物品放行
    public static final int BIZ_APPEAL = 63;       // 业务诉求
    public static final int BIZ_RESOURCE = 64;      // 业务资源
    public static final int BUSINESS_SON_USER = 65; // 子账户管理
    public static final int DOWNLOAD_RES = 54; // 资料下载
    public static final int ONLINE_ASK = 55; // 在线提问
    public static final int PARK_PUBLICITY = 57; // 园区宣传
    public static final int BIZ_FORM = 101;         //表单 BIZ_FORM
    public static final int ARTICLE = 40;
    public static final int DOOR = 80;// 智能门禁
    public static final int RESOURCE_V5 = 72;//资源预约
    private static BannerVO banner;
    public static final int MAX_FUNCTION_SHOW_SIZE = 12;

    /**
     * Builds the same intent as the "50" case but skips the code lookup and does not start it.
     */
    public static Intent getShopIntent(Context context, String url) {
        return ShopWebViewActivity.newIntent(context, url);
    }

    /**
     * Converts the notice to a NewsVO and opens the detail screen with type "1", the same flag the
     * "6" branch uses. noticeVO must be non-null.
     */
    public static void gotoNoticeDetail(Context context, NoticeVO noticeVO) {
        Intent intent = NewsDetailActivity.newIntent(context, context.getString(R.string.notice_detail), noticeVO.transform2NewsVO(), "1");
        context.startActivity(intent);
    }

    //通过服务模块的id 进入服务模块的界面
    public static void startByFunctionId(Context context, String functionId) {
        // Any exception, including the unknown-code one from getIntent, ends up as a toast and a
        // log line instead of a crash.
        try {
            Log.e("data", "startByFunctionId==>");
            // bizId and url are blank, so "3", "6", "8" and "15" open their list screens, and an
            // unknown code throws because no url can be used.
            Intent intent = getIntent(context, functionId, "", "", "");
            if (intent != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            ToastUtils.showToast(e.getMessage());
            Log.e("data", "startByFunctionId==>" + e.getMessage());
        }
    }

    // 通过服务模块的id 以及业务id 进入服务模块的界面
    public static void startByFunctionIdAndBizId(Context context, String functionId, String bizId) {
        // Wraps the ids in a new BannerVO so they follow the same banner path, including the isUse
        // check.
        BannerVO bannerVO = new BannerVO();
        bannerVO.setSourceType(functionId);
        bannerVO.setSourceId(bizId);
        startByBannerVO(context, bannerVO);
    }

    public static void startByBannerVO(Context context, BannerVO banner) {
        // With message "", the "101" form case receives "" as its second argument.
        startByBannerVO(context, banner, "");
    }

    public static void startByBannerVO(Context context, BannerVO banner, Object message) {
        try {

            // Only the exact string "0" blocks. null or any other value continues to routing.
            if ("0".equals(banner.getIsUse())) {
                //没有使用的权限
                context.startActivity(NoRightUseTransparentActivity.newIntent(context));
            } else {

                // For internal-URL ("0") and shop ("50") banners, a blank url is filled from
                // sourceId before routing. This changes the caller's BannerVO.
                if (("0".equals(banner.getSourceType())
                        || "50".equals(banner.getSourceType()))
                        && StringUtils.isBlank(banner.getUrl())) {
                    banner.setUrl(banner.getSourceId());
                }
                Intent intent = getIntent(context, banner.getSourceType(), banner.getSourceId(), banner.getUrl(), message);
                if (intent != null) {
                    context.startActivity(intent);
                }
            }

        } catch (Exception e) {
            // For an unknown code with no url, the toast shows the exception's message.
            e.printStackTrace();
            ToastUtils.showToast(e.getMessage());
        }

    }

    //首页的图标
    public static void startByFunctionVO(Context context, ModuleVO vo) {
        try {
            // Home icons pass itemcod as the code and their own url with no bizId. Detail branches
            // that need bizId are not reached, but the default branch can open the icon's url in a
            // WebView.
            Intent intent = getIntent(context, vo.getItemcod(), "", vo.getUrl(), "");
            if (intent != null) {
                Log.e("data", "startByFunctionVO==>itemcode==>" + vo.getItemcod());
                context.startActivity(intent);
            }
        } catch (Exception e) {
            ToastUtils.showToast(e.getMessage());
            Log.e("data", "startByFunctionVO==>" + e.getMessage());
        }

    }


    /**
     * Returns null for "" and for "0" with a blank url, so callers start nothing. It throws when
     * the code is unknown and url is blank. A null functionId makes the string switch throw
     * NullPointerException, which the callers' catch also turns into a toast.
     */
    private static Intent getIntent(Context context, String functionId, String bizId, String url, Object message) throws Exception {
        Intent intent = null;
        Log.e("data  Test", "functionId=" + functionId + " bizId==" + bizId);
        switch (functionId) {
            case "1": //专家在线
                intent = AllTypeTabActivity.newIntent(context, "3");
                break;
            case "6": //通知公告
                // Both id and content url are needed for the detail screen. For example, bizId
                // "12" with url blank opens NoticeListActivity instead.
                if (!StringUtils.isBlank(bizId) && !StringUtils.isBlank(url)) {
                    NewsVO newsVO = new NewsVO();
                    newsVO.setId(bizId);
                    newsVO.setContenturl(url);
                    newsVO.setTitle("公告");
                    intent = NewsDetailActivity.newIntent(context, context.getString(R.string.notice_detail), newsVO, "1");
                } else {
                    intent = NoticeListActivity.newIntent(context);
                }
                break;
            case "3": //园区活动
                // Only bizId decides here; url is ignored.
                if (StringUtils.isBlank(bizId)) {
                    //点击园区图标进到园区活动列表
                    intent = ActListActivity.newIntent(context, "0");
                } else {
                    //活动详情
                    intent = ActDetailActivity.newIntent(context, bizId);
                }
                break;
            case "57": // 园区宣传
                intent = PublicityMainActivity.newIntent(context);
                break;
            case "10": //投诉建议
                intent = ComplaintMainActivity.newIntent(context);
                break;
            case "9": //报修
                intent = RepairMainActivity.newIntent(context);
                break;
            case "11": //我的名片
                intent = MyCardActivity.newIntent(context);
                break;
            case "2": //服务指南
                // The tab codes passed to AllTypeTabActivity by "1", "2", "5" and "8" are "3",
                // "4", "2" and "0". These match AllTypeHandlerFactory's type codes for expert
                // online, service guide, park resource and latest news.
                intent = AllTypeTabActivity.newIntent(context, "4");
                break;
            case "8": //最新政策
                // Same rule as "6": both bizId and url are needed for the detail screen. The title
                // resource is trend_detail and the type is "2" instead of "1".
                if (!StringUtils.isBlank(bizId) && !StringUtils.isBlank(url)) {
                    NewsVO newsVO = new NewsVO();
                    newsVO.setId(bizId);
                    newsVO.setContenturl(url);
                    newsVO.setTitle("新闻");
                    intent = NewsDetailActivity.newIntent(context, context.getString(R.string.trend_detail), newsVO, "2");
                } else {
                    intent = AllTypeTabActivity.newIntent(context, "0");
                }
                break;
            case "13": //会议室，场地，酒店预约
                intent = ResMainActivity.newIntent(context);
                break;
            case "30": // 场地预定
                // Place and meeting room share ResTabActivity and differ only by title and the "1"
                // or "2" argument.
                intent = ResTabActivity.newIntent(context, context.getString(R.string.res_place), "1");
                break;
            case "31": // 会议室
                intent = ResTabActivity.newIntent(context, context.getString(R.string.meeting_room), "2");
                break;
            case "32": // 酒店预定
                intent = HotelListActivity.newIntent(context);
                break;
            case "14": //交通充值
                intent = TrafficMainActivity.newIntent(context);
                break;
            case "16": //服务进度
                intent = ProgressListActivity.newIntent(context);
                break;
            case "17": //服务账单
                intent = BillMainV4Activity.newIntent(context);
                break;
            case "15": //一元抢购
                // Like "3": a blank bizId opens the list, anything else opens that goods detail.
                if (StringUtils.isBlank(bizId)) {
                    intent = RushBuyMainActivity.newIntent(context);
                } else {
                    intent = OneYuanGoodsDetailMainActivity.newIntent(context, bizId);
                }
                break;
            case "4": //通讯录 == > 园区通
                intent = YellowPageMainActivity.newIntent(context, null, context.getString(R.string.yellow_page), false);
                break;
            case "5": //园区资源
                intent = AllTypeTabActivity.newIntent(context, "2");
                break;
            case "18": //缴费通
                // "18" and "11" both open MyCardActivity.
                intent = MyCardActivity.newIntent(context);
                break;
            case "19": //积分商城
                intent = MallMainActivity.newIntent(context);
                break;
            case "-104": //物业账单
                intent = BillActivity.newIntent(context);
                break;
            case "53": // 图表
                intent = BillChartActivity.newIntent(context);
                break;
            case "41": //园区巴士
                intent = BusMainActivity.newIntent(context);
                break;
            case "54": // 资料下载
                intent = DocDownloadMainActivity.newIntent(context);
                break;
            case "55": // 在线提问
                intent = OnlineAskListActivity.newIntent(context);
                break;
            // Paired case labels let a positive code and a negative service code reach the same
            // screen. "59" with "-102", "61" with "-105" and "62" with "-101" work the same way.
            case "58": // 合同信息
            case "-103": // 合同信息
                intent = ContractListActivity.newIntent(context);
                break;
            case "-102": //能耗图表
            case "59":
                intent = EnergyChartMainActivity.newIntent(context);
                break;
            case "71": // 我的车票
                intent = MyTicketTabMainActivity.newIntent(context);
                break;
            case "61": // 访客预约
            case "-105": //访客预约
                intent = VisitingMainActivity.newIntent(context);
                break;
            case "80": // 门禁
                intent = DoorListActivity.newIntent(context);
                break;
            case "62": // 物品放行
            case "-101": // 物品放行
                intent = ReleaseGoodsMainActivity.newIntent(context);
                break;
            case "63": // 业务诉求
                intent = AppealPublishActivity.newIntent(context);
                break;
            case "64": // 业务资源
                intent = BusinessResPublishActivity.newIntent(context);
                break;
            case "65": // 子账户管理
                // The page address is the mobile base URL, a fixed path and the current open key
                // appended as the last segment.
                String url2 = XHttpClient.getMobile_BASE_URL() + "/to/getSonAccount/" + OpenKeyUtils.getOpenKey();
                intent = WebViewActivity.newIntent(context, url2, "添加子账户");
                break;
            case "101": //表单
                // Only this case reads message. null becomes "", otherwise its toString() is used.
                String bizIdMsg = message == null ? "" : message.toString();
                intent = FormMainActivity.newIntent(context, bizId, bizIdMsg);
                break;
            case "70": //话题详情
                // bizId is passed as given, even when blank.
                intent=TopicDetailActivity.newIntent(context,bizId);
                break;
            case "40": //美文
                // A blank url opens the article list; otherwise the url opens in a WebView with
                // two extra true flags.
                if (StringUtils.isBlank(url)) {
                    intent = ArticleMainActivity.newIntent(context);
                } else {
                    intent = WebViewActivity.newIntent(context, url, "美文", true, true);
                }
                break;
            case "72": //资源预约
                intent = ResourceMainActivity.newIntent(context);
                break;
            case "50": //商城
                // url is passed without a blank check, unlike "0". startByBannerVO fills it from
                // sourceId beforehand.
                intent = ShopWebViewActivity.newIntent(context, url);
                break;
            case "0": //内部URL
                // A blank url leaves the intent null, so nothing opens and, unlike the default
                // branch, no error is shown.
                if (StringUtils.isNotBlank(url)) {
                    intent = WebViewActivity.newIntent(context, url, "", true);
                }
                break;
            case "": //无链接
                break;
            default:
                // An unrecognised code still opens its url in a plain WebView. Without a url, the
                // thrown message becomes the callers' toast text.
                if (StringUtils.isNotBlank(url)) {
                    intent = WebViewActivity.newIntent(context, url, "");
                } else {
                    throw new Exception("版本太低，请升级客户端");
                }
                break;
        }

        return intent;
    }


}
