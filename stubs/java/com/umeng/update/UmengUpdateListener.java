package com.umeng.update;

/**
 * Stand-in for Umeng's update listener (old update SDK, not served).
 */
public interface UmengUpdateListener {
}
