package com.umeng.update;

/**
 * Stand-in for Umeng's UmengUpdateAgent (old update SDK, not served): it checks for no update,
 * so the listener it keeps is never called.
 */
public class UmengUpdateAgent {
    private static UmengUpdateListener updateListener;

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }
}
