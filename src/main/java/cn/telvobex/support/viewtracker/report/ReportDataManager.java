/*
 * Runs at most one process-wide timer, which flushes TrackerService's cache every period seconds.
 */
package cn.telvobex.support.viewtracker.report;

import cn.telvobex.support.viewtracker.service.TrackerService;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 埋点定时上报
 */
public class ReportDataManager {
    private static final ReportDataManager INSTANCE = new ReportDataManager();
    private Disposable timer;

    public static ReportDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param period 上报间隔（秒），不大于 0 时不定时上报
     */
    public synchronized void initTimer(long period) {
        // Disposing first means a new call replaces the old timer; a period of 0 or less then just
        // stops reporting.
        if (timer != null) {
            timer.dispose();
        }
        if (period <= 0) {
            return;
        }
        // The first flush comes after one full period, e.g. a period of 30 gives flushes at 30 s,
        // 60 s and so on.
        timer = Observable.interval(period, period, TimeUnit.SECONDS)
                .subscribe(t -> TrackerService.INSTANCE.postAll(), Throwable::printStackTrace);
    }
}
