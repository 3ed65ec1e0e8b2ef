package org.garlebex.vms.media;

/**
 * 基础常量类
 * 提供引擎默认常量设置
 */

public class Constants {

    //应用标题
    public static String APP_TITLE = "卡车探索之旅";

    //应用描述
    public static String APP_DESC = "卡车探索之旅";

    //主Activity类名
    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";

    //广告拉取超时
    public static int FETCH_TIMEOUT = 5 * 1000;

    //应用ID
    public static String APP_ID = "YOUR_VIVO_APP_ID";

    //开屏广告ID
    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";

    //Banner广告ID
    public static String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";

    //插屏广告ID
    public static String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";

    //原生广告ID
    public static String NATIVE_POSITION_ID = "0";

    //视频广告ID
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";

    //Banner是否循环
    public static boolean IS_BANNER_LOOP = false;


}
