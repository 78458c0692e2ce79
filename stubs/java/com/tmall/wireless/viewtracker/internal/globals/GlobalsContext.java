package com.tmall.wireless.viewtracker.internal.globals;

/**
 * Stand-in for Tmall ViewTracker's GlobalsContext (analytics SDK, not served): its two switches.
 */
public class GlobalsContext {
    public static boolean trackerOpen = false;
    public static boolean logOpen = false;
}
