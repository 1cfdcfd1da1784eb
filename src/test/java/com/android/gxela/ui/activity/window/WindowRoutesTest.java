/*
 * Checks the two window screens that routes open. AlertActivity is checked for its texts, buttons
 * and outside-touch rule. PopoverActivity is checked for its image, tap route, timed close and
 * forwarding of style 1 to the web window. open() turns a JSON route into a RouteModel and hands
 * it to RouteNavigator. openWindow then waits for the resulting start intent and launches that
 * activity, so each test sees the window as the system would create it.
 */
package com.android.gxela.ui.activity.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.android.gxela.R;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.data.route.params.PopoverParams;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.testing.AppTestBase;
import com.android.gxela.ui.activity.LoginActivity;
import com.android.gxela.ui.activity.SearchActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

/** The window screens that alert and popover routes open. */
public class WindowRoutesTest extends AppTestBase {

    /** Opens a route as the server or a push message writes it (single quotes for double). */
    private void open(String json) {
        // Single quotes are swapped for double quotes before parsing, so no text inside the JSON
        // can contain an apostrophe.
        RouteNavigator.getInstance().openRoute(app, new Gson().fromJson(json.replace('\'', '"'), RouteModel.class));
    }

    private <T extends Activity> T openWindow(String json, Class<T> type) {
        open(json);
        return launch(type, waitForStart(type));
    }

    private static void tap(Activity activity, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events share one timestamp and point, so the tap has no duration or movement; the
        // trailing 0 is the meta state.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String startedClass() {
        return nextStartedIntent().getComponent().getClassName();
    }

    @Test
    public void alertShowsItsTextsAndItsButtonsOpenTheirRoutes() {
        String alert = "{'name':'Alert','params':{'title':'Sign in','content':'Keep your progress.',"
                + "'confirmTitle':'Sign in now','cancelTitle':'Later',"
                + "'confirmRoute':{'name':'Login'},'cancelRoute':{'name':'Search'}}}";
        AlertActivity first = openWindow(alert, AlertActivity.class);
        // The order on screen is title, content, then cancel before confirm.
        assertEquals(Arrays.asList("Sign in", "Keep your progress.", "Later", "Sign in now"),
                visibleTexts(first.findViewById(android.R.id.content)));
        first.findViewById(R.id.confirm_button).performClick();
        // Either button closes the alert as its route's activity starts.
        assertTrue(first.isFinishing());
        assertEquals(LoginActivity.class.getName(), startedClass());

        // A second alert from the same JSON tests the cancel side.
        AlertActivity second = openWindow(alert, AlertActivity.class);
        second.findViewById(R.id.cancel_button).performClick();
        assertTrue(second.isFinishing());
        assertEquals(SearchActivity.class.getName(), startedClass());
    }

    @Test
    public void alertStyleOneHasNoCancelAndOutsideTouchClosesOnlyWhenAllowed() {
        AlertActivity single = openWindow("{'name':'Alert','params':{'title':'Notice','style':1,"
                + "'disableTouchDismiss':true}}", AlertActivity.class);
        assertEquals(View.GONE, single.findViewById(R.id.cancel_button).getVisibility());
        // Style 1 hides the cancel button, and without a confirmTitle the one button reads "OK".
        assertEquals(Arrays.asList("Notice", "OK"), visibleTexts(single.findViewById(android.R.id.content)));
        // (2, 2) is the window's top-left corner, outside the card; disableTouchDismiss keeps the
        // alert open.
        tap(single, 2, 2);
        assertFalse(single.isFinishing());

        AlertActivity dismissable = openWindow("{'name':'Alert','params':{'title':'Notice'}}", AlertActivity.class);
        // The card is the title's parent. The tap lands at its horizontal middle, 4 px below its
        // top edge, so inside it.
        View card = (View) dismissable.findViewById(R.id.title_view).getParent();
        int[] at = new int[2];
        card.getLocationInWindow(at);
        tap(dismissable, at[0] + card.getWidth() / 2f, at[1] + 4);
        assertFalse(dismissable.isFinishing());
        // The same corner tap closes an alert without disableTouchDismiss.
        tap(dismissable, 2, 2);
        assertTrue(dismissable.isFinishing());
    }

    @Test
    public void popoverShowsTheImageOpensItsRouteOnTapAndClosesItself() {
        String image = server.baseUrl() + "/img/lesson-1.png";
        PopoverActivity popover = openWindow("{'name':'Popover','params':{'url':'" + image
                + "','displayInterval':0,'route':{'name':'Search'}}}", PopoverActivity.class);
        ImageView view = popover.findViewById(R.id.image);
        // the placeholder is a shape, the loaded image a bitmap. Picasso hands results over in
        // batches after 200 ms of (the device's) time.
        waitUntil(() -> {
            // Each pass advances the main looper's clock by 50 ms, so results delivered after a
            // delay arrive while polling.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return view.getDrawable() instanceof BitmapDrawable;
        });
        // The image was fetched once.
        assertEquals(1, server.requestCount("/img/lesson-1.png"));
        // Tapping the image opens its route and closes the popover.
        view.performClick();
        assertTrue(popover.isFinishing());
        assertEquals(SearchActivity.class.getName(), startedClass());

        PopoverActivity timed = openWindow("{'name':'Popover','params':{'url':'" + image
                + "','displayInterval':3000}}", PopoverActivity.class);
        // With displayInterval 3000, the popover is open at 2.9 s and closed by 3.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(timed.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(timed.isFinishing());
    }

    @Test
    public void popoverOfStyleOneForwardsToTheWebWindow() {
        String page = server.baseUrl() + "/pages/popover.html";
        open("{'name':'Popover','params':{'style':1,'url':'" + page + "'}}");
        // The system would not resume an activity that finished in onCreate.
        PopoverActivity popover = Robolectric.buildActivity(PopoverActivity.class,
                waitForStart(PopoverActivity.class)).create().get();
        assertTrue(popover.isFinishing());
        // The forward is started from the popover itself, so it is read from the popover's shadow
        // rather than the application's.
        Intent web = shadowOf(popover).getNextStartedActivity();
        assertEquals(PopoverWebWindowActivity.class.getName(), web.getComponent().getClassName());
        // The web window receives the popover's params, url included, under ROUTE_PARAMS_KEY.
        PopoverParams params = web.getParcelableExtra(RouteNavigator.ROUTE_PARAMS_KEY);
        assertEquals(page, params.url);
    }
}
