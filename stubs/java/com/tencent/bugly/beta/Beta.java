package com.tencent.bugly.beta;

/**
 * Stand-in for Bugly's Beta (upgrade and hot-patch service): installs nothing.
 */
public class Beta {
    public static void installTinker(Object applicationLike) {
    }
}
