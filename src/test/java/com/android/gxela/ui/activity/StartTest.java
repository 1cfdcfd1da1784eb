/*
 * Follows a cold start. LaunchActivity finishes itself and hands over to MainActivity, whose
 * bottom bar has three tabs. Meanwhile the common config is fetched in the background and stored
 * in AppSettings, and an update check is sent. The config assertion polls because the fetch
 * completes after the main screen is up.
 */
package com.android.gxela.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.android.gxela.R;
import com.android.gxela.base.AppSettings;
import com.android.gxela.testing.AppTestBase;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void launchStoresTheServerConfigAndOpensTheThreeTabs() throws Exception {
        LaunchActivity launch = launch(LaunchActivity.class, new Intent(app, LaunchActivity.class));
        assertTrue(launch.isFinishing());

        Activity main = startNext();
        assertTrue(main instanceof MainActivity);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(3, nav.getMenu().size());

        waitUntil(() -> AppSettings.getInstance().getCommonConfig().appRoutes != null);
        assertNotNull(AppSettings.getInstance().getCommonConfig().appRoutes.login);
        assertTrue(server.requestCount("/app/api/global/checkUpdate") > 0);
    }
}
