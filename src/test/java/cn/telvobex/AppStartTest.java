/*
 * Checks start-up under Robolectric: the Application is MyTinkerApplication, and the version name,
 * version code and cache work. A push token lands in the User_Preferences file only once
 * PROTOCOL_READ consent is stored. Consent comes either from setting the preference and running
 * MyTinkerApplicationLike.onCreate again, or from ticking the login screen's check box.
 */
package cn.telvobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.login.activity.LoginNewActivity;
import cn.telvobex.support.storage.PreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: the Application from the manifest hands over to MyTinkerApplicationLike.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Opens the file by name, not through PreferencesUtils, to see directly whether DEVICE_TOKEN
     * was written.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("User_Preferences", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void startsWithCacheAndVersionAndWaitsForConsentBeforePush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyTinkerApplication);
        assertEquals("5.5.4", MyApplication.getVersionName());
        assertEquals(554, MyApplication.getVersionCode());
        MyApplication.getCache().put("k", "v");
        assertEquals("v", MyApplication.getCache().getString("k").getString());
        // no consent yet: no push token
        assertTrue(!prefs(app).contains("DEVICE_TOKEN"));

        PreferencesUtils.getInstance().putPreferences("PROTOCOL_READ", true);
        // The Application had already started before consent existed, so the start-up is run again
        // by hand with the flag set.
        new MyTinkerApplicationLike(app, 0, false, 0, 0, null).onCreate();
        assertNotNull(prefs(app).getString("DEVICE_TOKEN", null));
    }

    @Test
    public void tickingConsentOnTheLoginScreenStartsPush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server has to be up first, because launch settles the looper while the login
        // screen's requests are answered by that server.
        TestApp.start();
        Activity login = TestApp.launch(LoginNewActivity.Companion.newIntent(app));
        assertFalse(prefs(app).contains("DEVICE_TOKEN"));
        // A plain performClick on the check box is all it takes: both the preference and the token
        // follow from it.
        login.findViewById(R.id.check_box).performClick();
        assertTrue(PreferencesUtils.getInstance().getPreferences("PROTOCOL_READ", false));
        assertNotNull(prefs(app).getString("DEVICE_TOKEN", null));
    }
}
