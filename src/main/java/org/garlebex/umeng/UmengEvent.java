/*
 * Wraps the Umeng analytics SDK in static calls. initApplication sets SDK logging from isShowLog,
 * initializes the SDK with the static key and channel, and turns on automatic page collection.
 * initActivity stores the activity and enables process events. setEvent flattens a JSON object
 * string into a map and reports it under an event id, passing the stored activity as context,
 * which stays null until initActivity runs.
 */
package org.garlebex.umeng;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class UmengEvent {

    // umeng参数
    public static String app_key = "YOUR_UMENG_APP_KEY";
    /**
     * These public fields are read when initApplication runs, so any change must happen before
     * that call.
     */
    public static String channel = "vivo";
    public static boolean isShowLog = false;

    // 当前Activity
    private static Activity mActivity;

    private static String TAG = "UMENG_EVENT";


    /**
     * 初始化Activity
     * @param activity
     */
    public static void initActivity(Activity activity) {

        Log.i(TAG, "UmengEvent initActivity ");

        mActivity = activity;

        UMConfigure.setProcessEvent(true);

    }

    /**
     * 初始化友盟统计
     */
    public static void initApplication(Context context) {

        Log.i(TAG, "UmengEvent initApplication app_key:" + app_key + "  channel:" + channel);

        UMConfigure.setLogEnabled(isShowLog);

        // 初始化SDK
        UMConfigure.init(context, app_key, channel, UMConfigure.DEVICE_TYPE_PHONE, null);

        // 统计Activity页面跳转
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }

    /**
     * 自定义事件上传
     *
     * @param eventId
     * @param msg
     */
    public static void setEvent(String eventId, String msg) {

        Log.i(TAG, "UmengEvent setEvent eventId:" + eventId + "  msg:" + msg);

        Map<String, Object> eventInfo = new HashMap<String, Object>();

        // If msg is null or not a JSON object, the exception is swallowed and the event is still
        // sent, with an empty map.
        try {
            JSONObject msgJson = new JSONObject(msg);
            // 枚举该JSON下所有key，然后根据key值获取对应的值
            for (Iterator<String> iterator = msgJson.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                // optString turns every value into a string; for example {"level":3} becomes
                // level="3", and a nested object becomes its JSON text.
                eventInfo.put(key, msgJson.optString(key));
            }

        } catch (Exception e) {

        }

        Log.i(TAG, "UmengEvent setEvent eventId：" + eventId + " eventInfo:" + eventInfo);

        MobclickAgent.onEventObject(mActivity, eventId, eventInfo);
    }

}
