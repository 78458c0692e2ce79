/*
 * Gives the wall-clock milliseconds since the last recordNowTime() call; before any call startTime
 * is 0, so getTime() returns the whole epoch time.
 */
package cn.telvobex.support.viewtracker;

/**
 * 计时：recordNowTime 记下起点，getTime 返回至今的毫秒数
 */
public class TimeRecord {
    private long startTime;

    public static TimeRecord getTimeRecord() {
        return new TimeRecord();
    }

    public void recordNowTime() {
        startTime = System.currentTimeMillis();
    }

    public long getTime() {
        return System.currentTimeMillis() - startTime;
    }
}
