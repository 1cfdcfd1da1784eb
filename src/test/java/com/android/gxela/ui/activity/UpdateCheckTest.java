/*
 * Checks both ways an update check is made, unasked at launch and by tapping the settings entry,
 * and that the server's reply is opened as a route. The server is primed with an Alert route. The
 * request body tells the two ways apart by its "manual" flag. The test waits for AlertActivity to
 * be started before launching it.
 */
package com.android.gxela.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.gxela.R;
import com.android.gxela.testing.AppTestBase;
import com.android.gxela.ui.activity.window.AlertActivity;

import org.junit.Test;

public class UpdateCheckTest extends AppTestBase {

    private static final String CHECK_UPDATE = "/app/api/global/checkUpdate";
    /**
     * Style 1 is the single-button alert, as WindowRoutesTest shows.
     */
    private static final String UPDATE_ALERT = "{\"name\":\"Alert\",\"params\":{\"title\":\"Version 1.1\","
            + "\"content\":\"A new version is ready.\",\"style\":1}}";

    @Test
    public void launchChecksForUpdatesUnaskedAndOpensTheRouteOfTheReply() throws Exception {
        server.setUpdateRoute(UPDATE_ALERT);
        launch(LaunchActivity.class, new Intent(app, LaunchActivity.class));

        AlertActivity alert = launch(AlertActivity.class, waitForStart(AlertActivity.class));
        assertEquals("{\"manual\":false}", server.lastBody(CHECK_UPDATE));
        assertTrue(visibleTexts(alert.getWindow().getDecorView()).contains("Version 1.1"));
    }

    @Test
    public void manualCheckInSettingsOpensTheAlertOfTheReply() throws Exception {
        server.setUpdateRoute(UPDATE_ALERT);
        SettingActivity settings = launch(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.check_upgrade_title).performClick();

        AlertActivity alert = launch(AlertActivity.class, waitForStart(AlertActivity.class));
        assertEquals("{\"manual\":true}", server.lastBody(CHECK_UPDATE));
        assertTrue(visibleTexts(alert.getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList("Version 1.1", "A new version is ready.")));
    }
}
