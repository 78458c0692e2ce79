package cn.telvobex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.function.main.utils.RecordTimeUtils;
import cn.telvobex.feparks.function.updatefir.UpdateClient;
import cn.telvobex.feparks.model.protocol.LoginRequest;
import cn.telvobex.feparks.model.protocol.LoginResponse;
import cn.telvobex.server.ParkServer;
import cn.telvobex.support.component.LoadingHint;
import cn.telvobex.support.http.ModelHandler;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.storage.db.DBHelper;
import cn.telvobex.support.utils.EncryptUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Test helper: a fresh replacement server on one loopback port for the whole run, reached through the
 * app's own debug address setting; the main looper run until the server's answers are handled; the
 * screens the app starts followed; after each test the app's singletons let go of its Application.
 */
public final class TestApp {
    private static ParkServer server;

    private TestApp() {
    }

    public static ParkServer start() throws Exception {
        int port = 0;
        if (server != null) {
            port = server.port();
            server.stop();
        }
        server = new ParkServer(port);
        XHttpClient.setDebugBaseUrl(server.url(), server.url());
        // an installed app is signed: the main screen reads its signature
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).signatures = new Signature[] {new Signature("0a0b")};
        return server;
    }

    /** For @After: the next test's Application opens its own preferences and database. */
    public static void reset() throws Exception {
        clear(PreferencesUtils.class, "preferencesUtils");
        clear(DBHelper.class, "instace");
        clear(LoadingHint.class, "sDialog");
        clear(UpdateClient.class, "apiUpdateService");
        // the activities of the last test's process are gone
        Field list = Class.forName("cn.telvobex.support.utils.Utils").getDeclaredField("ACTIVITIES");
        list.setAccessible(true);
        ((List<?>) list.get(null)).clear();
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper for a while so that requests on other threads come back and are handled. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity an intent names, as the system would, and lets it settle. */
    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Follows the screens the app starts from this one, to where it stops. */
    public static Activity follow(Activity activity) throws Exception {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next.getComponent() != null) {
            activity = launch(next);
        }
        return activity;
    }

    /**
     * A finger on the middle of the view where it shows: the touch goes from its window to the topmost
     * view there that takes it, so an empty or unseen control is missed.
     */
    public static void touch(View view) throws Exception {
        RecordTimeUtils.setLastClickTime(0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        settle();
    }

    /** The texts a person sees on the screen. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first TextView shown in this tree (hidden branches skipped) whose text passes the test. */
    public static TextView shown(View view, Predicate<String> text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.test(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The page the first WebView on this screen was handed, as the server answers it (null: no WebView). */
    public static String page(View view) throws Exception {
        if (view instanceof WebView) {
            try (InputStream in = new URL(shadowOf((WebView) view).getLastLoadedUrl()).openStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String page = page(((ViewGroup) view).getChildAt(i));
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    /** Logs in as the login screen does (LoginRequest, SHA1(name + password)), and stores the user with UserDao. */
    public static LoginResponse login(String name, String password) throws Exception {
        LoginRequest request = new LoginRequest();
        request.setUsername(name);
        request.setPhoneNo(name);
        request.setPassword(EncryptUtils.SHA1(name + password));
        return login(request);
    }

    /** Sends a LoginRequest through the app (e.g. loginType "SMS" with phone and code) and stores the user. */
    public static LoginResponse login(LoginRequest request) throws Exception {
        LoginResponse[] out = new LoginResponse[1];
        XHttpClient.post(request, new ModelHandler<LoginResponse>(LoginResponse.class) {
            @Override
            public void onSuccess(LoginResponse response) {
                out[0] = response;
            }
        });
        settle();
        out[0].setLoginType(1);
        new UserDao().saveForLoginSuccess(out[0]);
        return out[0];
    }
}
