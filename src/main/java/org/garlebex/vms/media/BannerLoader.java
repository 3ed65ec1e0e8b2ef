/*
 * Manages one vivo banner ad in a wrap-content FrameLayout laid over the host activity's content.
 * init stores the activity, attaches the container and builds ad parameters, so it must run before
 * load, which uses the layout params, host and parameters. load replaces any earlier ad controller
 * with a new one, requests an ad, and sets the container's gravity to top or bottom, centered
 * horizontally. When an ad is ready, the listener puts its view into the container on the UI
 * thread. hide empties the container and destroys the controller, while an ad close only destroys
 * the controller.
 */
package org.garlebex.vms.media;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * banner广告管理
 */

public class BannerLoader {

    // banner广告上下文
    private Activity mHost;
    private FrameLayout mFrameLayout;
    /**
     * This is the same params object given to addContentView; load changes its gravity in place
     * after the container is attached.
     */
    private FrameLayout.LayoutParams mLayoutParams;

    private AdParams adParams;
    // banner广告控制器
    private UnifiedVivoBannerAd vivoBannerAd;

    /**
     * 设置banner图布局,高度自适应
     */
    private void SetBannerLayout() {

        mFrameLayout = new FrameLayout(mHost);
        mLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // addContentView adds the container next to the existing content, so the banner sits over
        // it instead of replacing it.
        mHost.addContentView(mFrameLayout, mLayoutParams);
    }

    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {

        @Override
        public void onAdReady(@NonNull final View adView) {

            Log.d("VMS_MEDIA", "BannerLoader -> onAdReady");
            // The view changes are posted to the UI thread because views may only be changed
            // there.
            mHost.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adView != null) {
                        if (mFrameLayout != null) {
                            // Clearing first means a new ready view replaces any earlier banner
                            // instead of stacking beside it.
                            mFrameLayout.removeAllViews();
                        }
                        mFrameLayout.addView(adView);


                    }
                }
            });
        }

        @Override
        public void onAdShow() {
            Log.d("VMS_MEDIA", "BannerLoader -> onAdShow");
        }

        @Override
        public void onAdClick() {
            Log.d("VMS_MEDIA", "BannerLoader -> onAdClick");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError error) {
            Log.e("VMS_MEDIA", "BannerLoader -> onAdFailed:"+error.getCode());
        }

        @Override
        public void onAdClose() {
            // Only the controller is destroyed here, and the container keeps its views; hide also
            // clears the container.
            destoryAd();
            Log.d("VMS_MEDIA", "BannerLoader -> onAdClose");
        }

    };

    private void destoryAd() {
        Log.d("VMS_MEDIA", "BannerLoader calling closeAD()");

        // The null check covers the first load, when no controller exists yet.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
    }

    /**
     * 广告加载逻辑封装
     */
    private void loadAd() {
        // The previous controller is destroyed before its reference is overwritten.
        destoryAd();
        // The one listener field is shared by every controller this class creates, so each of them
        // fills the same container.
        vivoBannerAd = new UnifiedVivoBannerAd(mHost, adParams, bannerAdListener);
        // 展示广告逻辑在接口回调方法里执行
        vivoBannerAd.loadAd();
    }

    /**
     * 隐藏广告
     */
    public void hide() {

        // The work is posted, so the log line below can print before the views are actually
        // removed.
        mHost.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFrameLayout != null) {
                    mFrameLayout.removeAllViews();
                }
                destoryAd();
            }
        });

        Log.i("VMS_MEDIA", "banner hide");

    }

    /**
     * 初始化banner广告
     *
     * @param host 上下文
     */
    public void init(Activity host) {
        Log.d("VMS_MEDIA",
                "BannerLoader calling init(Activity, FrameLayout, boolean), BANNER_POSITION_ID="
                        + Constants.BANNER_POSITION_ID);

        //设置上下文
        mHost = host;

        //设置广告布局
        SetBannerLayout();

        //初始化参数
        initAdParams();
    }

    /**
     * 初始化广告参数
     */
    protected void initAdParams() {

        // The position ID comes from Constants, so it must be set there before init runs.
        AdParams.Builder builder = new AdParams.Builder(Constants.BANNER_POSITION_ID);
        // 自动刷新广告间隔, 单位秒
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
    }

    /**
     * 加载广告
     *
     * @param isTop 是否显示在顶部，否则显示在底部
     */
    public void load(boolean isTop) {

        // Gravity is applied to the container, not to the ad view, so it places whatever banner
        // the container holds.
        loadAd();

        // For example, load(false) gives CENTER_HORIZONTAL | BOTTOM, and load(true) gives
        // CENTER_HORIZONTAL | TOP.
        if (!isTop) {//临边加载
            Log.i("VMS_MEDIA", "BannerLoader -> edge load at BOTTOM");
            mLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        } else {
            mLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            Log.i("VMS_MEDIA", "BannerLoader -> edge load at TOP");
        }

    }

}
