/*
 * Stand-in for the ad SDK's banner controller, which Maven Central does not serve. The ad service
 * can't be had: loadAd shows a placeholder banner, a solid bar with the word "Ad" and a "Close"
 * button, and fails with a code when the position id is empty. No refresh timer runs.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Builds the placeholder bar synchronously inside loadAd and calls onAdReady and then onAdShow
 * straight away; after destroy, loads and clicks do nothing and the bar is taken out of its
 * parent.
 */
public class UnifiedVivoBannerAd {

    public static final int ERROR_NO_POSITION_ID = 402;

    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;
    private View adView;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams,
            UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        if (TextUtils.isEmpty(adParams.getPositionId())) {
            listener.onAdFailed(new VivoAdError(ERROR_NO_POSITION_ID));
            return;
        }
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x8A));
        bar.setOnClickListener(v -> {
            if (!destroyed) {
                listener.onAdClick();
            }
        });
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setPadding(120, 40, 120, 40);
        bar.addView(label);

        Button close = new Button(activity);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[] {android.R.attr.state_pressed},
                new ColorDrawable(Color.rgb(0x7F, 0x1D, 0x1D)));
        background.addState(new int[0], new ColorDrawable(Color.rgb(0xDC, 0x26, 0x26)));
        close.setBackground(background);
        close.setOnClickListener(v -> {
            if (!destroyed) {
                listener.onAdClose();
            }
        });
        bar.addView(close);

        adView = bar;
        listener.onAdReady(adView);
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
