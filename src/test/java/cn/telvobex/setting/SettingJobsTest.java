/*
 * Robolectric tests for the settings area, run against a local ParkServer started and logged into
 * before each test and reset after it. Every test opens screens through PRouter route codes or
 * from the Me tab (route 900), then reaches later screens by clicking and following them with
 * TestApp.follow. Shared helpers lay out the window, find views by their text or type, tap
 * settings rows, and reach dialog fragments by tag. Results are checked through screen texts,
 * toasts, dialogs, stored preferences and the current user after a fresh login.
 */
package cn.telvobex.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.telvobex.MyTinkerApplicationLike;
import cn.telvobex.TestApp;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.setting.AboutActivity;
import cn.telvobex.feparks.function.setting.AddressListActivity;
import cn.telvobex.feparks.function.setting.ForgetPswActivity;
import cn.telvobex.feparks.function.setting.ModifyPasswordActivity;
import cn.telvobex.feparks.function.setting.SysSettingActivity;
import cn.telvobex.feparks.function.setting.UserInfoActivity;
import cn.telvobex.feparks.function.setting.VerifyCodeActivity;
import cn.telvobex.feparks.function.setting.lock.LockSettingActivity;
import cn.telvobex.feparks.model.vo.SettingVO;
import cn.telvobex.server.ParkServer;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.UserVOHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * The profile, addresses, settings, about, gesture lock and SMS hub, and the route-only pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * Application context from Robolectric, used to build intents and routes and to read the next
     * started activity in the route and identity tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Server for the current test, kept so tests can point the update check at its URL.
     */
    private ParkServer server;

    /**
     * Each test starts from a fresh server and an already logged-in user, so no test depends on
     * another's state.
     */
    @Before
    public void setUp() throws Exception {
        server = TestApp.start();
        TestApp.login("13800138000", "123456");
    }

    /**
     * Undoes what TestApp set up, including the login and server, before the next test runs.
     */
    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    /** Opens a route code the way PRouter hosts it. */
    private Activity open(int code) throws Exception {
        // Builds a router target with one item code and launches it inside
        // ParticularIntentActivity, the host that renders pages for route codes.
        return TestApp.launch(ParticularIntentActivity.Companion.getInstance(app,
                new PRouter().create(new PRouter.Builder(app).setItemCodes(code))));
    }

    /** From the Me tab: taps a view and follows to the screen it opens. */
    private Activity fromMe(int id) throws Exception {
        // Route 900 is the Me tab; the click starts another activity, which follow then returns as
        // the live screen.
        Activity me = open(900);
        me.findViewById(id).performClick();
        return TestApp.follow(me);
    }

    /** Taps the view showing this text (or its clickable parent) and follows. */
    private static Activity tap(Activity activity, String text) throws Exception {
        press(activity, text);
        return TestApp.follow(activity);
    }

    /**
     * Measures and lays out the whole window at 1080 x 1920 before searching, so views get real
     * sizes and the tapped view is in a laid-out state. The text must be on screen: find returns
     * null otherwise. From the view showing the text, it climbs parents until it reaches a
     * clickable one, such as a row whose label is a plain TextView, then clicks and settles.
     */
    private static void press(Activity activity, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View v = find(root, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        TestApp.settle();
    }

    /**
     * Depth-first search in child order; returns the first TextView whose whole text equals the
     * given string, or null. Partial matches do not count.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a settings row by its name. */
    private static Activity row(Activity settings, String name) throws Exception {
        // Matches rows by SettingVO.getName rather than by the visible view, so the list does not
        // need to be laid out. The click passes a null view, and the position doubles as id.
        // Throws AssertionError with the name when no row matches.
        ListView list = settings.findViewById(R.id.setting_list1);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(((SettingVO) list.getItemAtPosition(i)).getName())) {
                list.performItemClick(null, i, i);
                TestApp.settle();
                return TestApp.follow(settings);
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Returns the content view of the dialog fragment shown under this tag. The tag must be
     * present, because the lookup result is used without a null check.
     */
    private static View dialog(Activity activity, String tag) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The title the screen's bar shows. */
    private static String title(Activity activity) {
        // Checks the toolbar title is shown and has width, so an empty or hidden bar fails here
        // rather than passing on its text alone.
        TextView title = activity.findViewById(R.id.toolbar_title_tv);
        assertTrue(title.isShown() && title.getWidth() > 0);
        return title.getText().toString();
    }

    /**
     * All texts found under the window's root view, as TestApp collects them.
     */
    private static List<String> texts(Activity activity) {
        return TestApp.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void editsProfileAndBindsEnterprise() throws Exception {
        // Touching the head image rather than clicking it, since the test goes through the touch
        // path that opens the profile screen.
        Activity me = open(900);
        TestApp.touch(me.findViewById(R.id.head_image2));
        Activity info = TestApp.follow(me);
        assertTrue(info instanceof UserInfoActivity);
        assertEquals("资料更改", title(info));
        assertTrue(texts(info).containsAll(Arrays.asList("手机号码", "13800138000", "张三", "男")));

        // The nickname and mail edits both open a dialog under the tag "modifyNick"; each is
        // looked up again after its tap, so the second lookup gets the dialog just shown.
        tap(info, "昵称");
        View nick = dialog(info, "modifyNick");
        type(nick, R.id.dialog_edit, "王五");
        nick.findViewById(R.id.dialog_ok).performClick();
        TestApp.settle();
        assertTrue(texts(info).contains("王五"));

        tap(info, "邮箱");
        View mail = dialog(info, "modifyNick");
        type(mail, R.id.dialog_edit, "zhangsan@example.com");
        mail.findViewById(R.id.dialog_ok).performClick();
        TestApp.settle();
        assertTrue(texts(info).contains("zhangsan@example.com"));

        // Enterprise binding runs in steps: an empty code gives the empty-code error, an unknown
        // code gives the not-found error, a known code fills the department name, and submitting a
        // name gives the success toast.
        tap(info, "企业绑定");
        View cert = dialog(info, "enterprise");
        cert.findViewById(R.id.cert_ok).performClick();
        assertEquals("企业认证码不能为空", text(cert, R.id.cert_error));
        type(cert, R.id.cert_code, "QY9999");
        cert.findViewById(R.id.cert_ok).performClick();
        TestApp.settle();
        assertEquals("企业邀请码不存在", text(cert, R.id.cert_error));
        type(cert, R.id.cert_code, "QY2024");
        cert.findViewById(R.id.cert_ok).performClick();
        TestApp.settle();
        assertEquals("示范科技有限公司", text(cert, R.id.cert_depart));
        type(cert, R.id.cert_name, "张三");
        cert.findViewById(R.id.cert_ok).performClick();
        TestApp.settle();
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());

        // Logs in again so the asserts read the user from a fresh login, which shows the edits
        // were kept on the server and not only on this screen.
        TestApp.login("13800138000", "123456");
        assertEquals("王五", UserVOHelper.getInstance().getCurrUserVO().getNickName());
        assertEquals("zhangsan@example.com", UserVOHelper.getInstance().getCurrUserVO().getMail());
        assertEquals("示范科技有限公司", UserVOHelper.getInstance().getCurrUserVO().getEnterprise_name());
    }

    @Test
    public void addsAndEditsDeliveryAddresses() throws Exception {
        // Address form checks run in order: a 7-digit phone is rejected first, then a missing
        // area, and only after both pass does saving finish the editor.
        Activity list = fromMe(R.id.address_layout);
        assertTrue(list instanceof AddressListActivity);
        Activity edit = tap(list, "新增地址");
        assertEquals("新增地址", title(edit));
        View form = edit.getWindow().getDecorView();
        type(form, R.id.user_name_edt, "赵六");
        type(form, R.id.phone_edt, "1380013");
        edit.findViewById(R.id.save_btn).performClick();
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(form, R.id.phone_edt, "13700137000");
        edit.findViewById(R.id.save_btn).performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        pickArea(edit, "上海市", "上海市", "浦东新区");
        assertEquals("上海市上海市浦东新区", text(form, R.id.address_pick_result_tv));
        type(form, R.id.address_detail_edt, "张江路1号");
        TestApp.settle();
        // The clean icon empties the detail field and then hides itself.
        TestApp.touch(edit.findViewById(R.id.clean_img));
        assertEquals("", text(form, R.id.address_detail_edt));
        assertEquals(View.GONE, edit.findViewById(R.id.clean_img).getVisibility());
        type(form, R.id.address_detail_edt, "张江路100号");
        // Taps the default-address option by its label, so the saved entry is listed with the
        // default tag.
        tap(edit, "设为默认地址");
        edit.findViewById(R.id.save_btn).performClick();
        TestApp.settle();
        assertTrue(edit.isFinishing());
        // The list started the editor for a result; handing back RESULT_OK is what lets it reload
        // and show the saved entry.
        backTo(list);
        assertTrue(texts(list).containsAll(Arrays.asList("赵六", "13700137000", "上海市上海市浦东新区张江路100号", "默认地址")));

        // The existing entry opens in edit mode with its fields pre-filled, and only the detail
        // line changes here.
        edit = tap(list, "编辑");
        form = edit.getWindow().getDecorView();
        assertEquals("修改地址", title(edit));
        assertEquals("赵六", text(form, R.id.user_name_edt));
        assertEquals("上海市上海市浦东新区", text(form, R.id.address_pick_result_tv));
        type(form, R.id.address_detail_edt, "张江路200号");
        edit.findViewById(R.id.save_btn).performClick();
        TestApp.settle();
        backTo(list);
        assertTrue(texts(list).contains("上海市上海市浦东新区张江路200号"));
    }

    /** Picks province, city and area in the address picker. */
    private static void pickArea(Activity edit, String... names) throws Exception {
        // Each pick refreshes the picker, so the first ListView is looked up again for every level
        // (province, then city, then area). A name missing from a level is skipped silently, and
        // the next level is searched anyway.
        edit.findViewById(R.id.address_pick_result_tv).performClick();
        TestApp.settle();
        for (String name : names) {
            ListView picker = first(edit.getWindow().getDecorView(), ListView.class);
            for (int i = 0; i < picker.getCount(); i++) {
                if (name.equals(String.valueOf(picker.getItemAtPosition(i)))) {
                    picker.performItemClick(null, i, i);
                    break;
                }
            }
            TestApp.settle();
        }
    }

    /** Hands the result of the screen this one started for a result back to it. */
    private static void backTo(Activity activity) throws Exception {
        // Takes the intent this activity last started for a result, then returns RESULT_OK with an
        // empty Intent as that result. The screen must have started one, since started is used
        // without a null check.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        TestApp.settle();
    }

    @Test
    public void settingsShowCacheSizeAndSwitchIdentity() throws Exception {
        // Writes 1572864 zero bytes, which is 1.5 x 1048576, so the cache row reads "1.5 MB" with
        // one decimal place.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "big.bin"))) {
            out.write(new byte[1572864]);
        }
        Activity settings = fromMe(R.id.setting_layout);
        assertTrue(settings instanceof SysSettingActivity);
        assertEquals("设置", title(settings));
        assertTrue(texts(settings).containsAll(Arrays.asList("修改密码", "清除缓存", "1.5 MB", "切换身份", "退出登录")));
        row(settings, "清除缓存");
        // Sleeps in real time before settling, so the "0.0 MB" check relies on the clear and its
        // size refresh finishing within 1.7 s.
        Thread.sleep(1700);
        TestApp.settle();
        assertTrue(texts(settings).contains("0.0 MB"));

        Activity ids = row(settings, "切换身份");
        assertTrue(texts(ids).containsAll(Arrays.asList("张三（企业）", "示范科技有限公司")));
        // Choosing the enterprise identity starts PersonalHomePageActivity from the application
        // and switches the current user to the enterprise account name.
        press(ids, "张三（企业）");
        assertEquals(PersonalHomePageActivity.class.getName(),
                shadowOf((Application) app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("qy_13800138000", UserVOHelper.getInstance().getCurrUserVO().getUserName());
    }

    @Test
    public void aboutShowsParkInfoAndChecksForUpdate() throws Exception {
        Activity about = row(fromMe(R.id.setting_layout), "关于我们");
        assertTrue(about instanceof AboutActivity);
        assertTrue(texts(about).containsAll(Arrays.asList("版本号：5.5.4", "客服电话：0571-88886666", "Copyright © 示范园区")));
        // the update host is a setting; the server's latest version is this one: no prompt
        PreferencesUtils.getInstance().putPreferences("debug_fir_url", server.url());
        // A null latest dialog means no update prompt was shown.
        about.findViewById(R.id.versionUpdate_li).performClick();
        TestApp.settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void setsAndClearsGestureLock() throws Exception {
        Activity lock = row(fromMe(R.id.setting_layout), "手势密码");
        assertTrue(lock instanceof LockSettingActivity);
        // Ticking the checkbox shows the pattern pad. The draws then go through four steps: fewer
        // than 4 nodes is rejected; "1235" is taken as the first pattern; "1236" fails to match
        // it; and "1235" again confirms it and closes the screen.
        lock.findViewById(R.id.lock_checkbox).performClick();
        assertEquals(View.VISIBLE, lock.findViewById(R.id.lock_layout).getVisibility());
        View pad = lock.findViewById(R.id.lock_9_view);
        draw(pad, "12");
        assertEquals("至少连接4个点，请重新绘制", text(lock.getWindow().getDecorView(), R.id.lock_tip));
        draw(pad, "1235");
        assertEquals("请再次绘制解锁图案", text(lock.getWindow().getDecorView(), R.id.lock_tip));
        draw(pad, "1236");
        assertEquals("两次绘制的图案不一致，请重新绘制", text(lock.getWindow().getDecorView(), R.id.lock_tip));
        draw(pad, "1235");
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(lock.isFinishing());
        assertTrue(PreferencesUtils.getInstance().getPreferences("ISSETTING_LOCK_PASSWORD", false));

        // A second launch with the lock already set shows the pad at once. Unticking clears the
        // stored flag, and the default of true in the read proves false was written.
        lock = TestApp.launch(LockSettingActivity.newIntent(app));
        assertEquals(View.VISIBLE, lock.findViewById(R.id.lock_layout).getVisibility());
        lock.findViewById(R.id.lock_checkbox).performClick();
        assertFalse(PreferencesUtils.getInstance().getPreferences("ISSETTING_LOCK_PASSWORD", true));
    }

    /** Draws a pattern of nodes 1-9 on a pattern pad laid out as 300 x 300. */
    private static void draw(View pad, String nodes) {
        // Lays the pad out at 300 x 300 so each of the nine cells is 100 px square.
        pad.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 300, 300);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < nodes.length(); i++) {
            // Nodes map row by row: n = digit - 1, x = n % 3 * 100 + 50, y = n / 3 * 100 + 50. For
            // example, '5' gives n = 4 and the centre point (150, 150), and '9' gives n = 8 and
            // (250, 250). The first point is a DOWN, the rest are MOVE events, and all share the
            // time t.
            int n = nodes.charAt(i) - '1';
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    n % 3 * 100 + 50, n / 3 * 100 + 50, 0));
        }
        // The UP event at (0, 0) ends the gesture; its position is not a node centre.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void resetsLoginPasswordBySmsCode() throws Exception {
        Activity old = row(fromMe(R.id.setting_layout), "修改密码");
        Activity verify = tap(old, "忘记密码");
        assertTrue(verify instanceof VerifyCodeActivity);
        assertTrue(texts(verify).contains("13800138000"));
        // Typing a code is enough to submit it, with no button click. The wrong code gives the
        // expired-or-wrong toast first, and then the server's last SMS code for the number opens
        // ForgetPswActivity.
        type(verify.getWindow().getDecorView(), R.id.code_input, "0000");
        TestApp.settle();
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        type(verify.getWindow().getDecorView(), R.id.code_input, ParkServer.lastSmsCode("13800138000"));
        TestApp.settle();
        Activity forget = TestApp.follow(verify);
        assertTrue(forget instanceof ForgetPswActivity);
        type(forget.getWindow().getDecorView(), R.id.password, "654321");
        forget.findViewById(R.id.ok_btn).performClick();
        TestApp.settle();
        // Logging in with the new password proves the reset reached the server.
        TestApp.login("13800138000", "654321");
        assertEquals("13800138000", UserVOHelper.getInstance().getCurrUserVO().getUserName());
    }

    @Test
    public void changesLoginPasswordWithTheOldOne() throws Exception {
        Activity old = row(fromMe(R.id.setting_layout), "修改密码");
        // The old password must pass before ModifyPasswordActivity opens.
        type(old.getWindow().getDecorView(), R.id.password, "123456");
        old.findViewById(R.id.ok_btn).performClick();
        Activity change = TestApp.follow(old);
        assertTrue(change instanceof ModifyPasswordActivity);
        assertEquals("修改密码", title(change));
        EditText password = change.findViewById(R.id.new_password);
        password.setText("654321");
        // Each eye toggle becomes selected and drops the password transformation, so the typed
        // text is shown.
        TestApp.touch(change.findViewById(R.id.show_pass1));
        assertTrue(change.findViewById(R.id.show_pass1).isSelected());
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        type(change.getWindow().getDecorView(), R.id.new_password2, "654321");
        TestApp.touch(change.findViewById(R.id.show_pass2));
        assertTrue(change.findViewById(R.id.show_pass2).isSelected());
        change.findViewById(R.id.submit).performClick();
        TestApp.settle();
        assertTrue(change.isFinishing());
        TestApp.login("13800138000", "654321");
        assertEquals("13800138000", UserVOHelper.getInstance().getCurrUserVO().getUserName());
    }

    /** 3G: each code whose screen was missing opens its page in the router's host and shows what it loads. */
    @Test
    public void routeOnlyPagesOpenByCode() throws Exception {
        // Each route code opens in the router's host. Codes -789 and 1001 need a map URL, and 6001
        // needs a business id, a news URL and a title. Every other code opens with only its item
        // code.
        int[] codes = {1, 2, 4, 5, 9, 10, 13, 30, 32, 15, 1501, 17, -104, 53, 40, 41, 901, -789, 71, 54, 55, 56, 57, 58, 59,
                61, 62, 63, 64, 72, 803, 80, 101, 700, 762, 763, 764, 5000, 604, 606, 6071, 602, 800, 6001, 1502, 1001};
        for (int code : codes) {
            PRouter.Builder route = new PRouter.Builder(app).setItemCodes(code);
            if (code == -789 || code == 1001) {
                route.setUrls(CheckUtil.getUrl("page/map"));
            } else if (code == 6001) {
                route.setBizIds("1").setUrls(CheckUtil.getUrl("page/news/1")).setNewsVOs("园区新闻");
            }
            Activity page = TestApp.launch(ParticularIntentActivity.Companion.getInstance(app, new PRouter().create(route)));
            WebView web = first(page.getWindow().getDecorView(), WebView.class);
            // Puts the page texts and the last loaded URL into the assert message, so a failure
            // shows which code failed and what it displayed.
            String shown = texts(page) + (web == null ? "" : " " + shadowOf(web).getLastLoadedUrl());
            assertFalse(code + shown, page.isFinishing());
            // A page passes if it stays open and shows either some text or a WebView that has
            // loaded a URL.
            assertTrue(code + shown, !texts(page).isEmpty() || web != null && shadowOf(web).getLastLoadedUrl() != null);
        }
        // 806 hands over to the settings screen and closes its host
        assertTrue(open(806).isFinishing());
        assertEquals(SysSettingActivity.class.getName(),
                shadowOf((Application) app).getNextStartedActivity().getComponent().getClassName());
    }

    /** 3G: the visitor and goods-release lists show the user's entries, and an entry opens its page. */
    @Test
    public void visitorAndGoodsReleaseListsShowEntriesThatOpen() throws Exception {
        // Pairs of a route code and the text of one entry on that list. Tapping the entry must
        // open a WebView on a record page URL.
        String[][] lists = {{"61", "访客王五（3月20日）"}, {"62", "办公桌椅两套"}};
        for (String[] l : lists) {
            Activity entry = tap(open(Integer.parseInt(l[0])), l[1]);
            assertTrue(l[0], shadowOf(first(entry.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl().contains("/page/record/"));
        }
    }

    /**
     * Pre-order depth-first search that returns the view itself when it matches the type,
     * otherwise the first match among its children, or null.
     */
    private static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void personalisedPushSwitchShowsWhatWasChosen() throws Exception {
        // Push is set up before the screen opens. The test does not fix which state the tap leads
        // to, only that it is still shown after relaunch.
        MyTinkerApplicationLike.initJPush();
        Activity push = row(fromMe(R.id.setting_layout), "个性化推荐");
        CheckBox box = push.findViewById(R.id.lock_checkbox);
        TestApp.touch(box);
        assertTrue(box.isShown());
        boolean chosen = box.isChecked();
        push = TestApp.launch(new Intent(app, push.getClass()));
        assertEquals(chosen, ((CheckBox) push.findViewById(R.id.lock_checkbox)).isChecked());
    }

    @Test
    public void updateWithoutStoragePermissionLeavesNoDialog() throws Exception {
        // Sets the app's version code to 553 so the server's version counts as newer, which makes
        // the update dialog appear.
        MyTinkerApplicationLike.VERSION_CODE = 553;
        Activity about = row(fromMe(R.id.setting_layout), "关于我们");
        PreferencesUtils.getInstance().putPreferences("debug_fir_url", server.url());
        about.findViewById(R.id.versionUpdate_li).performClick();
        TestApp.settle();
        // Confirming the update with no storage permission granted gives the permission toast and
        // closes the dialog rather than starting a download.
        TestApp.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请进入系统->应用授予[文件]权限", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
