/*
 * Stand-in for the analytics SDK's MobclickAgent, which Maven Central does not serve. Its server
 * can't be had: each event is logged under the tag "MobclickAgent" while logging is enabled.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        // The stand-in collects no page views.
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        if (!UMConfigure.isInit()) {
            Log.e(TAG, "onEventObject before UMConfigure.init, event dropped: " + eventId);
            return;
        }
        if (UMConfigure.isLogEnabled()) {
            Log.i(TAG, "event id=" + eventId + " attributes=" + attributes + " context=" + context);
        }
    }
}
