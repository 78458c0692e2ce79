/*
 * Drives the community, activity, news, message, point-mall and service-progress screens end to
 * end under Robolectric, against the local server. It asserts on visible texts, toasts and loaded
 * pages. Most tests start the server, log in and open a screen by route code through PRouter, then
 * act on it with small helpers. tap and click call click handlers directly, while touch sends real
 * touch events and so needs the view shown on screen. The helpers settle the main looper and
 * follow any screen that was started.
 */
package cn.telvobex.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.TestApp;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.login.WelcomeActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.storage.PreferencesUtils;

import com.zhihu.matisse.Matisse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Community, content and mall jobs: topics, park activities, news, messages, point mall, service
 * progress — each opened by its route code the way floors and tabs open it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    /**
     * Server start and login come first, so every screen reached by route loads as that logged-in
     * user.
     */
    private static Activity open(int code) throws Exception {
        TestApp.start();
        TestApp.login("13800138000", "123456");
        return go(code);
    }

    /** Logged in, guide and this version seen: the launcher leads to the main screen. */
    private static Activity home() throws Exception {
        TestApp.start();
        TestApp.login("13800138000", "123456");
        PreferencesUtils.getInstance().putPreferences("GUIDE_STATE_V4_WELCOME", "1");
        PreferencesUtils.getInstance().putPreferences("new_verson", true);
        return TestApp.follow(TestApp.launch(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)));
    }

    /**
     * PRouter works from the Application, so the screen it starts is only found by follow; when
     * nothing starts, follow(null) returns null.
     */
    private static Activity go(int code) throws Exception {
        new PRouter.Builder(RuntimeEnvironment.getApplication()).setItemCodes(code).go();
        return TestApp.follow(null);
    }

    /**
     * Settles first, so answers still in flight are shown before the texts are read.
     */
    private static List<String> texts(Activity a) throws Exception {
        TestApp.settle();
        return TestApp.texts(a.getWindow().getDecorView());
    }

    private static View find(Activity a, int id) {
        return a.getWindow().getDecorView().findViewById(id);
    }

    /**
     * Takes the first shown TextView whose text contains the given part, e.g. "出一台九成新显示器" finds
     * the full text ending in "，价格私聊。".
     */
    private static View byText(View v, String text) {
        return TestApp.shown(v, t -> t.contains(text));
    }

    /** Taps the row or button that holds this text, and follows the screen it opens. */
    private static Activity tap(Activity a, String text) throws Exception {
        View v = byText(a.getWindow().getDecorView(), text);
        // Climbs to the first ancestor with a click listener, but stops at a direct child of an
        // AdapterView, because that list's rows take item clicks instead.
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
        }
        TestApp.settle();
        // When the tap started no screen, follow hands back the same activity.
        return TestApp.follow(a);
    }

    /** A finger on this text where it shows, and the screen it opens followed. */
    private static Activity touch(Activity a, String text) throws Exception {
        // Goes through the window's touch dispatch, so the text must be laid out and visible; a
        // row below the screen is missed.
        TestApp.touch(byText(a.getWindow().getDecorView(), text));
        // a list takes the tap once the finger has been lifted a moment
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        TestApp.settle();
        return TestApp.follow(a);
    }

    /** The list row that holds this view. */
    private static View row(View v) {
        // Precondition: the view sits inside a RecyclerView. The loop returns the whole row, so
        // ids like del_btn are searched within that one row.
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the #tag# in a topic's text, and follows the screen it opens. */
    private static Activity tapTag(Activity a, String text) throws Exception {
        TextView v = (TextView) byText(a.getWindow().getDecorView(), text);
        Spanned s = (Spanned) v.getText();
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            // Only spans that start on '#' are clicked, e.g. in "周末一起爬山#园区生活#" a span starting at
            // index 6; other clickable spans are left alone.
            if (s.charAt(s.getSpanStart(span)) == '#') {
                span.onClick(v);
            }
        }
        TestApp.settle();
        return TestApp.follow(a);
    }

    /** Taps this box and picks the entry from the list it opens. */
    private static void pick(Activity a, int id, String item) throws Exception {
        click(a, id);
        // The entry is searched only in the latest dialog, so clicking the box must have opened
        // one; the entry's parent is taken as the list.
        View v = byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        list.performItemClick(v, list.getPositionForView(v), 0);
        TestApp.settle();
    }

    private static void click(Activity a, int id) throws Exception {
        // performClick needs no touch, so this works on views that are off screen; it settles
        // afterwards but does not follow.
        find(a, id).performClick();
        TestApp.settle();
    }

    /**
     * Does not settle; texts() and click() settle later, so requests set off by the new text are
     * handled then.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) find(a, id)).setText(text);
    }

    /**
     * The 2000dp-high screen gives lists room to lay out their rows, so that TestApp.touch, which
     * hits only what shows, can reach them.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void squareTabDeletesOwnTopic() throws Exception {
        Activity square = open(701);
        assertTrue(texts(square).contains("出一台九成新显示器，价格私聊。"));

        // row() keeps the del_btn search inside this topic's row rather than taking the first
        // del_btn on the screen.
        TestApp.touch(row(byText(square.getWindow().getDecorView(), "出一台九成新显示器")).findViewById(R.id.del_btn));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(square).contains("出一台九成新显示器，价格私聊。"));
        // Reopening the route checks that the server dropped the topic, not only the list that was
        // already open.
        assertFalse(texts(go(701)).contains("出一台九成新显示器，价格私聊。"));
    }

    @Test
    public void topicCircleListsItsSquaresAndTopics() throws Exception {
        Activity square = open(701);
        // 广场一行里的话题圈名
        TestApp.touch(byText(row(byText(square.getWindow().getDecorView(), "出一台九成新显示器")), "二手市场"));
        // TestApp.touch only settles, so following from square picks up the circle screen that the
        // touch started.
        List<String> circle = texts(TestApp.follow(square));
        // 二手市场圈：圈的介绍、各圈标签、本圈的话题
        assertTrue(circle.toString(), circle.containsAll(Arrays.asList("闲置好物转让", "园区生活", "二手市场", "失物招领",
                "出一台九成新显示器，价格私聊。")));
        assertFalse(circle.contains("食堂新开的面馆味道不错，推荐牛肉面！"));
        // Route 5001, opened directly, shows the tag with its # marks along with "闲置好物转让".
        assertTrue(texts(go(5001)).containsAll(Arrays.asList("#园区生活#", "闲置好物转让")));
    }

    @Test
    public void circleTabKeepsItsNameWhenPicked() throws Exception {
        Activity square = open(701);
        TestApp.touch(byText(row(byText(square.getWindow().getDecorView(), "出一台九成新显示器")), "二手市场"));
        Activity circle = TestApp.follow(square);
        // An exact match picks the tab itself rather than a longer text that contains "园区生活".
        TestApp.touch(TestApp.shown(circle.getWindow().getDecorView(), t -> t.equals("园区生活")));
        List<String> tabs = texts(circle);
        assertTrue(tabs.toString(), tabs.containsAll(Arrays.asList("园区生活", "二手市场", "失物招领")));
        assertFalse(tabs.toString(), tabs.contains("#园区生活"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void topicDetailTakesCommentAndPraise() throws Exception {
        // A real touch on the row opens the detail screen, which is followed; it starts with no
        // comments.
        Activity detail = touch(open(701), "出一台九成新显示器");
        assertTrue(texts(detail).contains("用户评论(0)"));

        // The empty-field refusal is checked first; the same button then posts the comment, and
        // the count goes from 0 to 1.
        click(detail, R.id.reply_btn);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        type(detail, R.id.reply_edt, "好评！");
        click(detail, R.id.reply_btn);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(detail).containsAll(Arrays.asList("用户评论(1)", "好评！")));

        // A tap on the comment opens a list dialog; choosing its item 0 makes the next send a
        // reply, as the toast then shows.
        tap(detail, "好评！");
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        type(detail, R.id.reply_edt, "谢谢支持");
        click(detail, R.id.reply_btn);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(detail).contains("谢谢支持"));

        // The praise is checked on a freshly opened list; indexOfSubList needs "二手市场", "1" and "1"
        // next to each other and in that order.
        tap(detail, "点赞");
        // 列表行：分类、评论数、点赞数
        assertTrue(Collections.indexOfSubList(texts(go(701)), Arrays.asList("二手市场", "1", "1")) >= 0);
    }

    @Test
    public void postsTopicInChosenSquare() throws Exception {
        Activity square = open(701);
        Activity add = addTopic(square);

        click(add, R.id.publish_btn);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) find(add, R.id.topic_content)).append("周末一起爬山");
        // The square is chosen by its shown tag text, and performClick is called on that TextView
        // itself.
        byText(add.getWindow().getDecorView(), "#园区生活").performClick();
        click(add, R.id.publish_btn);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        square = go(701);
        // The new row reads its circle, 0 comments and 0 praises, then the text with the chosen
        // tag appended between # marks.
        assertTrue(Collections.indexOfSubList(texts(square), Arrays.asList("园区生活", "0", "0", "周末一起爬山#园区生活#")) >= 0);
        assertTrue(texts(tapTag(square, "周末一起爬山")).contains("周末一起爬山#园区生活#"));
    }

    /** The add-topic screen, opened from the square's button, with camera and storage granted. */
    private Activity addTopic(Activity square) throws Exception {
        // Granted before opening, so no permission request comes up when the add screen or its
        // photo grid asks for them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(square, R.id.add_topic);
        return TestApp.follow(square);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void myTopicsShowsOwnAndLikedTopics() throws Exception {
        // Before any praise, route 702 shows the user's own topic and not the canteen topic.
        List<String> mine = texts(open(702));
        assertTrue(mine.containsAll(Arrays.asList("我的话题", "出一台九成新显示器，价格私聊。")));
        assertFalse(mine.contains("食堂新开的面馆味道不错，推荐牛肉面！"));

        Activity square = go(701);
        // 列表行里点赞
        row(byText(square.getWindow().getDecorView(), "食堂新开的面馆")).findViewById(R.id.follow_icon).performClick();
        TestApp.settle();
        mine = texts(go(702));
        // 发起、点赞两页
        assertEquals(1, Collections.frequency(mine, "出一台九成新显示器，价格私聊。"));
        assertTrue(mine.contains("食堂新开的面馆味道不错，推荐牛肉面！"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void homeFloorListsTopicsUnderTopicTabs() throws Exception {
        // home() ends on the main screen; its floor must already hold the topic tabs and a topic.
        List<String> floor = texts(home());
        assertTrue(floor.toString(), floor.containsAll(Arrays.asList("热门推荐", "园区生活", "二手市场", "出一台九成新显示器，价格私聊。")));
    }

    @Test
    public void enrolsInActivityAndListsItUnderMine() throws Exception {
        // open(3) followed by a touch on the activity's name reaches its detail screen, with 0
        // sign-ups so far.
        Activity detail = touch(open(3), "园区春季运动会");
        assertTrue(texts(detail).contains("已报名0人"));
        // TestApp.page fetches the WebView's last URL again from the server, so this checks the
        // served description.
        assertTrue(TestApp.page(detail.getWindow().getDecorView()).contains("园区中心广场 2030-05-01 09:00"));
        click(detail, R.id.join_btn);
        Activity join = TestApp.follow(detail);

        type(join, R.id.name, "王五");
        type(join, R.id.phoneNo, "1370013700");
        click(join, R.id.recharge_btn);
        // A ten-digit number is refused; the eleven-digit number typed next passes.
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(join, R.id.phoneNo, "13700137000");
        click(join, R.id.recharge_btn);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(join.isFinishing());

        // The detail screen underneath, read again after settling, shows one sign-up and the
        // joined state.
        assertTrue(texts(detail).containsAll(Arrays.asList("已报名1人", "已报名")));
        assertTrue(texts(go(804)).contains("园区春季运动会"));

        click(detail, R.id.join_btn);
        // A second join_btn click opens the form again, and cancel_btn there asks for confirmation
        // in a dialog.
        click(TestApp.follow(detail), R.id.cancel_btn);
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除").performClick();
        TestApp.settle();
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(detail).contains("已报名0人"));
    }

    @Test
    public void activityFilterOfANewTypeStartsWithoutTheOldValue() throws Exception {
        Activity list = open(3);
        // The first box picks the kind of filter and the second picks a value of that kind; each
        // pick goes through that box's dialog list.
        pick(list, R.id.toolbar_set_type, "活动类别");
        pick(list, R.id.toolbar_set_type1, "讲座");
        assertTrue(texts(list).contains("创业沙龙：融资之道"));
        assertFalse(texts(list).contains("园区春季运动会"));

        // Picking a new kind must reset the value box, and the search for "园区" must then bring
        // back "园区春季运动会".
        pick(list, R.id.toolbar_set_type, "活动状态");
        assertEquals("请选择", ((TextView) find(list, R.id.toolbar_set_type1)).getText().toString());
        type(list, R.id.toolbar_title_ed, "园区");
        assertTrue(texts(list).contains("园区春季运动会"));
    }

    @Test
    public void newsNoticesAndPoliciesOpenTheirItems() throws Exception {
        // tap climbs from the headline to its clickable row or list item, and then follows to the
        // detail screen.
        Activity news = tap(open(8), "园区开通夜间班车");
        assertTrue(texts(news).containsAll(Arrays.asList("新动向详情", "园区开通夜间班车")));
        // The body text is checked in the WebView's served page, not among the view texts.
        assertTrue(TestApp.page(news.getWindow().getDecorView()).contains("园区开通夜间班车。详情请点击查看。"));
        assertTrue(texts(tap(go(6), "停水通知")).containsAll(Arrays.asList("公告详情", "3月15日停水通知")));
        assertTrue(texts(go(81)).containsAll(Arrays.asList("关于企业人才补贴的通知", "园区入驻企业税收优惠办法")));
    }

    @Test
    public void messagesShowTitleAndContent() throws Exception {
        assertTrue(texts(open(800)).containsAll(Arrays.asList("充值到账", "您的园付通已到账 1000.00 元。", "欢迎使用园区服务")));
    }

    @Test
    public void pointMallChecksInAndExchanges() throws Exception {
        Activity mall = open(19);
        assertTrue(texts(mall).containsAll(Arrays.asList("200", "签到")));
        click(mall, R.id.check_in_tv);
        // One check-in adds 5 points, taking the balance from 200 to 205, and relabels the button.
        assertTrue(texts(mall).containsAll(Arrays.asList("205", "已签到")));
        click(mall, R.id.check_in_tv);
        assertEquals("已签到", ShadowToast.getTextOfLatestToast());

        Activity goods = tap(mall, "咖啡兑换券");
        assertTrue(texts(goods).containsAll(Arrays.asList("60积分", "库存：200")));
        click(goods, R.id.exchange_btn);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The exchange starts another screen, picked up by follow, which lists the coupon as
        // awaiting delivery.
        assertTrue(texts(TestApp.follow(goods)).containsAll(Arrays.asList("咖啡兑换券", "待发货")));

        List<String> records = texts(tap(mall, "积分明细"));
        // The records pair -60, the coupon's price, with +5 from the check-in.
        assertTrue(records.containsAll(Arrays.asList("兑换咖啡兑换券", "-60", "每日签到", "+5")));
    }

    @Test
    public void exchangeWithoutEnoughPointsIsRefused() throws Exception {
        TestApp.start();
        // A second user is logged in directly instead of through open(), and the mall is then
        // reached with go().
        TestApp.login("13900139000", "123456");
        Activity goods = tap(go(19), "园区定制水杯");
        click(goods, R.id.exchange_btn);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertFalse(goods.isFinishing());
    }

    @Test
    public void serviceProgressListsRefundApplication() throws Exception {
        // Granted before home(), so the picture picker can be started later without a permission
        // request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home();
        assertTrue(texts(go(16)).contains("暂无数据"));
        // 支付设置 → 余额退还 → 选离职证明照片 → 提交
        Activity prove = touch(go(605), "余额退还");
        assertTrue(texts(prove).contains("提交证明"));
        TestApp.touch(find(prove, R.id.iv_select_pic));
        File pic = File.createTempFile("prove", ".png");
        // The activity started by the touch is answered directly with RESULT_OK and one file path
        // under Matisse's selection key.
        Shadows.shadowOf(prove).receiveResult(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(pic.getPath()))));
        // The submit button is found by its exact text, and a confirming dialog follows it.
        TestApp.touch(TestApp.shown(prove.getWindow().getDecorView(), "提交"::equals));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // 楼层页(1000)不带页面 id：园区自己的楼层首页
        List<String> floor = texts(TestApp.follow(prove));
        assertTrue(floor.toString(), floor.containsAll(Arrays.asList("示范园区", "充值", "转账")));
        // The refund application now shows under route 16 with its pending state.
        assertTrue(texts(go(16)).containsAll(Arrays.asList("园付通余额退款", "审核中")));
    }

    @Test
    public void joinFormShowsActivityTimeAndPlace() throws Exception {
        Activity detail = touch(open(3), "园区春季运动会");
        click(detail, R.id.join_btn);
        List<String> join = texts(TestApp.follow(detail));
        assertTrue(join.toString(), join.containsAll(Arrays.asList("园区春季运动会", "2030-05-01 09:00", "园区中心广场")));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void topicWithFourImagesCountsTheFourth() throws Exception {
        Activity square = open(701);
        Activity add = addTopic(square);
        // The first cell of the photo grid starts the picker; the one-second idle lets the grid
        // take the lifted touch as a click.
        TestApp.touch(((ViewGroup) find(add, R.id.take_photo_grid)).getChildAt(0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        ArrayList<String> pics = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            pics.add(File.createTempFile("pic", ".png").getPath());
        }
        // All four paths come back together in a single result.
        Shadows.shadowOf(add).receiveResult(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, pics));
        ((EditText) find(add, R.id.topic_content)).append("四张图");
        click(add, R.id.publish_btn);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // With four pictures, the list row shows "+1" for the picture beyond those it draws.
        assertTrue(texts(go(701)).contains("+1"));
    }
}
