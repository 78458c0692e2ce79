/*
 * Debounces taps: it returns true when called within 200 ms of the last accepted call, using one
 * static timestamp shared by all callers.
 */
package cn.telvobex.support.utils;

public class ClickUtils {

    private static long lastClickTime = 0L;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Only an accepted call moves lastClickTime. Taps at 1000, 1150 and 1300 ms give false,
        // true, false, because 1300 is measured from 1000, not from 1150.
        if (time - lastClickTime < 200) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

}
