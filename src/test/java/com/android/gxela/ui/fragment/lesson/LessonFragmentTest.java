/*
 * Drives the lessons tab end to end under Robolectric, against the server held by AppTestBase.
 * Each test calls openLessons first, which starts the app from its launcher and switches to the
 * lessons tab, then checks one of these: paging, a failed page and its retry, pull-to-refresh,
 * sorting, category filtering, or navigation. frame() measures, lays out and draws the decor view
 * by hand and advances the paused main looper, so RecyclerView layout, posted work and view
 * animations move on between checks. waitShown wraps the inherited waitUntil so that frames run
 * before every poll.
 */
package com.android.gxela.ui.fragment.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.gxela.R;
import com.android.gxela.data.eventbus.LessonStatusChangeEvent;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.testing.AppTestBase;
import com.android.gxela.ui.activity.LaunchActivity;
import com.android.gxela.ui.activity.LessonDetailActivity;
import com.android.gxela.ui.activity.LoginActivity;
import com.android.gxela.ui.activity.SearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The lessons tab (LessonFragment, tab 1 of MainActivity, with LessonCategoryMenuFragment in its
 * drawer) as the app starts it, against the API stand-in server's seed data.
 */
@Config(qualifiers = "w360dp-h640dp")
public class LessonFragmentTest extends AppTestBase {

    /**
     * The endpoint that serves each lesson page; counting requests to it shows how many pages or
     * reloads the tab asked for, and opening the tab costs one.
     */
    private static final String LIST = "/app/api/lesson/list";
    /**
     * openLessons fills these fields, and every helper below reads them, so openLessons must come
     * first in each test.
     */
    private Activity main;
    private View lessons;
    private RecyclerView list;

    /** View animations run as drawn frames drive them, so their ends reach the views. */
    @Before
    public void useRealViewAnimations() {
        ShadowView.setUseRealViewAnimations(true);
    }

    @After
    public void restoreViewAnimations() {
        // The setting is static on ShadowView, so it is reset after each test to keep later test
        // classes from inheriting it.
        ShadowView.setUseRealViewAnimations(false);
    }

    /** Starts the app as its launcher does, then picks the Lessons tab in the bottom bar. */
    private void openLessons() throws Exception {
        launch(LaunchActivity.class, new Intent(app, LaunchActivity.class));
        // startNext gives the activity the launcher went on to start; every helper draws and looks
        // up views through this one.
        main = startNext();
        // The home tab's heading being visible shows the main screen is up and drawn before the
        // bottom-bar tap.
        waitShown(() -> visibleTexts(main.getWindow().getDecorView()).contains("Excellent lessons"));
        main.findViewById(R.id.navigation_lesson).performClick();
        waitShown(() -> {
            // The fragment and its view may not exist yet on a given poll, so each lookup is
            // null-checked, and the fields are reassigned each time to end on the live views.
            Fragment f = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f1");
            lessons = f == null ? null : f.getView();
            list = lessons == null ? null : lessons.findViewById(R.id.lesson_list);
            // More than one attached child means at least one lesson row sits beside the load-more
            // footer.
            return list != null && list.isAttachedToWindow() && list.getChildCount() > 1;
        });
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f1") instanceof LessonFragment);
    }

    /** Waits, frame by frame, until the screen shows what the condition looks for. */
    private void waitShown(BooleanSupplier condition) {
        waitUntil(() -> {
            frame();
            return condition.getAsBoolean();
        });
    }

    /** Lets the next frames run: the window laid out and drawn, and the clock moved on. */
    private void frame() {
        View decor = main.getWindow().getDecorView();
        // The canvas and the EXACTLY measure specs both use the display metrics, so layout matches
        // the class's w360dp-h640dp qualifier.
        int w = main.getResources().getDisplayMetrics().widthPixels;
        int h = main.getResources().getDisplayMetrics().heightPixels;
        Canvas canvas = new Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        // Ten passes, each with layout, a draw and 50 ms of looper time, so 500 ms pass per call,
        // and anything posted or delayed within that span runs before the next check.
        for (int i = 0; i < 10; i++) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
            // The window's frame time, as ViewRootImpl sets it before drawing a frame.
            ReflectionHelpers.setField(ReflectionHelpers.getField(decor, "mAttachInfo"), "mDrawingTime",
                    SystemClock.uptimeMillis());
            // With real animations on, a view's animation steps forward only when its parent draws
            // it, so the draw comes after layout and before the clock moves.
            decor.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The lesson titles shown, in list order. */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Only attached children are read, and only those with a title view count, so the footer
        // and off-screen rows are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.lesson_title_tv);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /**
     * Counts adapter items, not attached rows, so the result does not depend on what is scrolled
     * into view.
     */
    private int rows() {
        return list.getAdapter().getItemCount() - 1; // less the load-more footer
    }

    /** Scrolls to the footer, which asks for the next page as it comes into view. */
    private void scrollToEnd() {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The scroll is only a request until the next layout, which binds the footer.
        frame();
    }

    private String footer() {
        scrollToEnd();
        // After scrolling to the end the last attached child is the footer, so its text names the
        // load state, for example the library's end or failed string.
        View last = list.getChildAt(list.getChildCount() - 1);
        return String.join("|", visibleTexts(last));
    }

    /** The texts of each row of a list, a row's texts joined by "/". */
    private List<String> rowTexts(int listId) {
        // Only attached rows are read, in child order; a row with several texts gives, for
        // example, "Science/Physics".
        RecyclerView rv = lessons.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(String.join("/", visibleTexts(rv.getChildAt(i))));
        }
        return texts;
    }

    private View row(int listId, int position) {
        // The row must be laid out, since findViewHolderForAdapterPosition gives null for a
        // position with no view holder.
        return ((RecyclerView) lessons.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listShowsNewestFirstAndLoadsPagesToTheEnd() throws Exception {
        openLessons();
        assertEquals(Arrays.asList("English Through Songs", "Chemical Reactions Around Us",
                "Spanish Verbs in Practice"), titles().subList(0, 3));
        // The first page brings five lessons.
        assertEquals(5, rows());

        // The user keeps scrolling down until the next page is there.
        waitUntil(() -> {
            scrollToEnd();
            return rows() == 10;
        });
        waitUntil(() -> {
            scrollToEnd();
            return rows() == 12;
        });
        // Three pages in all: 5 rows, then 5 more for 10, then 2 for 12.
        assertEquals(3, server.requestCount(LIST));
        assertEquals(main.getString(com.chad.library.R.string.brvah_load_end), footer());
        scrollToEnd();
        // Scrolling onto a footer that already shows the end sends no further request, so the
        // count stays at 3.
        assertEquals(3, server.requestCount(LIST));
    }

    @Test
    public void failedPageMarksTheFooterAndATapRetries() throws Exception {
        openLessons();
        // The greedy pattern drops everything up to the last colon, so a base URL ending in
        // ":8080" gives 8080; restarting on that port keeps the address the app already uses.
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
        server.stop();
        scrollToEnd();
        waitUntil(() -> main.getString(com.chad.library.R.string.brvah_load_failed).equals(footer()));
        // The failed page adds nothing, so the count stays at the first page's 5.
        assertEquals(5, rows());
        assertEquals(main.getString(R.string.get_data_err), latestToast());

        server.start(port);
        // Tapping the failed footer is what retries; the next page then comes from the restarted
        // server.
        list.getChildAt(list.getChildCount() - 1).performClick();
        waitUntil(() -> rows() == 10);
    }

    @Test
    public void pullToRefreshReloadsTheFirstPage() throws Exception {
        openLessons();
        // Two pages are loaded first, so a return to 5 rows shows that the refresh replaced the
        // list instead of appending to it.
        waitUntil(() -> {
            scrollToEnd();
            return rows() == 10;
        });
        // The pull is made with the list at its top.
        list.scrollToPosition(0);
        frame();

        View refresh = lessons.findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // Down at y 100, moves to 140 and 300, up at 450: a 350 px drag with the events 20 ms
        // apart.
        float[] ys = {100, 140, 300, 450};
        for (int i = 0; i < ys.length; i++) {
            // Index 0 is ACTION_DOWN, the last index (3) is ACTION_UP, and those between are
            // ACTION_MOVE.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x, ys[i], 0));
        }
        frame();
        // Two page requests came before the pull, and the third is the reload of the first page,
        // which brings the list back to 5 rows.
        waitUntil(() -> server.requestCount(LIST) == 3 && rows() == 5);
    }

    @Test
    public void sortMenuSetsTheToggleAndReloadsSorted() throws Exception {
        openLessons();
        lessons.findViewById(R.id.lesson_sort_btn).performClick();
        // Robolectric's application shadow holds the popup most recently shown.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView menu = (ListView) popup.getContentView();
        // Measuring and laying out the popup's list by hand creates its row views, which
        // getChildAt and performItemClick need.
        menu.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, menu.getMeasuredWidth(), menu.getMeasuredHeight());
        assertEquals("Most popular", ((TextView) menu.getChildAt(1).findViewById(R.id.title)).getText().toString());
        menu.performItemClick(menu.getChildAt(1), 1, menu.getItemIdAtPosition(1));

        // The second list request is the reload in the chosen order.
        waitUntil(() -> server.requestCount(LIST) == 2);
        frame();
        TextView toggle = lessons.findViewById(R.id.lesson_sort_toggle);
        assertEquals("Most popular", toggle.getText().toString());
        assertFalse(popup.isShowing());
        // The tap closed the menu without showing it again.
        assertSame(popup, shadowOf(app).getLatestPopupWindow());
        // Once the pick is made, the toggle shows the chosen label and is left unchecked.
        assertFalse(((CompoundButton) toggle).isChecked());
        // Most popular: learners 300, 200, 150.
        waitShown(() -> titles().subList(0, 3).equals(Arrays.asList("Motion and Forces",
                "Everyday English Conversation", "Spanish for Beginners")));
    }

    @Test
    public void categoryDrawerFiltersOnConfirmAndCancelRestores() throws Exception {
        openLessons();
        lessons.findViewById(R.id.category_menu_btn).performClick();
        frame();
        // While the drawer is open, the confirm button shows and the sort button is gone.
        assertEquals(View.VISIBLE, lessons.findViewById(R.id.confirm_category_menu_btn).getVisibility());
        assertEquals(View.GONE, lessons.findViewById(R.id.lesson_sort_btn).getVisibility());
        // The category rows come after their data arrives, so the test waits for all three.
        waitShown(() -> ((RecyclerView) lessons.findViewById(R.id.category_list)).getChildCount() == 3);
        assertEquals(Arrays.asList("Languages", "Science", "Arts"), rowTexts(R.id.category_list));
        // The sub list starts on the first category's children.
        assertEquals(Arrays.asList("English", "Spanish"), rowTexts(R.id.category_sub_list));

        row(R.id.category_list, 1).performClick();
        frame();
        assertEquals(Arrays.asList("Physics", "Biology", "Chemistry"), rowTexts(R.id.category_sub_list));
        row(R.id.category_sub_list, 0).performClick();
        frame();
        // A picked sub-category shows on its parent row after the parent's name.
        assertEquals("Science/Physics", rowTexts(R.id.category_list).get(1));

        lessons.findViewById(R.id.confirm_category_menu_btn).performClick();
        // Confirming sends one filtered list request, the second in all.
        waitUntil(() -> server.requestCount(LIST) == 2);
        frame();
        assertEquals(View.GONE, lessons.findViewById(R.id.lesson_draw_layout).getVisibility());
        waitShown(() -> titles().equals(Arrays.asList("Electricity Made Simple", "Motion and Forces")));
        // One page: the end shows and no further page is asked for.
        assertEquals(main.getString(com.chad.library.R.string.brvah_load_end), footer());

        // Delete the pick, then cancel: the confirmed choice comes back and nothing reloads.
        lessons.findViewById(R.id.category_menu_btn).performClick();
        frame();
        // The delete button on the parent row clears its sub pick, leaving only the parent's name.
        row(R.id.category_list, 1).findViewById(R.id.del_btn).performClick();
        frame();
        assertEquals("Science", rowTexts(R.id.category_list).get(1));
        lessons.findViewById(R.id.cancel_category_menu_btn).performClick();
        frame();
        // Cancel brings back the confirmed pick and sends no request, so the count stays at 2.
        assertEquals("Science/Physics", rowTexts(R.id.category_list).get(1));
        assertEquals(2, server.requestCount(LIST));
        assertEquals(View.VISIBLE, lessons.findViewById(R.id.lesson_sort_btn).getVisibility());
    }

    @Test
    public void searchButtonOpensSearch() throws Exception {
        openLessons();
        lessons.findViewById(R.id.search).performClick();
        // nextStartedIntent gives the intent the tap started.
        assertEquals(SearchActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void lessonTapOpensItsDetailAndAStatusChangeUpdatesTheRow() throws Exception {
        openLessons();
        row(R.id.lesson_list, 0).performClick();
        // A lesson tap while signed out starts the login screen and not the detail screen.
        assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());

        signIn("alice", "alice-pass-1");
        row(R.id.lesson_list, 0).performClick();
        Intent intent = nextStartedIntent();
        assertEquals(LessonDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail route carries the tapped lesson's model under RouteNavigator's key; the first
        // row is lesson 12.
        LessonModel params = intent.getParcelableExtra(RouteNavigator.ROUTE_PARAMS_KEY);
        assertEquals(12, params.lessonId);
        assertEquals("English Through Songs", params.title);

        LessonModel changed = new LessonModel();
        changed.lessonId = 12;
        changed.learnStatus = 1;
        changed.learnedProgress = 40;
        // The event names lesson 12 only, so only row 0 should change; row 1 is checked to show
        // the others keep their text.
        EventBus.getDefault().post(new LessonStatusChangeEvent(changed));
        frame();
        assertTrue(visibleTexts(row(R.id.lesson_list, 0)).contains("Studied 40%"));
        assertFalse(visibleTexts(row(R.id.lesson_list, 1)).contains("Studied 40%"));
    }
}
