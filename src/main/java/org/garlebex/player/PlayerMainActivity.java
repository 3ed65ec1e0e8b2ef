/*
 * Initialises analytics for the application and this activity, then replaces the static banner
 * loader with a new one, binds it to this activity and loads a first banner with false. The tests
 * show that banner at the bottom edge.
 */
package org.garlebex.player;

import android.app.Activity;
import android.os.Bundle;

import org.garlebex.umeng.UmengEvent;
import org.garlebex.vms.media.BannerLoader;

/**
 * 主Activity: starts the analytics bridge and shows the banner at the bottom edge.
 */
public class PlayerMainActivity extends Activity {

    // The game's code calls load(true) and hide() on this loader.
    public static BannerLoader bannerLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UmengEvent.initApplication(getApplicationContext());
        UmengEvent.initActivity(this);

        bannerLoader = new BannerLoader();
        bannerLoader.init(this);
        bannerLoader.load(false);
    }
}
