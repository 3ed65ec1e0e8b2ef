/*
 * Stand-in for the ad SDK's banner listener, which Maven Central does not serve.
 */
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Callbacks through which the banner hands over its view and events.
 */
public interface UnifiedVivoBannerAdListener {

    void onAdReady(View adView);

    void onAdShow();

    void onAdClick();

    void onAdFailed(VivoAdError error);

    void onAdClose();
}
