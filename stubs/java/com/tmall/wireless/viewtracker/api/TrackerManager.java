package com.tmall.wireless.viewtracker.api;

import android.app.Application;

/**
 * Stand-in for Tmall ViewTracker's TrackerManager (analytics SDK, not served): it keeps the app's
 * commit hook but traces no views, so the hook is never called.
 */
public class TrackerManager {
    private static final TrackerManager INSTANCE = new TrackerManager();
    private IDataCommit commit;

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    public void setCommit(IDataCommit commit) {
        this.commit = commit;
    }

    public void init(Application application, boolean trackerOpen, boolean trackerExposureOpen, boolean logOpen) {
    }
}
