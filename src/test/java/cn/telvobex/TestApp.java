package cn.telvobex;

import cn.telvobex.server.ParkServer;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.storage.db.DBHelper;

import java.lang.reflect.Field;

/**
 * Test helper: a fresh replacement server on one loopback port for the whole run, reached through the
 * app's own debug address setting; after each test the app's singletons let go of its Application.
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
        return server;
    }

    /** For @After: the next test's Application opens its own preferences and database. */
    public static void reset() throws Exception {
        clear(PreferencesUtils.class, "preferencesUtils");
        clear(DBHelper.class, "instace");
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
