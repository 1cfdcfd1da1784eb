/*
 * Tests the in-app web browser opened by the InnerWeb route. The page URL must be loaded, the
 * progress bar shows until 100 and then hides, the title comes from the finished page, and back
 * walks the WebView history before it closes the screen. WebPage exposes the activity's WebView
 * and a Robolectric engine for it, and the tests call that engine's recorded clients directly.
 */
package com.android.gxela.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.gxela.R;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.testing.AppTestBase;
import com.android.gxela.testing.WebPage;
import com.google.gson.Gson;

import org.junit.Test;

public class NativeWebBrowserActivityTest extends AppTestBase {

    private NativeWebBrowserActivity open(String url) throws Exception {
        // Built as route JSON so that RouteNavigator picks the activity; the URL is spliced in
        // unescaped.
        RouteModel route = new Gson().fromJson(
                "{\"name\":\"InnerWeb\",\"params\":{\"url\":\"" + url + "\"}}", RouteModel.class);
        RouteNavigator.getInstance().openRoute(app, route);
        return (NativeWebBrowserActivity) startNext();
    }

    @Test
    public void innerWebRouteLoadsThePageWithProgressAndTitle() throws Exception {
        String url = server.baseUrl() + "/pages/news.html?id=1";
        NativeWebBrowserActivity page = open(url);
        WebPage web = new WebPage(page);
        assertEquals(url, web.engine.getLastLoadedUrl());

        ProgressBar progress = page.findViewById(R.id.loading_progressbar);
        // At 40 the bar shows with that value; at 100 it hides.
        web.engine.getWebChromeClient().onProgressChanged(web.view, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        web.engine.getWebChromeClient().onProgressChanged(web.view, 100);
        assertEquals(View.GONE, progress.getVisibility());

        web.engine.getWebViewClient().onPageFinished(web.view, url);
        // Robolectric's engine reports the loaded URL as the page's title.
        assertEquals(url, ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        page.findViewById(R.id.close_btn).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void backStepsThroughTheHistoryThenCloses() throws Exception {
        String first = server.baseUrl() + "/pages/news.html?id=1";
        NativeWebBrowserActivity page = open(first);
        WebPage web = new WebPage(page);
        // The engine records each page the user visits.
        web.engine.pushEntryToHistory(first);
        web.engine.pushEntryToHistory(server.baseUrl() + "/pages/news.html?id=2");

        // The first back goes back one page and keeps the screen open; with no history left, the
        // second back finishes it.
        page.onBackPressed();
        assertEquals(1, web.engine.getGoBackInvocations());
        assertEquals(first, web.view.getTitle());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
