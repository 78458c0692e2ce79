package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK (share SDK core, not served). The app never calls MobSDK.init, so no
 * context is known and getContext answers null.
 */
public class MobSDK {
    private static Context context;

    public static Context getContext() {
        return context;
    }
}
