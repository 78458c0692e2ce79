/*
 * Exercises the park-card payment flows against a ParkServer started before each test: payment
 * code, card opening, recharge, scan-to-pay, transfer, collection, pay settings, card overview,
 * records, face check and phone top-up. Screens are reached by item code through PRouter from a
 * bare FragmentActivity host, and many of them first show a pay-password dialog that password()
 * fills. Before a route, a click or a password, the helpers reset RecordTimeUtils' last click
 * time, so repeated actions are not dropped by the 500 ms tap guard. Results are checked on screen
 * and also on the server through call(), for example the card balance after a payment.
 */
package cn.telvobex.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.telvobex.TestApp;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.function.faceverify.FaceLivenessExpActivity;
import cn.telvobex.feparks.function.faceverify.FaceManager;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.function.pay.RechargeResultActivity;
import cn.telvobex.feparks.function.setting.SysSettingActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.main.utils.RecordTimeUtils;
import cn.telvobex.feparks.model.protocol.LoginRequest;
import cn.telvobex.server.ParkServer;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.view.password.GridPasswordView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.schedulers.Schedulers;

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

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/**
 * 园付通：付款码、开卡、充值、扫码付、转账、收款、支付设置、卡片、交易记录、人脸、话费流量充值。
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    /**
     * The server for this test; call() posts to its /pay/ endpoints and the tests read balances
     * and limits back from it.
     */
    private ParkServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.start();
    }

    @After
    public void tearDown() throws Exception {
        // 收款页的 3 秒轮询不随测试结束
        Schedulers.shutdown();
        // start brings the schedulers back after shutdown, so the next test can use them again.
        Schedulers.start();
        TestApp.reset();
    }

    private static FragmentActivity host() {
        // A FragmentActivity taken through setup, used only as the screen PRouter launches from.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** 按功能码跳转（PRouter），跟到 App 打开的页面 */
    private static Activity open(Activity from, int code) throws Exception {
        RecordTimeUtils.setLastClickTime(0);
        new PRouter.Builder(from).setItemCodes(code).go();
        TestApp.settle();
        // follow(from) returns from itself when nothing new has opened, as payCode's first
        // assertion relies on.
        return TestApp.follow(from);
    }

    private static Activity click(Activity screen, int id) throws Exception {
        // Clicks by id rather than by text, and returns the screen the click opens.
        RecordTimeUtils.setLastClickTime(0);
        screen.findViewById(id).performClick();
        TestApp.settle();
        return TestApp.follow(screen);
    }

    /** 手指点在控件显示的地方，跟到 App 打开的页面 */
    private static Activity touch(Activity screen, View view) throws Exception {
        TestApp.touch(view);
        return TestApp.follow(screen);
    }

    /** 标题栏左边的返回箭头 */
    private static void back(Activity screen) throws Exception {
        Toolbar bar = screen.findViewById(R.id.toolbar);
        // Touches every ImageButton child of the toolbar; the navigation arrow is one of them.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                TestApp.touch(bar.getChildAt(i));
            }
        }
    }

    /** 输入后等一帧，页面按新内容重新排好（如清除按钮出现） */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** 在最上面的弹框里点一下或输入支付密码 */
    private static Dialog dialog() {
        // The most recently shown dialog, even after it is dismissed, so transferChecks checks
        // isShowing where that matters.
        return ShadowDialog.getLatestDialog();
    }

    /** 按功能码进入要先核对支付密码的页面，输对密码后跟到它 */
    private static Activity behindPassword(int code, String pay) throws Exception {
        FragmentActivity home = host();
        // The password dialog opens over the host; after a correct password the target screen
        // starts from the host, and follow returns it.
        open(home, code);
        password(pay);
        return TestApp.follow(home);
    }

    private static void password(String password) throws Exception {
        RecordTimeUtils.setLastClickTime(0);
        ((GridPasswordView) dialog().findViewById(R.id.pay_psw_view)).setPassword(password);
        TestApp.settle();
    }

    private static String texts(Activity screen) {
        // The texts are joined into one string, so contains here is a substring check: "1000.00"
        // also matches inside a longer text.
        return TestApp.texts(screen.getWindow().getDecorView()).toString();
    }

    /** 标题栏（id 为 toolbar 或园付通标题栏）上显示的文字 */
    private static List<String> bar(Activity screen, int id) {
        // A list, so contains needs one whole text to be equal, for example "充值" as the bar title.
        return TestApp.texts(screen.findViewById(id));
    }

    private static String texts(Dialog dialog) {
        return TestApp.texts(dialog.getWindow().getDecorView()).toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** 收银台、后台核对：直接调服务端 */
    private JsonObject call(String op, String form) throws Exception {
        // Posts the form to server.url() + "/pay/" + op and parses the JSON reply; the form is
        // sent as given, so the caller encodes any value that needs it.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/pay/" + op).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new JsonParser().parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private JsonObject card() throws Exception {
        // The open key is URL-encoded so characters such as + or = survive in the form body.
        return call("memberCardInfo", "openKey=" + URLEncoder.encode(OpenKeyUtils.getOpenKey(), "UTF-8"));
    }

    private static void waitSeconds(int seconds) throws Exception {
        // Advances the main looper's clock by the given seconds, then settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        TestApp.settle();
    }

    /** 付款码页：登录后没存支付密码，先核对密码（错一次），再出码 */
    private Activity payCode() throws Exception {
        TestApp.login("13800138000", "123456");
        FragmentActivity home = host();
        // The pay password is not yet stored after login, so code 600 only shows the password
        // dialog and open returns the host itself.
        assertEquals(home, open(home, 600));
        // A wrong password shows the error toast and the dialog stays, so the correct one can be
        // entered next.
        password("111111");
        assertEquals("支付密码错误", toast());
        password("123456");
        return TestApp.follow(home);
    }

    /** 点“查看数字”，读出完整的付款码（收银员照着输入） */
    private static String token(Activity screen) throws Exception {
        click(screen, R.id.tv_bar_code);
        // The shown code is grouped with spaces, which are removed to get the token the cashier
        // submits.
        return ((TextView) dialog().findViewById(R.id.code_tv)).getText().toString().replace(" ", "");
    }

    /** 收银台扫付款码收款，付款码页轮询到订单 */
    private JsonObject collect(Activity screen, String fen) throws Exception {
        // The server charges the token; status 1 means paid at once, 2 means the code screen must
        // ask for the password.
        JsonObject r = call("merchantCollect", "access_token=" + token(screen) + "&total_fee=" + fen + "&mch_name=园区餐厅");
        dialog().dismiss();
        // Six seconds of looper time let the code screen's poll find the new order.
        waitSeconds(6);
        return r;
    }

    @Test
    public void payCodeShowsBalanceAndCashierPaymentEndsOnBill() throws Exception {
        Activity screen = payCode();
        assertTrue(texts(screen), bar(screen, R.id.toolbar_custom_layout).contains("示范园区"));
        assertTrue(texts(screen), texts(screen).contains("1000.00"));
        // 标题栏右边“更多”弹出园付通菜单
        TestApp.touch(screen.findViewById(R.id.more_icon));
        assertTrue(texts(dialog()), texts(dialog()).contains("消费明细"));
        TestApp.touch(dialog().findViewById(R.id.yft_cancel));
        // 1250 fen is 12.50, so the balance falls from 1000.00 to 987.50.
        assertEquals("1", collect(screen, "1250").get("status").getAsString());
        Activity bill = TestApp.follow(screen);
        assertTrue(texts(bill), texts(bill).contains("园区餐厅"));
        assertTrue(texts(bill), texts(bill).contains("12.50"));
        assertEquals("987.50", card().get("balance").getAsString());
        TestApp.touch(screen.findViewById(R.id.close_icon));
        assertTrue(screen.isFinishing());
    }

    /** 超出免密额度（200 元）：付款码页弹出密码框，错了提示并重输，对了才扣款 */
    @Test
    public void overFreeLimitAsksPayPassword() throws Exception {
        Activity screen = payCode();
        // 25000 fen is 250.00, over the 200 limit: status 2, and the balance stays 1000.00 until
        // the right password, then 1000.00 - 250.00 = 750.00.
        assertEquals("2", collect(screen, "25000").get("status").getAsString());
        password("000000");
        assertTrue(toast(), toast().contains("支付密码错误"));
        assertEquals("1000.00", card().get("balance").getAsString());
        password("123456");
        Activity bill = TestApp.follow(screen);
        assertTrue(texts(bill), texts(bill).contains("250.00"));
        assertEquals("750.00", card().get("balance").getAsString());
    }

    private static Intent next() {
        // Each call takes the next recorded start off the queue, so two calls return two different
        // intents.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** 扫一扫（602）：先核对支付密码，扫码页把结果带回 */
    private static Activity scan(String result) throws Exception {
        // Camera permission is granted so the scanner screen opens after the password.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        open(host(), 602);
        password("123456");
        Activity capture = TestApp.launch(next());
        // receiveResult hands the capture screen a RESULT_OK for the next started intent, with the
        // scanned text under "result".
        shadowOf(capture).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("result", result));
        TestApp.settle();
        return TestApp.follow(capture);
    }

    /** 转账（6041 → 604）：输对方手机号、金额、确认、输支付密码 */
    private static Activity transfer(String pay, String to, String amount) throws Exception {
        // search_phone on the password-gated screen opens the payee search; pay_next there leads
        // to the amount screen.
        Activity screen = click(behindPassword(6041, pay), R.id.search_phone);
        type(screen, R.id.phone_no, to);
        screen = click(screen, R.id.pay_next);
        type(screen, R.id.pay_count, amount);
        click(screen, R.id.pay_next);
        RecordTimeUtils.setLastClickTime(0);
        // The second pay_next shows a confirm dialog, whose pay_btn opens the password dialog.
        dialog().findViewById(R.id.pay_btn).performClick();
        TestApp.settle();
        password(pay);
        return TestApp.follow(screen);
    }

    @Test
    public void newUserOpensCardAfterSmsCheck() throws Exception {
        // A code is sent to the new number first, and ParkServer.lastSmsCode reads it back for the
        // SMS login.
        call("verifiCode", "phoneNo=13700137000");
        LoginRequest login = new LoginRequest();
        login.setLoginType("SMS");
        login.setPhone("13700137000");
        login.setCode(ParkServer.lastSmsCode("13700137000"));
        TestApp.login(login);
        Activity verify = open(host(), 601);
        // Picks a code sure to differ from the real one: 1111 if the real code is 0000, otherwise
        // 0000.
        type(verify, R.id.code_input, "0000".equals(ParkServer.lastSmsCode("13700137000")) ? "1111" : "0000");
        TestApp.settle();
        assertEquals("验证码错误或已过期", toast());
        RecordTimeUtils.setLastClickTime(0);
        type(verify, R.id.code_input, ParkServer.lastSmsCode("13700137000"));
        TestApp.settle();
        Activity apply = TestApp.follow(verify);
        assertTrue(texts(apply), texts(apply).contains("示范园区"));
        // Five digits are refused with the too-short message; six are then accepted.
        type(apply, R.id.hidden_pay_paw_view, "24681");
        click(apply, R.id.apply_btn);
        assertEquals(apply.getString(R.string.error_pay_password_less), toast());
        type(apply, R.id.hidden_pay_paw_view, "246810");
        // 密码格的“眼睛”：点了显示明文，再点又遮住
        assertFalse(texts(apply), TestApp.texts(apply.findViewById(R.id.pay_psw_view)).contains("8"));
        TestApp.touch(apply.findViewById(R.id.img_show_psw));
        assertTrue(texts(apply), TestApp.texts(apply.findViewById(R.id.pay_psw_view)).contains("8"));
        TestApp.touch(apply.findViewById(R.id.img_show_psw));
        assertFalse(texts(apply), TestApp.texts(apply.findViewById(R.id.pay_psw_view)).contains("8"));
        Activity amount = click(apply, R.id.apply_btn);
        // With no free amount chosen the form refuses; choosing 100 stores maxPay 10000 in fen on
        // the server.
        click(amount, R.id.apply_btn);
        assertEquals("请选择免密金额", toast());
        click(amount, R.id.avoid_psw_100);
        amount.findViewById(R.id.apply_btn).performClick();
        TestApp.settle();
        // The app goes back to the main screen, and the card number saved locally matches the
        // server's.
        assertEquals("cn.telvobex.feparks.function.main.PersonalHomePageActivity", next().getComponent().getClassName());
        assertEquals(card().get("cardNo").getAsString(), PayUtils.getCardNo());
        assertEquals("10000", card().get("maxPay").getAsString());
        assertTrue(PayUtils.verificationPaw("246810"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void rechargeOrdersThroughAlipayWhichStaysUnpaid() throws Exception {
        TestApp.login("13800138000", "123456");
        Activity screen = behindPassword(603, "123456");
        assertTrue(texts(screen), bar(screen, R.id.toolbar_custom_layout).contains("充值"));
        assertTrue(texts(screen), texts(screen).contains("1000.00"));
        // An amount of 0 is refused before any order is made.
        type(screen, R.id.other_amount, "0");
        click(screen, R.id.recharge_btn);
        assertEquals("充值金额不能为0", toast());
        // 输入框右边的清除
        TestApp.touch(screen.findViewById(R.id.clean_img));
        assertEquals("", ((TextView) screen.findViewById(R.id.other_amount)).getText().toString());
        type(screen, R.id.other_amount, "50");
        click(screen, R.id.recharge_btn);
        // The confirm sheet shows the amount with ¥ and two decimals: 50 becomes ¥50.00.
        assertTrue(texts(screen), texts(screen).contains("¥50.00"));
        click(screen, R.id.rb_alipay);
        click(screen, R.id.confirm_btn);
        Thread.sleep(300);
        TestApp.settle();
        assertEquals(screen.getString(R.string.pay_cancel), toast());
        // The Alipay order ends with the cancel toast and the balance unchanged.
        assertEquals("1000.00", card().get("balance").getAsString());
        // 金额块：点 200 再点 500，只选中 500，按 500 下单
        click(screen, R.id.two_hundred);
        click(screen, R.id.five_hundred);
        // The amount blocks act as one group: choosing 500 unchecks 200, and the order is for
        // ¥500.00.
        assertFalse(((RadioButton) screen.findViewById(R.id.two_hundred)).isChecked());
        click(screen, R.id.recharge_btn);
        assertTrue(texts(screen), texts(screen).contains("¥500.00"));
    }

    /** 点了“其他金额”又没输入：不按没选的金额下单 */
    @Test
    @Config(qualifiers = "h2000dp")
    public void noAmountChosenOrdersNothing() throws Exception {
        TestApp.login("13800138000", "123456");
        Activity screen = behindPassword(603, "123456");
        // Touching other_amount leaves no amount chosen, so ordering gives the zero message and no
        // sheet for an unchosen ¥30.00 appears.
        TestApp.touch(screen.findViewById(R.id.other_amount));
        click(screen, R.id.recharge_btn);
        assertEquals("充值金额不能为0", toast());
        assertFalse(texts(screen), texts(screen).contains("¥30.00"));
    }

    /** 充值页的消费记录、标题栏的更多和关闭；再次进来时，卡开通的支付方式图标（上次卡信息记下的）可点 */
    @Test
    @Config(qualifiers = "h2000dp")
    public void rechargeScreenOpensRecordsMoreCloseAndPayMethods() throws Exception {
        TestApp.login("13800138000", "123456");
        Activity screen = behindPassword(603, "123456");
        Activity records = touch(screen, TestApp.shown(screen.findViewById(R.id.ll_consume), "消费记录"::equals));
        assertTrue(texts(records), texts(records).contains("充值"));
        TestApp.touch(screen.findViewById(R.id.more_icon));
        assertTrue(texts(dialog()), texts(dialog()).contains("扫一扫"));
        TestApp.touch(dialog().findViewById(R.id.yft_cancel));
        TestApp.touch(screen.findViewById(R.id.close_icon));
        assertTrue(screen.isFinishing());

        // On the second entry pay_ywt is gone, and each remaining icon opens a dialog with the
        // park name, dismissed so the next touch reaches the screen.
        Activity again = open(host(), 603);
        assertEquals(View.GONE, again.findViewById(R.id.pay_ywt).getVisibility());
        for (int icon : new int[] {R.id.pay_zhi_fu_bao, R.id.pay_wei_xin}) {
            TestApp.touch(again.findViewById(icon));
            assertTrue(texts(dialog()), texts(dialog()).contains("示范园区"));
            dialog().dismiss();
        }
    }

    /** 充值失败页（充值下单失败时打开）：标题栏显示结果，更多弹出菜单，关闭回到首页 */
    @Test
    public void rechargeResultBarShowsMoreAndClose() throws Exception {
        TestApp.login("13800138000", "123456");
        // newIntent with false opens the failure variant of the result screen.
        Activity result = TestApp.launch(RechargeResultActivity.newIntent(RuntimeEnvironment.getApplication(), false));
        assertTrue(texts(result), bar(result, R.id.toolbar).contains("充值失败"));
        TestApp.touch(result.findViewById(R.id.more_icon));
        assertTrue(texts(dialog()), texts(dialog()).contains("园付通设置"));
        TestApp.touch(dialog().findViewById(R.id.yft_cancel));
        TestApp.touch(result.findViewById(R.id.close_icon));
        // The close icon starts PersonalHomePageActivity.
        assertEquals(PersonalHomePageActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void scanSellerCodeAndPay() throws Exception {
        TestApp.login("13800138000", "123456");
        // A seller code carries company and device ids; the payee shown is the server's name for
        // M001.
        Activity pay = scan("{\"comID\":\"M001\",\"devID\":\"D001\"}");
        assertTrue(texts(pay), bar(pay, R.id.toolbar).contains("付款"));
        assertTrue(texts(pay), texts(pay).contains("收款方：园区餐厅"));
        type(pay, R.id.pay_count, "99");
        TestApp.touch(pay.findViewById(R.id.pay_clean));
        assertEquals("", ((TextView) pay.findViewById(R.id.pay_count)).getText().toString());
        // 12.5 is shown as 12.50 on the bill, and the balance becomes 1000.00 - 12.50 = 987.50.
        type(pay, R.id.pay_count, "12.5");
        click(pay, R.id.pay_next);
        password("123456");
        Activity bill = TestApp.follow(pay);
        assertTrue(texts(bill), texts(bill).contains("园区餐厅"));
        assertTrue(texts(bill), texts(bill).contains("12.50"));
        assertEquals("987.50", card().get("balance").getAsString());
    }

    /** 收银台的订单码：免密额度内直接付；超出额度服务端答 1，页面要支付密码 */
    @Test
    public void orderCodeOverFreeLimitAsksPassword() throws Exception {
        TestApp.login("13800138000", "123456");
        // 30000 fen is 300.00, over the free limit: pay_btn alone leaves 1000.00, and only the
        // password takes it to 700.00.
        JsonObject order = call("merchantOrder", "mch_id=M001&total_fee=30000&detail=午餐");
        Activity pay = scan(order.toString());
        assertTrue(texts(pay), bar(pay, R.id.toolbar).contains("扫码付款"));
        assertTrue(texts(pay), texts(pay).contains("园区餐厅"));
        assertTrue(texts(pay), texts(pay).contains("300.00"));
        click(pay, R.id.pay_btn);
        assertEquals("1000.00", card().get("balance").getAsString());
        password("123456");
        Activity bill = TestApp.follow(pay);
        assertTrue(texts(bill), texts(bill).contains("300.00"));
        assertEquals("700.00", card().get("balance").getAsString());
    }

    @Test
    public void transferMovesMoneyToPayee() throws Exception {
        TestApp.login("13800138000", "123456");
        Activity done = transfer("123456", "13900139000", "20.5");
        assertTrue(texts(done), bar(done, R.id.toolbar).contains("转账成功"));
        // 20.5 is shown as 20.50, and the payer keeps 1000.00 - 20.50 = 979.50.
        assertTrue(texts(done), texts(done).contains("20.50"));
        back(done);
        assertTrue(done.isFinishing());
        assertEquals("979.50", card().get("balance").getAsString());
        // The stored pay data is deleted before logging in as another user, as is done wherever a
        // test switches user.
        new UserDao().deleteUserPayInfo();
        TestApp.login("13900139000", "123456");
        // The payee ends at 70.50 after receiving 20.50, so it held 50.00 before.
        assertEquals("70.50", card().get("balance").getAsString());
    }

    /** 转账的错误路径：空号码、给自己转、超过余额、支付密码错 */
    @Test
    public void transferChecks() throws Exception {
        TestApp.login("13800138000", "123456");
        // 支付密码框的关闭：不进转账页
        FragmentActivity left = host();
        open(left, 6041);
        // Closing the password dialog leaves the host as the current screen.
        TestApp.touch(dialog().findViewById(R.id.close));
        assertFalse(dialog().isShowing());
        assertEquals(left, TestApp.follow(left));
        Activity search = click(behindPassword(6041, "123456"), R.id.search_phone);
        click(search, R.id.pay_next);
        assertEquals(search.getString(R.string.pay_no_phoneNo), toast());
        type(search, R.id.phone_no, "13800138000");
        click(search, R.id.pay_next);
        assertEquals("不能给自己转账", toast());
        type(search, R.id.phone_no, "13900139000");
        Activity detail = click(search, R.id.pay_next);
        // 1000.01 is one cent over the 1000.00 balance.
        type(detail, R.id.pay_count, "1000.01");
        click(detail, R.id.pay_next);
        assertEquals("超过转账额度", toast());
        type(detail, R.id.pay_count, "10");
        click(detail, R.id.pay_next);
        dialog().findViewById(R.id.pay_btn).performClick();
        TestApp.settle();
        password("111111");
        assertTrue(toast(), toast().contains("支付密码错误"));
        // A wrong pay password leaves the balance at 1000.00.
        assertEquals("1000.00", card().get("balance").getAsString());
    }

    @Test
    public void collectionScreenShowsTodaysReceiptsAndSetAmount() throws Exception {
        TestApp.login("13900139000", "123456");
        // The other user first sends 5 to this one, with its own pay password, giving a receipt
        // for today.
        transfer("654321", "13800138000", "5");
        new UserDao().deleteUserPayInfo();
        TestApp.login("13800138000", "123456");
        Activity screen = click(behindPassword(6041, "123456"), R.id.ll_transfer_collection);
        // A real 3.5 s wait, longer than the screen's 3-second poll, so today's receipts are
        // loaded.
        Thread.sleep(3500);
        TestApp.settle();
        assertTrue(texts(screen), bar(screen, R.id.toolbar_custom_layout).contains("二维码收款"));
        assertTrue(texts(screen), texts(screen).contains("5.00"));
        Activity money = click(screen, R.id.set_money);
        type(money, R.id.et_money, "80");
        TestApp.touch(money.findViewById(R.id.close));
        // The close button empties the amount field.
        assertEquals("", ((TextView) money.findViewById(R.id.et_money)).getText().toString());
        type(money, R.id.et_money, "8");
        type(money, R.id.et_remark, "午餐");
        click(money, R.id.tv_next);
        assertTrue(texts(screen), texts(screen).contains("午餐"));
        // Once an amount is set, the button's text changes to clear_money.
        assertEquals(screen.getString(R.string.clear_money), ((TextView) screen.findViewById(R.id.set_money)).getText().toString());
    }

    @Test
    public void changePayPasswordAndFreeAmount() throws Exception {
        TestApp.login("13800138000", "123456");
        Activity settings = open(host(), 605);
        Activity change = click(settings, R.id.show_update_password);
        type(change, R.id.old_password, "111111");
        type(change, R.id.new_password, "135790");
        type(change, R.id.confirm_password, "135791");
        click(change, R.id.ensure_btn);
        // The mismatch is reported although the old password is also wrong, so new and confirm are
        // compared before the old password is checked.
        assertEquals(change.getString(R.string.enter_pay_password_not_same), toast());
        type(change, R.id.confirm_password, "135790");
        click(change, R.id.ensure_btn);
        assertEquals("原支付密码错误", toast());
        type(change, R.id.old_password, "123456");
        click(change, R.id.ensure_btn);
        assertEquals("支付密码修改成功", toast());
        assertTrue(PayUtils.verificationPaw("135790"));
        Activity free = click(settings, R.id.show_update_avoid_password);
        // Choosing 50 needs the new pay password, and the server then holds maxPay 5000 in fen.
        click(free, R.id.avoid_psw_50);
        click(free, R.id.ensure_btn);
        password("135790");
        assertEquals("设置成功", toast());
        assertEquals("5000", card().get("maxPay").getAsString());
    }

    @Test
    public void cardOverviewShowsBalance() throws Exception {
        TestApp.login("13800138000", "123456");
        Activity screen = open(host(), 18);
        assertTrue(texts(screen), texts(screen).contains("1000.00"));
        assertTrue(texts(screen), texts(screen).toString().contains("6200000000000001"));
    }

    @Test
    public void recordsListTheLedger() throws Exception {
        TestApp.login("13800138000", "123456");
        transfer("123456", "13900139000", "3");
        Activity screen = open(host(), 606);
        // The recharge entry appears though this test made no recharge, so it comes from the
        // server's own data.
        assertTrue(texts(screen), texts(screen).contains("转账给李四"));
        assertTrue(texts(screen), texts(screen).contains("充值"));
    }

    /** 设置第 3 行“人脸核验”：核对支付密码，查服务端是否录过人脸，去录入；SDK 授权总被拒，活体检测不会完成 */
    @Test
    public void faceSettingShowsStatusAndLicenceFails() throws Exception {
        TestApp.login("13800138000", "123456");
        Activity settings = TestApp.launch(new Intent(RuntimeEnvironment.getApplication(), SysSettingActivity.class));
        ListView list = settings.findViewById(R.id.setting_list1);
        // Index 2 is the third row of the first settings list, passed with its child view.
        list.performItemClick(list.getChildAt(2), 2, 2);
        TestApp.settle();
        password("123456");
        Activity face = TestApp.follow(settings);
        assertTrue(texts(face), texts(face).contains("人脸状态：未录入"));
        Activity start = click(face, R.id.face_btn);
        Activity liveness = click(start, R.id.tv_start_verify);
        assertEquals(FaceLivenessExpActivity.class, liveness.getClass());
        // licence starts true, so the assertion holds only if the callback ran and reported false.
        boolean[] licence = {true};
        FaceManager.getSingletonIn().initLicense(liveness, (ok, code, msg) -> licence[0] = ok);
        assertTrue(!licence[0]);
    }

    @Test
    public void topUpListsPackagesAndOrdersUnpaid() throws Exception {
        TestApp.login("13800138000", "123456");
        Activity screen = open(host(), 14);
        assertTrue(texts(screen), texts(screen).contains("中国移动"));
        assertTrue(texts(screen), texts(screen).contains("1G流量"));
        TestApp.touch(screen.findViewById(R.id.contact_btn));
        // The contact button starts a pick on the Contacts content URI.
        assertEquals(ContactsContract.Contacts.CONTENT_URI, next().getData());
        click(screen, R.id.pay_type_ali);
        click(screen, R.id.pay_btn);
        Thread.sleep(300);
        TestApp.settle();
        assertEquals(screen.getString(R.string.pay_cancel), toast());
        // Seven digits are not a valid number: the error text shows and the buy buttons are
        // hidden.
        type(screen, R.id.phone_edt, "1380013");
        assertTrue(texts(screen), texts(screen).contains("手机号码格式错误!"));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_layout).getVisibility());
    }

    /** 号码末尾带空格（如粘贴来的）：套餐照样列出 */
    @Test
    public void numberWithTrailingSpaceListsPackages() throws Exception {
        TestApp.login("13800138000", "123456");
        Activity screen = open(host(), 14);
        type(screen, R.id.phone_edt, "1380013");
        // The short number first hides the buttons; the number with a trailing space must list
        // packages and show them again.
        type(screen, R.id.phone_edt, "13800138000 ");
        TestApp.settle();
        assertTrue(texts(screen), texts(screen).contains("1G流量"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_layout).getVisibility());
    }
}
