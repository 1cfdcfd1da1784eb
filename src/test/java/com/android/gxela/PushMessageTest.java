/*
 * Drives the app's push handlers with messages whose route is Base64-encoded JSON in the extra
 * map, and checks which activity, if any, they start. One case clicks a notification routed to the
 * lessons screen and follows the resulting intent into the running MainActivity. The other sends a
 * message with unreadable JSON and one with no route, and expects neither to start anything.
 */
package com.android.gxela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.util.Base64;

import com.android.gxela.testing.AppTestBase;
import com.android.gxela.ui.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * GxelaApplication.handleRouteMessage, reached through the push service's handlers.
 */
public class PushMessageTest extends AppTestBase {

    /**
     * NO_WRAP keeps line breaks out of the encoded text.
     */
    private static UMessage message(String route) {
        UMessage msg = new UMessage();
        msg.extra = Collections.singletonMap("route",
                Base64.encodeToString(route.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        return msg;
    }

    @Test
    public void clickedLessonRouteSelectsTheLessonsTab() {
        // setup runs the activity through to resumed, so it is the running instance the later
        // intent reaches.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        PushAgent.getInstance(app).deliverNotificationClick(message("{\"name\":\"Lesson\"}"));

        // MainActivity is singleTask: the started intent reaches the running one as a new intent.
        Intent intent = nextStartedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // newIntent hands the intent to the existing activity, so the tab switches without a
        // second activity being created.
        main.newIntent(intent);
        BottomNavigationView nav = main.get().findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_lesson, nav.getSelectedItemId());
    }

    @Test
    public void silentMessageWithBadJsonOrNoRouteOpensNothing() {
        PushAgent agent = PushAgent.getInstance(app);
        // The route decodes to text that is not valid JSON, so parsing it must fail without
        // opening any screen.
        agent.deliverCustomMessage(message("{not json"));
        UMessage noRoute = new UMessage();
        // No route key at all, the other path that must open nothing.
        noRoute.extra = Collections.singletonMap("other", "x");
        agent.deliverCustomMessage(noRoute);
        // Both messages are sent before this single check, so a start from either one fails the
        // test.
        assertNull(nextStartedIntent());
    }
}
