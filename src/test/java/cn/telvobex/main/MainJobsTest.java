package cn.telvobex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.TestApp;
import cn.telvobex.feparks.function.login.WelcomeActivity;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.storage.PreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Jobs 16-27 and 50: the main screen, its tabs and floors, routes by code, web pages, push and WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    /** Logged in, guide seen, this version seen: the launcher leads to the main screen. */
    private static Activity home() throws Exception {
        TestApp.start();
        TestApp.login("13800138000", "123456");
        PreferencesUtils.getInstance().putPreferences("GUIDE_STATE_V4_WELCOME", "1");
        PreferencesUtils.getInstance().putPreferences("new_verson", true);
        return TestApp.follow(TestApp.launch(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)));
    }

    private static List<String> texts(Activity a) {
        return TestApp.texts(a.getWindow().getDecorView());
    }

    /** Clicks the view that shows this text (or its nearest clickable parent). */
    private static void click(Activity a, String text) throws Exception {
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        TestApp.settle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static Activity route(Activity from, int code) throws Exception {
        Thread.sleep(600);
        new PRouter.Builder(from).setItemCodes(code).go();
        return TestApp.follow(from);
    }

    @Test
    public void mainScreenShowsServerTabsAndHomeFloor() throws Exception {
        Activity a = home();
        System.out.println("MAIN " + a.getClass() + texts(a));
        assertTrue(a instanceof PersonalHomePageActivity);
        List<String> t = texts(a);
        assertTrue(t.toString(), t.containsAll(List.of("示范园区", "1000.00", "园区新闻", "首页", "服务", "广场", "我的")));
    }

    @Test
    public void serviceAndMeTabs() throws Exception {
        Activity a = home();
        click(a, "服务");
        System.out.println("SERVICE " + texts(a));
        click(a, "我的");
        System.out.println("ME " + texts(a));
    }

    @Test
    public void classicHomeAndServicePlusByCode() throws Exception {
        Activity a = home();
        Activity h = route(a, 560);
        System.out.println("560 " + h.getClass() + texts(h));
        Activity p = route(a, 580);
        System.out.println("580 " + p.getClass() + texts(p));
    }

    @Test
    public void floorCellOpensItsFunction() throws Exception {
        Activity a = home();
        click(a, "园区新闻");
        Activity n = TestApp.follow(a);
        System.out.println("NEWS " + n.getClass() + texts(n));
        assertTrue(n instanceof ParticularIntentActivity);
    }
}
