package com.baidu.mobstat;

/**
 * Stand-in for Baidu Mobile Statistics' IIgnoreAutoTrace (analytics SDK, not served): marks a
 * screen that automatic tracing skips.
 */
public interface IIgnoreAutoTrace {
}
