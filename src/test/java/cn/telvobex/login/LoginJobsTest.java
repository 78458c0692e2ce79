/*
 * Robolectric tests that drive the app's login-related screens against a local ParkServer that is
 * started fresh for each test. A test seeds preferences, launches an activity through TestApp,
 * works its views with the helpers below, then checks three things: which screen the app starts
 * next, what UserDao has stored, and what the server now answers. The helper next() removes the
 * queued start intent it returns, so a test's checks must follow the order in which the app starts
 * its screens. setUp and tearDown wrap every test, so no session or preference state carries over
 * from one test to the next.
 */
package cn.telvobex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.telvobex.MyTinkerApplication;
import cn.telvobex.TestApp;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.function.login.UserGuideActivity;
import cn.telvobex.feparks.function.login.WelcomeActivity;
import cn.telvobex.feparks.function.login.activity.BindingPhoneActivity;
import cn.telvobex.feparks.function.login.activity.LoginNewActivity;
import cn.telvobex.feparks.function.login.fragment.VisitorLoginDialogActivity;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.main.utils.RecordTimeUtils;
import cn.telvobex.feparks.function.register.ParkListActivity;
import cn.telvobex.feparks.function.setting.MyHeadActivity;
import cn.telvobex.feparks.function.setting.SysSettingActivity;
import cn.telvobex.feparks.function.setting.UserSexActivity;
import cn.telvobex.feparks.function.register.adapter.ParkListAdapter;
import cn.telvobex.feparks.model.protocol.LogoutRequest;
import cn.telvobex.feparks.model.protocol.RemoveBindEnterpriseRequest;
import cn.telvobex.support.http.ModelHandler;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.server.ParkServer;
import cn.telvobex.support.component.ThirdAuthActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.OpenKeyUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 启动、引导、登录（密码、短信、找回密码、游客、微信、H5、免密）、会话失效、选园区、头像、退出、调试地址。
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Registered account that logs in with "123456". The tests use 13700137000 as a number the
     * server does not know yet.
     */
    private static final String PHONE = "13800138000";

    /**
     * Kept so tests can point XHttpClient back at the server with server.url() after simulating a
     * network loss, and can post to it directly.
     */
    private ParkServer server;

    @Before
    public void setUp() throws Exception {
        // A new server before each test. Its url() is the address that raw posts and the
        // network-restore steps use.
        server = TestApp.start();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after every test, including one that failed.
        TestApp.reset();
    }

    /** 从启动图标进入（看过引导），跟到 App 停下的页面；consent：是否已同意隐私条款 */
    private static Activity start(boolean consent) throws Exception {
        // Marks the guide as seen. Without this, WelcomeActivity stops at UserGuideActivity, as
        // firstStartShowsGuideThenLogin shows. The value "1" is what the guide itself stores.
        PreferencesUtils.getInstance().putPreferences("GUIDE_STATE_V4_WELCOME", "1");
        // Stored as a boolean. With false, the login page opens with the privacy dialog and a
        // cover over the form, as loginWaitsForConsent checks.
        PreferencesUtils.getInstance().putPreferences("PROTOCOL_READ", consent);
        return TestApp.follow(TestApp.launch(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)));
    }

    /** App 接着打开的页面（不启动它） */
    private static String next() {
        // getNextStartedActivity removes the intent from Robolectric's queue, so a second call
        // gives the following start or null. The intents checked here name an explicit component.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    private static String home() {
        // The screen that every successful login in these tests is expected to open.
        return PersonalHomePageActivity.class.getName();
    }

    /** 登录页上正显示的那一步 */
    private static View step(Activity login) {
        // Only fragments that are visible and are not dialogs count, so the privacy dialog never
        // counts as a step. The last match in list order wins. A caller needs at least one visible
        // step, or getView runs on null.
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) login).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && !(f instanceof DialogFragment)) {
                shown = f;
            }
        }
        return shown.getView();
    }

    /** 输入后屏幕随之更新（如清除按钮出现） */
    private static void type(View root, int id, String text) throws Exception {
        ((EditText) root.findViewById(id)).setText(text);
        // Settles after each edit so the next check sees the screen as it stands after the typing.
        TestApp.settle();
    }

    private static void click(View root, int id) throws Exception {
        // Zeroes the time RecordTimeUtils keeps for the last click before each click, so clicks a
        // test makes back to back are not measured against the previous one.
        // fiveQuickTapsOnTheSealSwitchServer skips this on purpose.
        RecordTimeUtils.setLastClickTime(0);
        root.findViewById(id).performClick();
        TestApp.settle();
    }

    /** 手指点在控件中间：触摸从窗口分发，落到最上面接手的那个视图 */
    private static void tap(Activity a, int id) throws Exception {
        // Unlike performClick, a touch goes through window dispatch, so a view lying on top, such
        // as the consent cover, takes the tap instead.
        TestApp.touch(a.findViewById(id));
    }

    private static void tap(View root, int id) throws Exception {
        TestApp.touch(root.findViewById(id));
    }

    /** 点“显示密码”：密码以明文显示 */
    private static void showPassword(View root, int eye, int field) throws Exception {
        // Besides the selected state of the eye, the field must no longer use
        // PasswordTransformationMethod, meaning the text is shown in plain form.
        tap(root, eye);
        assertTrue(root.findViewById(eye).isSelected());
        assertFalse(((EditText) root.findViewById(field)).getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        // With no dialog shown this returns "", so a contains check fails as an assertion instead
        // of throwing.
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : TestApp.texts(d.getWindow().getDecorView()).toString();
    }

    // ------------------------------------------------------------------ 启动、引导、同意条款

    @Test
    public void firstStartShowsGuideThenLogin() throws Exception {
        // No guide preference is set here, so the welcome screen stops at the guide.
        Activity guide = TestApp.follow(TestApp.launch(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)));
        assertTrue(guide instanceof UserGuideActivity);
        click(guide.getWindow().getDecorView(), R.id.guide_start_btn);
        // The start button queues the login page and stores "1", the value start() seeds in
        // advance.
        assertEquals(LoginNewActivity.class.getName(), next());
        assertEquals("1", PreferencesUtils.getInstance().getPreferences("GUIDE_STATE_V4_WELCOME", "0"));
    }

    @Test
    public void splashTakesServerAddressAndGoesHomeWhenLoggedIn() throws Exception {
        // A logged-in user plus a seen guide lets the welcome screen skip login and go home.
        TestApp.login(PHONE, "123456");
        PreferencesUtils.getInstance().putPreferences("GUIDE_STATE_V4_WELCOME", "1");
        TestApp.launch(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        assertEquals(home(), next());
    }

    /** 没有网络：启动图取不到，闪屏页仍往下走 */
    @Test
    public void splashGoesOnWithoutNetwork() throws Exception {
        // Binding port 0 gets a free port. Once the try block closes the socket, nothing listens
        // there, so every request to both base URLs fails.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        XHttpClient.setDebugBaseUrl("http://127.0.0.1:" + closed, "http://127.0.0.1:" + closed);
        PreferencesUtils.getInstance().putPreferences("GUIDE_STATE_V4_WELCOME", "1");
        TestApp.launch(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        String next = null;
        // The failed request reports back asynchronously. The loop settles up to ten times until
        // the welcome screen queues its next page.
        for (int i = 0; i < 10 && next == null; i++) {
            TestApp.settle();
            next = next();
        }
        assertEquals(LoginNewActivity.class.getName(), next);
    }

    @Test
    public void loginWaitsForConsent() throws Exception {
        Activity login = start(false);
        assertTrue(login instanceof LoginNewActivity);
        assertTrue(dialogText().contains("欢迎使用AI园区App"));
        View s = step(login);
        type(s, R.id.et_phone, PHONE);
        type(s, R.id.et_password, "123456");
        // Without consent, login stops at a system toast and sends no request. The tap on the
        // visitor icon then lands on the cover, so nothing starts.
        click(s, R.id.login);
        assertEquals("请阅读并勾选隐私政策", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.iv_visitor);
        assertNull(next());

        // Ticking the box both stores consent and hides the cover. The same step view is then used
        // again for the login that succeeds.
        tap(login, R.id.check_box);
        assertTrue(PreferencesUtils.getInstance().getPreferences("PROTOCOL_READ", false));
        assertEquals(View.GONE, login.findViewById(R.id.top_view).getVisibility());
        click(s, R.id.login);
        assertEquals(home(), next());
    }

    @Test
    public void untickingConsentCoversTheLoginAgain() throws Exception {
        Activity login = start(false);
        // Two taps put consent back to false and bring the cover back, so the visitor icon is
        // blocked again.
        tap(login, R.id.check_box);
        tap(login, R.id.check_box);
        assertFalse(PreferencesUtils.getInstance().getPreferences("PROTOCOL_READ", false));
        assertEquals(View.VISIBLE, login.findViewById(R.id.top_view).getVisibility());
        tap(login, R.id.iv_visitor);
        assertNull(next());
    }

    // ------------------------------------------------------------------ 密码登录

    @Test
    public void passwordLoginGoesHome() throws Exception {
        Activity login = start(true);
        View s = step(login);
        type(s, R.id.et_phone, PHONE);
        type(s, R.id.et_password, "123456");
        showPassword(s, R.id.img_show_psw, R.id.et_password);
        click(s, R.id.login);
        assertEquals(home(), next());
        UserVO user = new UserDao().getUser();
        assertTrue(user.isLogin());
        assertEquals(PHONE, user.getPhone());
        // loginType 1 marks a password login. The SMS, reset and visitor tests expect 2, 4 and 6.
        assertEquals(1, user.getLoginType());
    }

    @Test
    public void wrongPasswordOrUnknownAccountStaysWithServerMessage() throws Exception {
        Activity login = start(true);
        View s = step(login);
        type(s, R.id.et_phone, PHONE);
        type(s, R.id.et_password, "654321");
        click(s, R.id.login);
        // Server errors appear in the step's own toast view, not a system Toast.
        assertEquals("账号或密码错误", text(s, R.id.toast));
        tap(s, R.id.clean_user_name);
        assertEquals("", text(s, R.id.et_phone));
        type(s, R.id.et_phone, "13700137000");
        click(s, R.id.login);
        assertEquals("账号不存在", text(s, R.id.toast));
        assertNull(next());
        tap(s, R.id.img_clean_password);
        assertEquals("", text(s, R.id.et_password));
        // With the password cleared, the login button turns disabled.
        assertFalse(s.findViewById(R.id.login).isEnabled());
    }

    // ------------------------------------------------------------------ 短信验证码登录

    @Test
    public void smsLoginOfNewNumberChoosesParkFirst() throws Exception {
        Activity login = start(true);
        // Switching to SMS login shows a new fragment, so the step is looked up again.
        click(step(login), R.id.verify_login);
        View s = step(login);
        type(s, R.id.et_phone, "13700137000");
        // tv_switch requests a code. The visible tv_time shows the request was accepted.
        tap(s, R.id.tv_switch);
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_time).getVisibility());
        // Uses the code the server recorded for that number, so the test never needs the real SMS.
        type(s, R.id.et_code, ParkServer.lastSmsCode("13700137000"));
        click(s, R.id.login);
        // A number the server did not know before lands on the park list rather than home.
        assertEquals(ParkListActivity.class.getName(), next());
        assertEquals(2, new UserDao().getUser().getLoginType());
    }

    @Test
    public void smsLoginChecksNumberAndCode() throws Exception {
        Activity login = start(true);
        click(step(login), R.id.verify_login);
        View s = step(login);
        // A ten-digit number is rejected on the client with a toast.
        type(s, R.id.et_phone, "1380013800");
        tap(s, R.id.tv_switch);
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        tap(s, R.id.clean_user_name);
        assertEquals("", text(s, R.id.et_phone));
        type(s, R.id.et_phone, PHONE);
        tap(s, R.id.tv_switch);
        // Picks a code that cannot match: "111111" when the real one is "000000", otherwise
        // "000000".
        type(s, R.id.et_code, "000000".equals(ParkServer.lastSmsCode(PHONE)) ? "111111" : "000000");
        click(s, R.id.login);
        assertEquals("验证码错误或已过期", text(s, R.id.toast));
        assertNull(next());
        tap(s, R.id.clean_code);
        assertEquals("", text(s, R.id.et_code));
    }

    // ------------------------------------------------------------------ 忘记密码

    @Test
    public void forgotPasswordResetsAndLogsIn() throws Exception {
        Activity login = start(true);
        tap(step(login), R.id.forget_pass);
        View s = step(login);
        type(s, R.id.et_phone, PHONE);
        tap(s, R.id.tv_switch);
        type(s, R.id.et_code, ParkServer.lastSmsCode(PHONE));
        click(s, R.id.login);
        // A correct code moves the page to the new-password step, whose button reads "确定并登录".
        View confirm = step(login);
        assertEquals("确定并登录", text(confirm, R.id.login));
        type(confirm, R.id.et_password, "abc");
        tap(confirm, R.id.img_clean_password);
        assertEquals("", text(confirm, R.id.et_password));
        type(confirm, R.id.et_password, "abc888");
        showPassword(confirm, R.id.img_show_psw, R.id.et_password);
        type(confirm, R.id.et_new_password, "abc889");
        showPassword(confirm, R.id.img_show_new_psw, R.id.et_new_password);
        click(confirm, R.id.login);
        // Different entries in the two fields keep the user on this step.
        assertEquals("两次密码不一致，请重新输入新密码", text(confirm, R.id.toast));
        tap(confirm, R.id.img_clean_new_password);
        assertEquals("", text(confirm, R.id.et_new_password));
        type(confirm, R.id.et_new_password, "abc888");
        click(confirm, R.id.login);
        assertEquals(home(), next());
        assertEquals(4, new UserDao().getUser().getLoginType());
        // A non-null login with the new password shows that the server stored the reset.
        assertNotNull(TestApp.login(PHONE, "abc888"));
    }

    @Test
    public void forgotPasswordWithWrongCodeStays() throws Exception {
        Activity login = start(true);
        tap(step(login), R.id.forget_pass);
        View s = step(login);
        type(s, R.id.et_phone, "1380013800");
        tap(s, R.id.clean_user_name);
        assertEquals("", text(s, R.id.et_phone));
        type(s, R.id.et_phone, PHONE);
        tap(s, R.id.tv_switch);
        type(s, R.id.et_code, "000000".equals(ParkServer.lastSmsCode(PHONE)) ? "111111" : "000000");
        click(s, R.id.login);
        // Unlike SMS login, the reset flow reports a wrong code through a system Toast. The
        // identity check confirms the step did not change.
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertTrue(step(login) == s);
        tap(s, R.id.clean_code);
        assertEquals("", text(s, R.id.et_code));
    }

    // ------------------------------------------------------------------ 游客

    @Test
    public void visitorLogsInAndMeetsTheGate() throws Exception {
        Activity login = start(true);
        click(login.getWindow().getDecorView(), R.id.iv_visitor);
        assertEquals(home(), next());
        assertEquals(6, new UserDao().getUser().getLoginType());

        // A bare host activity to route from. Item code 3 leads a visitor to
        // VisitorLoginDialogActivity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new PRouter.Builder(host).setItemCodes(3).go();
        TestApp.settle();
        Activity gate = TestApp.follow(host);
        assertTrue(gate instanceof VisitorLoginDialogActivity);
        click(gate.getWindow().getDecorView(), R.id.immediate_login);
        assertEquals(LoginNewActivity.class.getName(), next());
        // Choosing to log in from that dialog clears the stored visitor before the login page
        // opens.
        assertNull(new UserDao().getUser());
    }

    // ------------------------------------------------------------------ 微信

    /** 微信把授权结果发回 App 的方式：带校验和的 Intent 打开 wxapi.WXEntryActivity */
    private static void weChatReturns(String code) throws Exception {
        // Builds a successful auth response (errCode 0) carrying the given code.
        // MMessageActV2.send queues the start of the app's WXEntryActivity, and the captured
        // intent is launched right away so the response is handled.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "cn.telvobex.changfu";
        args.targetClassName = "cn.telvobex.changfu.wxapi.WXEntryActivity";
        args.content = "weixin://sendresp?appid=wx";
        args.bundle = b;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        TestApp.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** 上次运行已同意条款：进程启动时偏好里已有 PROTOCOL_READ */
    public static class ConsentedApp extends MyTinkerApplication {
        @Override
        public void onCreate() {
            getSharedPreferences("User_Preferences", MODE_PRIVATE).edit().putBoolean("PROTOCOL_READ", true).commit();
            super.onCreate();
        }
    }

    @Test
    @Config(application = ConsentedApp.class)
    public void weChatLoginBindsPhoneOnceThenLogsStraightIn() throws Exception {
        // The first login with this auth code needs a bound phone. Binding goes through the SMS
        // code and then reaches home.
        Activity login = start(true);
        weChatReturns("wxcode1");
        Intent bind = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BindingPhoneActivity.class.getName(), bind.getComponent().getClassName());
        Activity a = TestApp.launch(bind);
        View v = a.getWindow().getDecorView();
        type(v, R.id.et_phone, "13700137000");
        click(v, R.id.tv_switch);
        type(v, R.id.et_code, ParkServer.lastSmsCode("13700137000"));
        click(v, R.id.login);
        assertEquals(home(), next());
        assertEquals("13700137000", new UserDao().getUser().getPhone());

        // 登录页关掉（系统销毁它），在新开的登录页上同一微信再次登录：不再绑定；新账号还没选园区，只开一次
        login.finish();
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(login);
        system.callActivityOnStop(login);
        system.callActivityOnDestroy(login);
        TestApp.launch(LoginNewActivity.Companion.newIntent(login));
        // Removes the stored user so the second auth starts logged out.
        new UserDao().deleteUser(new UserDao().getUser());
        weChatReturns("wxcode1");
        // The account was bound already, so no binding screen appears. It has no park yet, so the
        // park list opens, and the null check shows it opened once.
        assertEquals(ParkListActivity.class.getName(), next());
        assertNull(next());
        assertEquals("13700137000", new UserDao().getUser().getPhone());
    }

    // ------------------------------------------------------------------ H5 自动登录

    @Test
    public void webPageLogsTheUserIn() throws Exception {
        Activity login = start(true);
        // open_park leads to a web page. follow stops on the activity that hosts the WebView.
        click(login.getWindow().getDecorView(), R.id.open_park);
        Activity web = TestApp.follow(login);
        WebView view = find(web.getWindow().getDecorView(), WebView.class);
        // The JS bridge object is reached through reflection by its method name and called the way
        // page script would call it.
        Object js = shadowOf(view).getJavascriptInterface("FEParksJSInterface");
        js.getClass().getMethod("autoLogin", String.class).invoke(js, "{\"account\":\"13900139000\",\"pwd\":\"123456\",\"isNew\":\"0\"}");
        TestApp.settle();
        // After the automatic login the web page closes itself and the app opens home.
        assertTrue(web.isFinishing());
        assertEquals(home(), next());
        assertEquals("13900139000", new UserDao().getUser().getPhone());
    }

    /**
     * Depth-first search in pre-order that includes v itself. It returns the first match, or null
     * when none exists.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ 免密登录链接

    @Test
    public void deepLinkLogsInAndOpensTheFunction() throws Exception {
        // 短信登录注册的账号（没有密码）
        post("{\"namespace\":\"VerifiCodeRequest\",\"phoneNo\":\"13700137000\"}");
        // Two raw requests create an account through SMS login, so it has no password.
        post("{\"namespace\":\"LoginRequest\",\"loginType\":\"SMS\",\"phone\":\"13700137000\",\"code\":\""
                + ParkServer.lastSmsCode("13700137000") + "\"}");
        // to_function=6 is expected to open ParticularIntentActivity once the login succeeds.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("feparks://auth?to_function=6&mobile=13700137000&sign=s&nonce_str=n"));
        link.setClass(RuntimeEnvironment.getApplication(), ThirdAuthActivity.class);
        TestApp.launch(link);
        assertEquals(ParticularIntentActivity.class.getName(), next());
        assertEquals("13700137000", new UserDao().getUser().getPhone());
    }

    @Test
    public void deepLinkForUnknownNumberEndsWithoutLogin() throws Exception {
        // A number with no account and no to_function: the auth screen finishes without starting
        // anything or storing a user.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("feparks://auth?mobile=13700137000&sign=s&nonce_str=n"));
        link.setClass(RuntimeEnvironment.getApplication(), ThirdAuthActivity.class);
        Activity a = TestApp.launch(link);
        assertTrue(a.isFinishing());
        assertNull(next());
        assertNull(new UserDao().getUser());
    }

    // ------------------------------------------------------------------ 会话失效、选园区、头像、退出

    /** 园区列表里点一个园区 */
    private static void pick(Activity parks, String code) throws Exception {
        // Clicks every row whose park code matches, so duplicates are each clicked, and a missing
        // code clicks nothing. getView with a null convertView builds a fresh row, and clicking
        // that row is what triggers selection.
        ListView list = parks.findViewById(R.id.listview);
        ParkListAdapter adapter = (ParkListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (code.equals(adapter.getItem(i).getParkscode())) {
                adapter.getView(i, null, list).performClick();
            }
        }
        TestApp.settle();
    }

    /** 经 App 的网络层发一个请求（不经页面） */
    private static void send(Request request) throws Exception {
        // The response is not inspected. Tests check only what the server and the app do
        // afterward.
        XHttpClient.post(request, new ModelHandler<Response>(Response.class) {
        });
        TestApp.settle();
    }

    /** 手指点在显示这段文字的地方 */
    private static void tap(Activity a, String text) throws Exception {
        // findViewsWithText matches substrings ignoring case and touches the first hit. Text that
        // is not on screen throws on get(0).
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        TestApp.touch(found.get(0));
    }

    /** 标题栏的返回箭头 */
    private static View backArrow(Activity a) {
        // The toolbar's navigation arrow is the first ImageButton inside it.
        return find(a.findViewById(R.id.toolbar), ImageButton.class);
    }

    @Test
    public void newUserChoosesParkThenAvatarAndLaterSwitchesOnMeTab() throws Exception {
        TestApp.login(PHONE, "123456");
        Activity parks = TestApp.launch(ParkListActivity.newIntent(RuntimeEnvironment.getApplication(), true));
        // texts returns a list, so a toolbar with a single text prints as "[选择园区]".
        assertEquals("[选择园区]", TestApp.texts(parks.findViewById(R.id.toolbar)).toString());
        assertTrue(TestApp.texts(parks.findViewById(R.id.listview)).contains("创新园区"));
        // Choosing a park for a new user moves on to avatar selection and stores the park both
        // locally and on the server.
        pick(parks, "yq002");
        Intent avatar = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyHeadActivity.class.getName(), avatar.getComponent().getClassName());
        assertEquals("yq002", new UserDao().getUser().getParkCode());
        assertEquals("yq002", TestApp.login(PHONE, "123456").getParksList().get(0).getParkscode());

        // 选一个预设头像：上传后存下，接着填性别
        Activity head = TestApp.launch(avatar);
        // A preset avatar is uploaded and stored as the user's header icon, and the flow then
        // moves to the sex screen.
        tap(head, R.id.seal_blue);
        String icon = new UserDao().getUser().getHeaderIcon();
        assertNotNull(icon);
        assertEquals(UserSexActivity.class.getName(), next());
        assertEquals(icon, TestApp.login(PHONE, "123456").getHeaderIcon());

        // 以后从启动图标进来，在“我的”里切换园区（返回箭头先退回一次）
        PreferencesUtils.getInstance().putPreferences("new_verson", true);
        Activity home = start(true);
        tap(home, "我的");
        tap(home, "切换");
        // The back arrow closes the list after one tap. The second "切换" proves the tab still works
        // and switches to yq001.
        Activity list = TestApp.follow(home);
        TestApp.touch(backArrow(list));
        assertTrue(list.isFinishing());
        tap(home, "切换");
        pick(TestApp.follow(home), "yq001");
        assertEquals("yq001", new UserDao().getUser().getParkCode());
    }

    @Test
    public void parkListThatCouldNotLoadLoadsOnRetry() throws Exception {
        // 打开园区列表时连不上服务器（App 重试几次才报错）
        XHttpClient.setDebugBaseUrl("http://127.0.0.1:1", "http://127.0.0.1:1");
        Activity parks = TestApp.launch(ParkListActivity.newIntent(RuntimeEnvironment.getApplication(), true));
        View mask = parks.findViewById(R.id.loading_mask_view);
        for (int i = 0; i < 10 && !TestApp.texts(mask).contains(parks.getString(R.string.load_error)); i++) {
            TestApp.settle();
        }
        assertTrue(TestApp.texts(mask).contains(parks.getString(R.string.load_error)));
        // 网络恢复后点一下重试
        XHttpClient.setDebugBaseUrl(server.url(), server.url());
        TestApp.touch(mask);
        assertTrue(TestApp.texts(parks.findViewById(R.id.listview)).contains("创新园区"));
    }

    @Test
    public void avatarPickIsUploadedAndSaved() throws Exception {
        TestApp.login(PHONE, "123456");
        // Storage permissions are granted so that selcet_pic opens the Matisse picker instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity head = TestApp.launch(MyHeadActivity.newIntent(RuntimeEnvironment.getApplication(), true));
        click(head.getWindow().getDecorView(), R.id.selcet_pic);
        assertEquals(MatisseActivity.class.getName(), next());
        // Tapping a preset after the picker opened still uploads it, and then the avatar screen
        // closes.
        tap(head, R.id.seal_red);
        String icon = new UserDao().getUser().getHeaderIcon();
        assertNotNull(icon);
        assertTrue(head.isFinishing());
        assertEquals(icon, TestApp.login(PHONE, "123456").getHeaderIcon());
    }

    @Test
    public void endedSessionSendsBackToLoginWithTheMessage() throws Exception {
        TestApp.login(PHONE, "123456");
        PreferencesUtils.getInstance().putPreferences("PROTOCOL_READ", true);
        // Ends the session on the server only, so the app's next request, choosing a park, meets
        // the ended session.
        send(new LogoutRequest());
        Activity parks = TestApp.launch(ParkListActivity.newIntent(RuntimeEnvironment.getApplication(), false));
        pick(parks, "yq002");
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The login intent carries the message under extra "1008", the error code the server
        // returns after logout in logoutEndsTheSession.
        assertEquals("登录已失效，请重新登录", back.getStringExtra("1008"));
        TestApp.launch(back);
        assertTrue(dialogText().contains("登录已失效，请重新登录"));
        assertNull(new UserDao().getUser());
    }

    @Test
    public void revokedEnterpriseIdentitySwitchesToPersonal() throws Exception {
        TestApp.login("qy_" + PHONE, "123456");
        send(new RemoveBindEnterpriseRequest());
        Activity parks = TestApp.launch(ParkListActivity.newIntent(RuntimeEnvironment.getApplication(), false));
        pick(parks, "yq002");
        assertTrue(dialogText().contains("您的企业身份已解除"));
        // Confirming the dialog switches the account to its personal identity, and then home
        // opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_dialog_positive).performClick();
        TestApp.settle();
        TestApp.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(home(), next());
        assertEquals(PHONE, new UserDao().getUser().getUserName());
        // The user becomes the plain number with user type "0".
        assertEquals("0", new UserDao().getUser().getUserType());
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        TestApp.login(PHONE, "123456");
        String openKey = OpenKeyUtils.getOpenKey();
        Activity settings = TestApp.launch(new Intent(RuntimeEnvironment.getApplication(), SysSettingActivity.class));
        ((SysSettingActivity) settings).logout(null);
        TestApp.settle();
        assertEquals(LoginNewActivity.class.getName(), next());
        assertNull(new UserDao().getUser());
        // The openKey captured before logout now draws error 1008 from the server.
        assertTrue(post("{\"namespace\":\"PersonGetInfoRequest\",\"openKey\":\"" + openKey + "\"}").contains("\"errorCode\":\"1008\""));
    }

    private String post(String json) throws Exception {
        // With doOutput set, HttpURLConnection sends a POST with a form field json holding
        // URL-encoded text. An HTTP error status makes getInputStream throw.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/mobile").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("json=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ 调试地址

    @Test
    public void fiveQuickTapsOnTheSealSwitchServer() throws Exception {
        Activity login = start(true);
        View s = step(login);
        // Five performClick calls without zeroing the click time stay within the quick-tap window
        // that opens the server dialog.
        for (int i = 0; i < 5; i++) {
            s.findViewById(R.id.seal_hand).performClick();
        }
        TestApp.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d.getWindow().getDecorView();
        EditText url = v.findViewById(R.id.test_url_edt);
        assertTrue(url.getText().toString().startsWith("http://127.0.0.1:"));
        // With both address fields empty, OK shows a toast and the dialog stays open. After only
        // the test address is filled in, it closes and switches BASE_URL.
        url.setText("");
        ((EditText) v.findViewById(R.id.yft_url_edt)).setText("");
        click(v, R.id.ok);
        assertEquals("请输入测试地址", ShadowToast.getTextOfLatestToast());
        url.setText("http://10.0.0.2:8080");
        click(v, R.id.ok);
        assertFalse(d.isShowing());
        assertEquals("http://10.0.0.2:8080", XHttpClient.getBASE_URL());
    }

    @Test
    public void parkChangeThatFailsKeepsTheOldPark() throws Exception {
        TestApp.login(PHONE, "123456");
        Activity parks = TestApp.launch(ParkListActivity.newIntent(RuntimeEnvironment.getApplication(), false));
        // 选园区时连不上服务器
        XHttpClient.setDebugBaseUrl("http://127.0.0.1:1", "http://127.0.0.1:1");
        pick(parks, "yq002");
        // Waits up to ten settles while yq002 is still stored. The check then expects the earlier
        // park yq001.
        for (int i = 0; i < 10 && "yq002".equals(new UserDao().getUser().getParkCode()); i++) {
            TestApp.settle();
        }
        assertEquals("yq001", new UserDao().getUser().getParkCode());
    }
}
