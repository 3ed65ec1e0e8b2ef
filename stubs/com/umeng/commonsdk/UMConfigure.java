/*
 * Stand-in for the analytics SDK's UMConfigure, which Maven Central does not serve. Its server
 * can't be had: this keeps the context that init was given, and MobclickAgent logs events instead
 * of sending.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static Context context;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType,
            String pushSecret) {
        UMConfigure.context = context;
    }

    public static void setProcessEvent(boolean enable) {
        // The stand-in runs in one process only.
    }

    public static boolean isInit() {
        return context != null;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
