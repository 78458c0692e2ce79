package com.tencent.bugly;

import android.content.Context;

/**
 * Stand-in for Tencent Bugly (crash reporting and upgrade service; the served AAR's bytecode fails
 * the JVM's verifier). Reports nothing.
 */
public class Bugly {
    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }
}
