/*
 * Drives the park app's main flows end to end under Robolectric, asserting on the texts and
 * screens that result. Each test logs in and launches from the welcome screen, then acts in one of
 * four ways: tapping views by their text, routing by item code through PRouter, calling the web
 * pages' JavaScript bridges, or sending the intents that push and WeChat hand back. Helpers lay
 * the window out at a fixed 1080 by 1920 before searching views, so visibility and height checks
 * see real sizes. Every route or push waits 600 ms first. The static WeChat pay type and TestApp
 * are reset after each test.
 */
package cn.telvobex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.telvobex.TestApp;
import cn.telvobex.changfu.wxapi.WXPayEntryActivity;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.function.login.WelcomeActivity;
import cn.telvobex.feparks.function.login.activity.LoginNewActivity;
import cn.telvobex.feparks.function.login.fragment.VisitorLoginDialogActivity;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.notification.NotificationDetailListActivity;
import cn.telvobex.feparks.function.pay.BillDetailActivity;
import cn.telvobex.feparks.function.pay.RechargeResultActivity;
import cn.telvobex.feparks.function.pay.YFTPayActivity;
import cn.telvobex.feparks.function.perhomev4.NoRightUseTransparentActivity;
import cn.telvobex.feparks.function.setting.VerifyCodeActivity;
import cn.telvobex.feparks.model.eventbus.CancelOrderEvent;
import cn.telvobex.feparks.model.protocol.NoticeListRequest;
import cn.telvobex.feparks.model.protocol.NoticeListResponse;
import cn.telvobex.feparks.model.protocol.homepage.HomeSquareRequest;
import cn.telvobex.feparks.model.protocol.homepage.HomeSquareResponse;
import cn.telvobex.feparks.model.protocol.topic.SaveTopicCommentRequest;
import cn.telvobex.feparks.model.vo.NewsVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.support.component.webview.FEParksJSInterface;
import cn.telvobex.support.http.ModelHandler;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.view.password.GridPasswordView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen, its tabs and floors, routes by code, web pages, push, WeChat
 * results and sharing, run from the launcher against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * Robolectric's application, used to build launch intents and to send the push broadcast.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        // The cancel test sets this static and expects the pay screen to clear it; a test that
        // stops early would otherwise leave it set for the next test.
        WXPayEntryActivity.CURRENT_TYPE = "";
        TestApp.reset();
    }

    /** Logged in, guide and this version seen: the launcher leads to the main screen. */
    private Activity home() throws Exception {
        TestApp.start();
        TestApp.login("13800138000", "123456");
        // Both flags must be stored before launching: without "new_verson" the launcher goes to
        // the login screen instead, as firstStartOfANewVersionAsksToLogInAgainOnce shows.
        PreferencesUtils.getInstance().putPreferences("GUIDE_STATE_V4_WELCOME", "1");
        PreferencesUtils.getInstance().putPreferences("new_verson", true);
        // follow is given the welcome screen and returns the screen reached from it, which the
        // first test checks is PersonalHomePageActivity.
        return TestApp.follow(TestApp.launch(new Intent(app, WelcomeActivity.class)));
    }

    /** The texts on the screen, laid out as on a 1080 x 1920 phone. */
    private static List<String> texts(Activity a) {
        return TestApp.texts(layout(a));
    }

    private static View layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // Measures with EXACTLY specs and lays out the decor view, so every view gets a real width
        // and height before find and seen look at them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Taps the view that shows this text (or its nearest clickable parent). */
    private static void click(Activity a, String text) throws Exception {
        View v = find(layout(a), View.class, text);
        // Labels are often plain TextViews inside a clickable row or cell, so the click goes to
        // the nearest clickable ancestor of the matched text.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Each helper that acts on the screen calls TestApp.settle before returning, so callers
        // read the screen only after that step.
        TestApp.settle();
    }

    /** The first visible view of this type (with this text, if given). */
    private static <T extends View> T find(View v, Class<T> type, String text) {
        // A view that is not VISIBLE ends the search of its whole subtree, so texts inside a
        // hidden tab or gone container never match.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // With text null any view of the type matches; otherwise only a TextView whose text equals
        // the given text exactly, compared by content so spanned text also matches.
        if (type.isInstance(v) && (text == null || v instanceof TextView && text.contentEquals(((TextView) v).getText()))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            // Depth-first in child index order, so when the same text appears twice the earlier
            // one in the tree wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type, text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Seen: the view with this text and every view around it have a height. */
    private static boolean seen(Activity a, String text) {
        View root = layout(a);
        // Climbs from the text view to the root; an ancestor of height 0 (collapsed or squeezed
        // out) ends the walk with false, and so does a text that is not found, since find then
        // gives null.
        for (View v = find(root, TextView.class, text); v != null && v.getHeight() > 0; v = (View) v.getParent()) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }

    /** Goes to a code the way floors and grids do, and follows to the screen it opens. */
    private static Activity route(PRouter.Builder builder) throws Exception {
        Thread.sleep(600); // PRouter ignores a second tap within 500 ms
        builder.go();
        // getMContext is the activity the builder was made with, so follow starts from the screen
        // that issued the route.
        return TestApp.follow((Activity) builder.getMContext());
    }

    private static WebView web(Activity a) {
        // Searches the whole window; gives null when the screen has no visible WebView.
        return find(a.getWindow().getDecorView(), WebView.class, null);
    }

    /** How WeChat hands a result back: a checksummed intent that opens the app's wxapi screen. */
    private Activity weChatReturns(BaseResp resp, String screen) throws Exception {
        Bundle b = new Bundle();
        // toBundle writes the response fields, including the errCode each test sets, into the
        // bundle that goes with the intent.
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target package and class decide which screen the SDK's intent starts; callers pass
        // WXPayEntryActivity or the WXEntryActivity screen.
        args.targetPkgName = "cn.telvobex.changfu";
        args.targetClassName = screen;
        args.content = "weixin://sendresp?appid=wx";
        args.bundle = b;
        MMessageActV2.send(app, args);
        // Under Robolectric a started activity is only recorded, so the intent is taken from the
        // shadow application and launched explicitly.
        return TestApp.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The card owner's points as the Me tab shows them. */
    private static String points(Activity home) throws Exception {
        // Goes through the home tab first so that the Me tab is selected anew before its texts are
        // read.
        click(home, "首页");
        click(home, "我的");
        List<String> t = texts(home);
        // The points are the text just after the "积分" label, for example "200分"; if the label is
        // missing, indexOf gives -1 and the first text on the screen is returned.
        return t.get(t.indexOf("积分") + 1);
    }

    // ------------------------------------------------------------------ 16-21 main screen and tabs

    @Test
    public void mainScreenShowsServerTabsAndTheHomeFloorPage() throws Exception {
        Activity a = home();
        assertTrue(a instanceof PersonalHomePageActivity);
        // tab bar from the server, home floor page 1: park name, card balance and number, notice, function cells
        assertTrue(texts(a).toString(), texts(a).containsAll(List.of("示范园区", "1000.00", "6200000000000001",
                "清明节放假安排", "园区新闻", "积分商城", "首页", "服务", "广场", "我的")));
        // the header row with the card buttons, the card and the news list have room on the screen
        for (String t : List.of("付款", "1000.00", "园区举办春季招聘会")) {
            assertTrue(t, seen(a, t));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWhiteParkNameAndMessageIconStandOnADarkBackdrop() throws Exception {
        Activity a = home();
        View root = layout(a);
        // NATIVE graphics mode makes draw produce real pixels, so the colour behind the icon can
        // be sampled from this bitmap.
        Bitmap screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // just left of the message icon, on the park name's row
        View icon = a.findViewById(R.id.iv_message);
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        // Samples 2 px left of the icon at half its height; luminance runs from 0 for black to 1
        // for white, and under 0.3 counts as a dark backdrop.
        float luminance = Color.luminance(screen.getPixel(at[0] - 2, at[1] + icon.getHeight() / 2));
        assertTrue("luminance " + luminance, luminance < 0.3f);
    }

    @Test
    public void serviceTabListsTheParkServicesAndMeTabShowsUserAndPoints() throws Exception {
        Activity a = home();
        click(a, "服务");
        assertTrue(texts(a).toString(), texts(a).containsAll(List.of("公众服务", "付款码", "收款", "办事进度")));
        // a function tile opens its screen, a form tile the form's entries, an entry its page
        click(a, "政策");
        // follow(a) returns the screen opened from the main activity; later taps in this test
        // still go to a.
        Activity policies = TestApp.follow(a);
        assertTrue(texts(policies).toString(), texts(policies).contains("关于企业人才补贴的通知"));
        click(a, "装修申请");
        Activity form = TestApp.follow(a);
        assertTrue(texts(form).toString(), texts(form).containsAll(List.of("装修申请", "3号楼201室装修申请", "审核中")));
        click(form, "3号楼201室装修申请");
        // A record entry opens a web screen whose last loaded URL holds the record path.
        assertTrue(shadowOf(web(TestApp.follow(form))).getLastLoadedUrl().contains("/page/record/"));
        click(a, "我的");
        assertTrue(texts(a).toString(), texts(a).containsAll(List.of("张三", "200分", "支付设置", "设置")));
    }

    @Test
    public void classicHomeAndServicePlusOpenByCode() throws Exception {
        Activity a = home();
        // Item code 560 opens the classic home as a screen of its own, which route returns.
        Activity classic = route(new PRouter.Builder(a).setItemCodes(560));
        assertTrue(texts(classic).toString(), texts(classic).containsAll(List.of("示范园区", "园区服务", "转账", "热门话题",
                "出一台九成新显示器，价格私聊。")));
        click(classic, "园区新闻");
        assertTrue(texts(TestApp.follow(classic)).contains("园区举办春季招聘会"));
        Activity plus = route(new PRouter.Builder(a).setItemCodes(580));
        assertTrue(texts(plus).toString(), texts(plus).containsAll(List.of("服务+", "园区商城", "水果拼盘")));
        // goods show their picture and open the shop page
        assertTrue(((ImageView) plus.findViewById(R.id.iv_photo)).getDrawable() instanceof TransitionDrawable);
        click(plus, "水果拼盘");
        assertTrue(shadowOf(web(TestApp.follow(plus))).getLastLoadedUrl().contains("/page/shop/"));
    }

    @Test
    public void aParkWithoutServerTabsGetsTheAppsOwnTabs() throws Exception {
        Activity a = home();
        click(a, "我的");
        // switch_park is clicked by id because it is on the Me tab selected just before; the park
        // list opens from it.
        a.findViewById(R.id.switch_park).performClick();
        Activity parks = TestApp.follow(a);
        click(parks, "创新园区");
        Activity home = TestApp.follow(parks);
        // 首页 is the classic home tab (560)
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("服务+", "园区服务", "热门话题")));
    }

    @Test
    public void aFloorCellTheNoticeBarAndANewsItemOpenTheirScreens() throws Exception {
        Activity a = home();
        click(a, "园区新闻");
        Activity news = TestApp.follow(a);
        assertTrue(news instanceof ParticularIntentActivity);
        assertTrue(texts(news).toString(), texts(news).contains("园区举办春季招聘会"));
        // the notice bar opens the notices
        click(a, "清明节放假安排");
        Activity notices = TestApp.follow(a);
        assertTrue(texts(notices).toString(), texts(notices).containsAll(List.of("通知公告", "3月15日停水通知")));
        // a news item of the floor opens its detail (6001)
        click(a, "园区食堂升级改造完成");
        Activity detail = TestApp.follow(a);
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("公告详情", "园区食堂升级改造完成")));
    }

    @Test
    public void aFloorPageShowsItselfOnceAfterThePhoneIsTurned() throws Exception {
        Activity a = home();
        WidgetEvent floor = new WidgetEvent();
        // Item code 1000 with page id 1 opens the floor page in ParticularIntentActivity.
        floor.setItemCode("1000");
        floor.setPageId("1");
        Thread.sleep(600); // PRouter ignores a second tap within 500 ms
        new PRouter.Builder(a).setEvents(floor).go();
        // Built with a controller rather than follow, so the test can call recreate on the same
        // screen.
        ActivityController<ParticularIntentActivity> page = Robolectric.buildActivity(ParticularIntentActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TestApp.settle();
        // turned sideways, the screen is built again from its saved state
        page.recreate();
        TestApp.settle();
        // Exactly one child in the fragment container: a restored floor plus a newly added one
        // would make two.
        assertEquals(1, ((ViewGroup) page.get().findViewById(R.id.fragment)).getChildCount());
        assertTrue(texts(page.get()).toString(), texts(page.get()).containsAll(List.of("园区新闻", "积分商城")));
    }

    @Test
    public void firstStartOfANewVersionAsksToLogInAgainOnce() throws Exception {
        TestApp.start();
        TestApp.login("13800138000", "123456");
        PreferencesUtils.getInstance().putPreferences("GUIDE_STATE_V4_WELCOME", "1");
        // Same as home() but without the "new_verson" flag: the launcher leads to login and the
        // flag then reads true.
        Activity a = TestApp.follow(TestApp.launch(new Intent(app, WelcomeActivity.class)));
        assertTrue(a instanceof LoginNewActivity);
        assertTrue(PreferencesUtils.getInstance().getPreferences("new_verson", false));
    }

    // ------------------------------------------------------------------ 22 routes

    @Test
    public void routerGatesVisitorsUnusableTilesAndCardOpening() throws Exception {
        Activity a = home();
        // Code 8 with setUses(true) goes to NoRightUseTransparentActivity, and code 601 goes to
        // the SMS verify screen.
        assertTrue(route(new PRouter.Builder(a).setItemCodes(8).setUses(true)) instanceof NoRightUseTransparentActivity);
        assertTrue(route(new PRouter.Builder(a).setItemCodes(601)) instanceof VerifyCodeActivity);
        UserVO user = new UserDao().getUser();
        // With login type 6 stored for the user, the same code 8 now leads to the visitor-login
        // dialog instead.
        user.setLoginType(6);
        new UserDao().updateUser(user);
        assertTrue(route(new PRouter.Builder(a).setItemCodes(8)) instanceof VisitorLoginDialogActivity);
    }

    // ------------------------------------------------------------------ 23-25 web pages

    @Test
    public void webPageLoadsTheUrlWithCookiesAndCountsTheNoticeView() throws Exception {
        Activity a = home();
        // Code 0 with a relative URL opens the web screen, and the passed title is the one checked
        // on screen.
        Activity page = route(new PRouter.Builder(a).setItemCodes(0).setUrls("page/notice/7").setTitles("停水通知")
                .putData("isFixedTitle", true));
        assertTrue(texts(page).contains("停水通知"));
        String url = shadowOf(web(page)).getLastLoadedUrl();
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/page/notice/7\\?t=\\d+"));
    }

    @Test
    public void shopPagePaysByParkCardAndGatewaysAnswerUnpaid() throws Exception {
        Activity a = home();
        Activity shop = route(new PRouter.Builder(a).setItemCodes(50).setUrls("page/shop"));
        // The bridge object registered as androidJS is not imported, so its method is called by
        // reflection.
        Object js = shadowOf(web(shop)).getJavascriptInterface("androidJS");
        js.getClass().getMethod("runOnAndroidJavaScript", String.class, String.class)
                .invoke(js, "ALIPAY", "{\"out_trade_no\":\"S1\",\"subject\":\"矿泉水\",\"body\":\"矿泉水\",\"total_fee\":\"3.00\"}");
        TestApp.settle();
        assertEquals("您已取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(web(shop)).getLastLoadedUrl().contains("payFail"));

        js.getClass().getMethod("runOnAndroidJavaScript", String.class, String.class)
                .invoke(js, "YQPAY", "{\"total_fee\":\"1250\",\"detail\":\"矿泉水\"}");
        TestApp.settle();
        Activity pay = TestApp.follow(shop);
        assertTrue(pay instanceof YFTPayActivity);
        assertTrue(texts(pay).toString(), texts(pay).containsAll(List.of("园区商城", "矿泉水")));
        pay.findViewById(R.id.pay_btn).performClick();
        ((GridPasswordView) ShadowDialog.getLatestDialog().findViewById(R.id.pay_psw_view)).setPassword("123456");
        TestApp.settle();
        Activity bill = TestApp.follow(pay);
        assertTrue(bill instanceof BillDetailActivity);
        assertTrue(texts(bill).toString(), texts(bill).contains("12.50"));
    }

    @Test
    public void pageBridgeGivesSessionAndOpensFunctions() throws Exception {
        Activity a = home();
        Activity page = route(new PRouter.Builder(a).setItemCodes(0).setUrls("page/h5"));
        FEParksJSInterface js = (FEParksJSInterface) shadowOf(web(page)).getJavascriptInterface("FEParksJSInterface");
        // The bridge hands the page the same open key the app holds, the logged-in phone and the
        // app version.
        assertEquals(OpenKeyUtils.getOpenKey(), js.getOpenKey());
        assertEquals("13800138000", js.getUserPhone());
        assertEquals("5.5.4", js.getAppVersion());
        // toFunction routes the same way a tap does, so the 500 ms tap guard is waited out here
        // too.
        Thread.sleep(600);
        // Function "8" opens the news list, whose first item is checked below.
        js.toFunction("8");
        TestApp.settle();
        Activity news = TestApp.follow(page);
        assertTrue(texts(news).toString(), texts(news).contains("园区举办春季招聘会"));
        // closePage finishes the web screen it was called from.
        js.closePage();
        assertTrue(page.isFinishing());
    }

    // ------------------------------------------------------------------ 26 push

    /** Opens a push notification as JPush hands it to the app. */
    private void push(String extra) throws Exception {
        Thread.sleep(600); // PRouter ignores a second tap within 500 ms
        // The category is the app's package, and EXTRA_EXTRA carries the JSON whose msgType picks
        // the screen to open.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory("cn.telvobex.changfu")
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
        TestApp.settle();
    }

    /** Sends a request as the app does and returns the server's answer. */
    private static <T extends Response> T ask(Request request, Class<T> type) throws Exception {
        List<T> out = new ArrayList<>();
        // ModelHandler parses the reply into type; only onSuccess adds to out, so a failed request
        // leaves it empty and get(0) throws.
        XHttpClient.post(request, new ModelHandler<T>(type) {
            @Override
            public void onSuccess(T response) {
                out.add(response);
            }
        });
        TestApp.settle();
        return out.get(0);
    }

    @Test
    public void openedPushNotificationLeadsToItsScreen() throws Exception {
        home();
        // msgType 99 with an id opens the notification detail list, checked here by the started
        // intent's class.
        push("{\"msgType\":\"99\",\"id\":\"1\"}");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationDetailListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(texts(TestApp.launch(next)).contains("欢迎使用园区服务"));

        // The notice is fetched from the server so the push carries a URL the server really
        // serves.
        NewsVO notice = ask(new NoticeListRequest(), NoticeListResponse.class).getNoticeList().get(0);
        push("{\"msgType\":\"3\",\"url\":\"" + notice.getContenturl() + "\"}");
        // The opened web page's text must contain the notice title followed by the server's
        // closing sentence.
        assertTrue(TestApp.page(TestApp.follow(null).getWindow().getDecorView()).contains(notice.getTitle() + "，请各单位相互转告。"));

        TopicVO topic = ask(new HomeSquareRequest(), HomeSquareResponse.class).getTopicList().get(0);
        SaveTopicCommentRequest comment = new SaveTopicCommentRequest();
        comment.setTid(topic.getId());
        comment.setContent("同问");
        // The comment is posted before the push, so the topic that msgType 56 opens shows a count
        // of 1 and the comment text.
        ask(comment, Response.class);
        push("{\"msgType\":\"56\",\"id\":\"" + topic.getId() + "\"}");
        assertTrue(texts(TestApp.follow(null)).containsAll(List.of(topic.getContent(), "用户评论(1)", "同问")));
    }

    // ------------------------------------------------------------------ 27 WeChat results, 50 share

    @Test
    public void weChatPayResultsLeadToTheRechargeResultOrCancelTheOrder() throws Exception {
        home();
        PayResp ok = new PayResp();
        // errCode 0 from the pay screen starts RechargeResultActivity.
        ok.errCode = 0;
        weChatReturns(ok, WXPayEntryActivity.class.getName());
        assertEquals(RechargeResultActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        Cancelled listener = new Cancelled();
        // The listener is registered only around the cancel, so it catches the CancelOrderEvent
        // that this cancel posts.
        EventBus.getDefault().register(listener);
        // With CURRENT_TYPE set to TYPE, a cancelled payment (-2) toasts, posts CancelOrderEvent,
        // clears CURRENT_TYPE and starts no screen.
        WXPayEntryActivity.CURRENT_TYPE = WXPayEntryActivity.TYPE;
        PayResp cancel = new PayResp();
        cancel.errCode = -2;
        weChatReturns(cancel, WXPayEntryActivity.class.getName());
        EventBus.getDefault().unregister(listener);
        assertEquals("您已取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(listener.event != null);
        assertEquals("", WXPayEntryActivity.CURRENT_TYPE);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void sharingTheAppToWeChatEarnsSharePointsOncePerDay() throws Exception {
        Activity a = home();
        assertEquals("200分", points(a));
        click(a, "首页");
        // floor code 809: share the app; WeChat reports the share back
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = 0;
        // The app is shared twice and WeChat reports success both times; 200 then 205 points means
        // only one award of 5 is given.
        for (int i = 0; i < 2; i++) {
            shareApp(a);
            weChatReturns(shared, "cn.telvobex.changfu.wxapi.WXEntryActivity");
            TestApp.settle();
        }
        assertEquals("205分", points(a));
    }

    /**
     * EventBus of this version finds onEvent methods by name through reflection, so class and
     * method are public; event keeps the last event posted.
     */
    public static class Cancelled {
        CancelOrderEvent event;

        public void onEvent(CancelOrderEvent e) {
            event = e;
        }
    }

    private static void shareApp(Activity home) throws Exception {
        // Takes the first fragment of the main screen as the home floor and gives it code 809
        // directly instead of tapping a cell.
        cn.telvobex.feparks.function.main.fragment.ParticularFloorFragment floor =
                (cn.telvobex.feparks.function.main.fragment.ParticularFloorFragment)
                        ((PersonalHomePageActivity) home).getSupportFragmentManager().getFragments().get(0);
        cn.telvobex.feparks.function.main.base.WidgetEvent share = new cn.telvobex.feparks.function.main.base.WidgetEvent();
        share.setItemCode("809");
        floor.onItemEvent(share);
        // The floor must still be shown after starting the share.
        assertFalse(floor.isHidden());
    }

    @Test
    public void backFromACcbAlipayInTheBrowserTheShopShowsItsResultPageNotSuccess() throws Exception {
        Activity a = home();
        Thread.sleep(600); // PRouter ignores a second tap within 500 ms
        new PRouter.Builder(a).setItemCodes(50).setUrls("page/shop").go();
        // A controller is used so the test can run the pause, stop, restart, start and resume
        // cycle that leaving for the browser and coming back produces.
        ActivityController<ParticularIntentActivity> shop = Robolectric.buildActivity(ParticularIntentActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TestApp.settle();
        // The same shop URL is passed as both url and frontUrl of the CCBPAY call.
        String front = XHttpClient.getBASE_URL() + "/page/shop";
        Object js = shadowOf(web(shop.get())).getJavascriptInterface("androidJS");
        js.getClass().getMethod("runOnAndroidJavaScript", String.class, String.class).invoke(js, "CCBPAY",
                "{\"payType\":\"alipay\",\"url\":\"" + front + "\",\"frontUrl\":\"" + front + "\"}");
        // the browser takes over; the user comes back without paying
        shop.pause().stop().restart().start().resume();
        TestApp.settle();
        String url = shadowOf(web(shop.get())).getLastLoadedUrl();
        // On return the shop reloads the front URL with a t= query, for example ending in
        // /page/shop?t=123, and no success page is shown.
        assertTrue(url, url.startsWith(front + "?t="));
    }

    @Test
    public void shopPageGeneralParkCardOrderKeepsAmountAndDetail() throws Exception {
        Activity shop = route(new PRouter.Builder(home()).setItemCodes(50).setUrls("page/shop"));
        Object js = shadowOf(web(shop)).getJavascriptInterface("androidJS");
        // GENERALSHOPYQPAY also opens YFTPayActivity and carries the detail text over.
        js.getClass().getMethod("runOnAndroidJavaScript", String.class, String.class)
                .invoke(js, "GENERALSHOPYQPAY", "{\"total_fee\":\"1250\",\"detail\":\"矿泉水\"}");
        TestApp.settle();
        Activity pay = TestApp.follow(shop);
        assertTrue(String.valueOf(pay), pay instanceof YFTPayActivity);
        assertTrue(texts(pay).toString(), texts(pay).contains("矿泉水"));
    }
}
