/*
 * Checks the settings screen: the push switch and its stored value, the cache size and clean-up,
 * the about and update entries, and the back button. Each test opens a fresh SettingActivity.
 * cacheText reads the size label, which is filled asynchronously and so is polled with waitUntil.
 * The cache test first stores a search keyword through SearchActivity, so that cleaning can be
 * seen to reach an activity that is already open.
 */
package com.android.gxela.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.gxela.R;
import com.android.gxela.base.AppSettings;
import com.android.gxela.base.CommonConfigManager;
import com.android.gxela.data.route.params.WebParams;
import com.android.gxela.testing.AppTestBase;
import com.umeng.message.PushAgent;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

public class SettingActivityTest extends AppTestBase {

    private SettingActivity open() {
        return launch(SettingActivity.class, new Intent(app, SettingActivity.class));
    }

    private static String cacheText(SettingActivity settings) {
        return ((TextView) settings.findViewById(R.id.cache_count_tv)).getText().toString();
    }

    @Test
    public void pushSwitchIsSavedOnSuccessAndRevertedOnFailure() {
        SettingActivity settings = open();
        CompoundButton push = settings.findViewById(R.id.push_switch);
        // Push starts enabled on a fresh install.
        assertTrue(push.isChecked());

        push.performClick();
        assertFalse(AppSettings.getInstance().isPushEnabled());
        // A second activity reads the stored value, so the off state was persisted and not just
        // shown.
        assertFalse(open().<CompoundButton>findViewById(R.id.push_switch).isChecked());

        // From here the push service refuses, so the click that tries to turn push back on must
        // leave both the switch and the stored value off.
        PushAgent.getInstance(app).setServiceFailing(true);
        push.performClick();
        assertFalse(push.isChecked());
        assertFalse(AppSettings.getInstance().isPushEnabled());
    }

    @Test
    public void cleanCacheEmptiesFilesAndTheShownSearchHistory() throws Exception {
        SearchActivity first = launch(SearchActivity.class, new Intent(app, SearchActivity.class));
        EditText edit = first.findViewById(R.id.search_edit);
        edit.setText("nothing matches this");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchActivity search = launch(SearchActivity.class, new Intent(app, SearchActivity.class));
        RecyclerView history = search.findViewById(R.id.history_list);
        // One keyword is in the stored history before the cache is cleaned.
        assertEquals(1, history.getAdapter().getItemCount());

        File file = new File(app.getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes 3000 bytes; the test expects them shown as 2.93KB, which is 3000 / 1024
            // rounded to two decimals.
            out.write(new byte[3000]);
        }
        SettingActivity settings = open();
        waitUntil(() -> cacheText(settings).equals("2.93KB"));

        settings.findViewById(R.id.clean_cache_title).performClick();
        assertEquals(app.getString(R.string.clean_cache_tips), latestToast());
        // The label drops to "0B", and the file written above is deleted.
        waitUntil(() -> cacheText(settings).equals("0B"));
        assertFalse(file.exists());
        // The history list of the search activity opened earlier empties without being reopened.
        waitUntil(() -> history.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aboutUpgradeAndBackWhileSignedOut() {
        // The about entry opens the route named "about" from the common config, so the config is
        // fetched first and polled until that route exists.
        new CommonConfigManager().fetchCommonConfig();
        waitUntil(() -> new CommonConfigManager().getRoute("about") != null);
        SettingActivity settings = open();
        // Logout is hidden while nobody is signed in.
        assertEquals(View.GONE, settings.findViewById(R.id.logout_btn).getVisibility());

        settings.findViewById(R.id.about_title).performClick();
        Intent about = nextStartedIntent();
        assertEquals(AppWebBrowserActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/pages/about.html",
                ((WebParams) about.getParcelableExtra("route_params")).url);

        settings.findViewById(R.id.check_upgrade_title).performClick();
        // With a network, the first check reaches the server once.
        waitUntil(() -> server.requestCount("/app/api/global/checkUpdate") == 1);
        // Without a network the check fails, and the screen says so.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        settings.findViewById(R.id.check_upgrade_title).performClick();
        waitUntil(() -> app.getString(R.string.get_data_err).equals(latestToast()));

        settings.findViewById(R.id.back_btn).performClick();
        assertTrue(settings.isFinishing());
    }
}
