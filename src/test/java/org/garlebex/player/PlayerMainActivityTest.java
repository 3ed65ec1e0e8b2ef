/*
 * Robolectric tests drive PlayerMainActivity through setup and inspect the result through the
 * content view. The first child of android.R.id.content is the banner container, and its layout
 * gravity tells top from bottom. The placeholder banner's Close button is found by its text. Log
 * lines under the UMENG_EVENT and VMS_MEDIA tags stand in for the analytics and ad callbacks. Each
 * test builds a fresh activity, which also replaces the static loader.
 */
package org.garlebex.player;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;

import java.util.ArrayList;

import org.garlebex.umeng.UmengEvent;
import org.garlebex.vms.media.Constants;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayerMainActivityTest {

    /**
     * One test empties the position id to force a failed load, so the id is set back to a
     * non-empty value after every test; otherwise later tests would see the stub's empty-id
     * failure instead of a banner.
     */
    @After
    public void reset() {
        Constants.BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
    }

    @Test
    public void startsFromLauncherWithBannerAtBottom() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must resolve to Constants.MAIN_ACTIVITY and the app label must equal
        // APP_TITLE, so the manifest and these constants have to agree.
        assertEquals(Constants.MAIN_ACTIVITY, launch.getComponent().getClassName());
        assertEquals(Constants.APP_TITLE,
                app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());

        Activity activity = Robolectric.buildActivity(PlayerMainActivity.class, launch).setup().get();
        // load(false) at creation must leave exactly one view in the container, centred
        // horizontally at the bottom.
        assertEquals(1, container(activity).getChildCount());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, gravity(activity));
    }

    @Test
    public void setEventSendsJsonValuesAsStrings() {
        Robolectric.setupActivity(PlayerMainActivity.class);
        assertTrue(UMConfigure.getInitStatus());

        // A JSON object is logged as a map, so {"level":3} appears as {level=3}, while text that
        // is not JSON is logged with an empty map instead of failing.
        UmengEvent.setEvent("level_up", "{\"level\":3}");
        assertTrue(logged("UMENG_EVENT", "level_up eventInfo:{level=3}"));
        UmengEvent.setEvent("pause", "not json");
        assertTrue(logged("UMENG_EVENT", "pause eventInfo:{}"));
    }

    @Test
    public void loadAtTopReplacesTheBanner() {
        Activity activity = Robolectric.setupActivity(PlayerMainActivity.class);
        View bottomAd = container(activity).getChildAt(0);
        View bottomClose = closeButton(activity);

        // A second load must swap the banner out rather than add another, and must move the
        // container's gravity to the top.
        PlayerMainActivity.bannerLoader.load(true);
        assertEquals(1, container(activity).getChildCount());
        assertNotSame(bottomAd, container(activity).getChildAt(0));
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, gravity(activity));
        // The removed banner's Close button can still be clicked; no onAdClose must follow, which
        // shows that the old ad was destroyed and its listener silenced.
        bottomClose.performClick();
        assertFalse(logged("VMS_MEDIA", "onAdClose"));
    }

    @Test
    public void hideEmptiesTheContainerAndDestroysTheAd() {
        Activity activity = Robolectric.setupActivity(PlayerMainActivity.class);
        View close = closeButton(activity);

        PlayerMainActivity.bannerLoader.hide();
        assertEquals(0, container(activity).getChildCount());
        // The detached Close button must stay silent after hide, just as it does after a reload.
        close.performClick();
        assertFalse(logged("VMS_MEDIA", "onAdClose"));
    }

    @Test
    public void closeButtonTakesTheBannerOff() {
        Activity activity = Robolectric.setupActivity(PlayerMainActivity.class);

        // A click on the live banner's Close logs onAdClose, and the loader responds by emptying
        // the container.
        closeButton(activity).performClick();
        assertTrue(logged("VMS_MEDIA", "onAdClose"));
        assertEquals(0, container(activity).getChildCount());
    }

    @Test
    public void failedBannerLogsItsCodeAndShowsNothing() {
        // An empty id makes loadAd report ERROR_NO_POSITION_ID through onAdFailed before building
        // any view; reset() restores the id afterwards.
        Constants.BANNER_POSITION_ID = "";
        Activity activity = Robolectric.setupActivity(PlayerMainActivity.class);

        assertTrue(logged("VMS_MEDIA", "onAdFailed:" + UnifiedVivoBannerAd.ERROR_NO_POSITION_ID));
        assertEquals(0, container(activity).getChildCount());
    }

    /**
     * Assumes the loader's FrameLayout is the first child of the content frame; a
     * ClassCastException here means that layout changed.
     */
    private static FrameLayout container(Activity activity) {
        return (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static int gravity(Activity activity) {
        return ((FrameLayout.LayoutParams) container(activity).getLayoutParams()).gravity;
    }

    /**
     * get(0) throws when no banner is showing, so call this only while one is attached.
     */
    private static View closeButton(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        container(activity).findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Matches a substring against every line kept for the tag during the current test.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }
}
