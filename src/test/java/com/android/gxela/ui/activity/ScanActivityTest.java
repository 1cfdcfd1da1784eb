/*
 * Tests the scan screen opened by the Qrcode route, which asks for camera and storage. When a scan
 * result comes back, the screen opens a route given as JSON or as Base64 of JSON, opens a URL in
 * the in-app browser, or shows plain text in a message dialog. Results are fed straight into
 * onActivityResult instead of coming from a real scanner. Every outcome other than the dialog
 * finishes the screen at once.
 */
package com.android.gxela.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import com.android.gxela.R;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.data.route.params.WebParams;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.testing.AppTestBase;
import com.android.gxela.ui.dialog.MessageDialog;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ScanActivityTest extends AppTestBase {

    /** Opens the Qrcode route (the home action bar's scan button) as the app does. */
    private ScanActivity openScan() throws Exception {
        // Granted, so the scanner starts at once.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return openScanAsked();
    }

    /**
     * Opens without granting anything, so the screen has to request the permissions itself.
     */
    private ScanActivity openScanAsked() throws Exception {
        RouteModel route = new RouteModel();
        route.name = "Qrcode";
        RouteNavigator.getInstance().openRoute(app, route);
        return (ScanActivity) startNext();
    }

    /** The scanner returns the code it read. */
    private static void scanned(ScanActivity scan, String text) {
        // Request code 1 and a SCAN_RESULT extra holding an HmsScan stand in for what the scanner
        // hands back.
        scan.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(text)));
        waitUntil(() -> true);
    }

    private static String startedClass(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void asksForCameraAndStorageAndBackCloses() throws Exception {
        ScanActivity scan = openScanAsked();
        // Both permissions must be in the request; containsAll allows extra permissions and any
        // order.
        String[] asked = shadowOf(scan).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).containsAll(Arrays.asList(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        scan.findViewById(R.id.back_btn).performClick();
        assertTrue(scan.isFinishing());
    }

    @Test
    public void routeJsonOpensTheRouteAndCloses() throws Exception {
        ScanActivity scan = openScan();
        // Route JSON that gives only a name opens that route's screen, and the scanner closes.
        scanned(scan, "{\"name\":\"Search\"}");
        assertEquals(SearchActivity.class.getName(), startedClass(nextStartedIntent()));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void base64RouteJsonIsDecodedFirst() throws Exception {
        ScanActivity scan = openScan();
        String url = server.baseUrl() + "/pages/invite.html";
        String json = "{\"name\":\"Web\",\"params\":{\"url\":\"" + url + "\"}}";
        // NO_WRAP keeps the encoded text on one line, so the whole scan is a single Base64 string.
        scanned(scan, Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        Intent next = nextStartedIntent();
        assertEquals(AppWebBrowserActivity.class.getName(), startedClass(next));
        assertEquals(url, next.<WebParams>getParcelableExtra("route_params").url);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void urlOpensTheInAppBrowser() throws Exception {
        ScanActivity scan = openScan();
        String url = server.baseUrl() + "/pages/news.html?id=3";
        // A scanned URL reaches the in-app browser unchanged.
        scanned(scan, url);
        Intent next = nextStartedIntent();
        assertEquals(AppWebBrowserActivity.class.getName(), startedClass(next));
        assertEquals(url, next.<WebParams>getParcelableExtra("route_params").url);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void plainTextShowsInAMessageDialogWhoseDismissalCloses() throws Exception {
        ScanActivity scan = openScan();
        scanned(scan, "Room 204, table 3");
        // Plain text keeps the screen open until the dialog is confirmed.
        MessageDialog dialog = (MessageDialog) scan.getSupportFragmentManager().findFragmentByTag("message_dialog");
        assertTrue(visibleTexts(dialog.getView()).contains("Room 204, table 3"));
        assertFalse(scan.isFinishing());

        dialog.getView().findViewById(R.id.confirm_btn).performClick();
        assertTrue(scan.isFinishing());

        // Recreated while the dialog is shown (a rotation), the screen shows the message again.
        ActivityController<ScanActivity> controller =
                Robolectric.buildActivity(ScanActivity.class, new Intent(app, ScanActivity.class)).setup();
        // The second screen is built directly, and after recreate the dialog is looked up again in
        // the new activity, restored with its text.
        scanned(controller.get(), "Room 205");
        controller.recreate();
        waitUntil(() -> true);
        dialog = (MessageDialog) controller.get().getSupportFragmentManager().findFragmentByTag("message_dialog");
        assertTrue(visibleTexts(dialog.getView()).contains("Room 205"));
    }
}
