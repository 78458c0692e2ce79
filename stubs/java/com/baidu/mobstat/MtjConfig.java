package com.baidu.mobstat;

/**
 * Stand-in for Baidu Mobile Statistics' MtjConfig (analytics SDK, not served).
 */
public class MtjConfig {

    public enum FeedTrackStrategy {
        TRACK_ALL
    }
}
