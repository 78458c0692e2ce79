/*
 * Static timer state. setStartAPPTime marks a start, and recordStayTime adds the elapsed time and
 * clears the start. getStayTime returns the total in whole seconds and resets it.
 */
package cn.telvobex.feparks.function.main.utils;

/**
 * 记录应用启动、停留和点击时间
 */
public class RecordTimeUtils {

    private static long startAPPTime;
    private static long stayTime;
    private static long lastClickTime;

    public static void setStartAPPTime(long time) {
        startAPPTime = time;
    }

    /**
     * 应用切到后台时累计本次停留时长
     */
    public static void recordStayTime() {
        // Zero means there is no running start, so repeated calls add nothing.
        if (startAPPTime > 0) {
            stayTime += System.currentTimeMillis() - startAPPTime;
            startAPPTime = 0;
        }
    }

    /**
     * 上次记录的停留时长（秒），读取后清零
     */
    public static String getStayTime() {
        // Integer division truncates, so 2999 ms becomes "2" and anything under 1000 ms becomes
        // "0".
        String time = String.valueOf(stayTime / 1000);
        stayTime = 0;
        return time;
    }

    public static long getLastClickTime() {
        return lastClickTime;
    }

    public static void setLastClickTime(long time) {
        lastClickTime = time;
    }
}
