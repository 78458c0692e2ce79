/*
 * Date and time helpers that build a fresh SimpleDateFormat in the Chinese locale on each call, so
 * no formatter is shared between threads. Most parse failures become an empty string or false
 * instead of an exception.
 */
package cn.telvobex.support.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class DateTimeUtils {

    /**
     * @return 当前时间(毫秒)
     */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * @return 当前时间(秒)
     */
    public static String getNowSec() {
        // Integer division drops the remainder; for example, 1999 ms gives "1".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * @return 今天，yyyy-MM-dd
     */
    public static String getToday() {
        return getData(new Date());
    }

    /**
     * @return yyyy-MM-dd
     */
    public static String getData(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String getYear() {
        return format("yyyy", new Date());
    }

    /**
     * yyyy-MM-dd 转成 MM.dd；无法解析时为空串
     */
    public static String getFormatDate(String date) {
        try {
            // Any unparseable or null input lands in the catch and yields an empty string.
            return format("MM.dd", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * @param months 相对本月的月数，如 -1 为上月
     * @return yyyy-MM
     */
    public static String subMonth(int months) {
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls the year when needed, so -1 in the first month gives the twelfth month of
        // the year before.
        calendar.add(Calendar.MONTH, months);
        return format("yyyy-MM", calendar.getTime());
    }

    /**
     * 当前时间是否在 [startTime, endTime) 内，两者按 pattern 解析
     */
    public static boolean isTimeInNow(String startTime, String endTime, String pattern) {
        // This line is outside the try, so a malformed pattern still throws.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            long now = System.currentTimeMillis();
            // Start is inclusive and end is exclusive. If end is not after start, no moment
            // qualifies.
            return now >= sdf.parse(startTime).getTime() && now < sdf.parse(endTime).getTime();
        } catch (ParseException e) {
            // Only ParseException is caught; a null time string still throws.
            return false;
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
