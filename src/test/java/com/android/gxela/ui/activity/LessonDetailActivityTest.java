/*
 * Drives the lesson detail screen under Robolectric against the server field inherited from
 * AppTestBase. Each test signs in, opens a lesson through the same route JSON the app uses, and
 * then clicks views, feeds the player's progress and state callbacks, or recreates the activity.
 * It then checks both the visible texts and what the server recorded. The helpers share the
 * controller and activity fields, so open must run before any other helper. After every recreate
 * the test must read controller.get() again before it looks up views.
 */
package com.android.gxela.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.gxela.R;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.eventbus.LessonStatusChangeEvent;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.testing.AppTestBase;
import com.google.gson.Gson;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class LessonDetailActivityTest extends AppTestBase {

    /**
     * Waiting for this text shows that the first page of comments has arrived and been bound to
     * rows.
     */
    private static final String NEWEST_COMMENT = "Recommended to my classmates.";

    /**
     * Reassigned after every controller.recreate(), because recreate replaces the activity
     * instance the controller holds; helpers read whichever instance is stored here.
     */
    private ActivityController<LessonDetailActivity> controller;
    private LessonDetailActivity activity;

    /** Opens the lesson as a LessonDetail route with lesson params does, and waits for its title. */
    private void open(long lessonId, String shownTitle) {
        // Built from JSON so RouteNavigator gets a route of the same shape as elsewhere; the
        // lessonId is spliced in as a bare JSON number.
        RouteModel route = new Gson().fromJson("{\"name\":\"LessonDetail\",\"loginRequired\":true,"
                + "\"params\":{\"lessonId\":" + lessonId + "}}", RouteModel.class);
        // openRoute only fires an intent from the application; the test takes that intent and
        // builds the activity from it, and setup() runs it through create, start and resume.
        RouteNavigator.getInstance().openRoute(app, route);
        Intent intent = nextStartedIntent();
        controller = Robolectric.buildActivity(LessonDetailActivity.class, intent).setup();
        activity = controller.get();
        // A null title skips the wait, for tests where the screen is expected to close before it
        // shows anything.
        if (shownTitle != null) {
            waitUntil(() -> texts().contains(shownTitle));
        }
    }

    /**
     * Reads from the stored activity's decor view, so after a recreate it sees the new screen only
     * once activity has been reassigned.
     */
    private List<String> texts() {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /**
     * performClick returns false when the view has no click listener, so the assert catches an
     * unwired button; idling the main looper then runs whatever the click posted.
     */
    private void click(int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects the lesson with its button and waits until the screen shows it selected. */
    private void select() {
        // The select button hides itself once the selection succeeds, and that is the signal
        // waited for.
        click(R.id.select_lesson_btn);
        waitUntil(() -> activity.findViewById(R.id.select_lesson_btn).getVisibility() == View.GONE);
    }

    private SuperPlayerView player() {
        return activity.findViewById(R.id.player_view);
    }

    /**
     * Idles first so pending fragment transactions commit; it returns null when no fragment has
     * that tag, which tests use to check that a dialog was dismissed.
     */
    private DialogFragment dialog(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void detailFromTheServerIsShownWithLockedRatingAndTheVideoReady() {
        signIn("alice", "alice-pass-1");
        open(1, "English Grammar Basics");
        waitUntil(() -> texts().contains(NEWEST_COMMENT));
        List<String> texts = texts();
        for (String text : new String[]{"English, grammar, beginner", "120 learners", "2024-01-10",
                "40 ratings", "30 likes", "You have not enrolled in this lesson", "Everyday English Conversation",
                "Emma Clark", "A first course in English grammar for new learners."}) {
            assertTrue(text, texts.contains(text));
        }
        // Rating stays hidden for a lesson not yet studied, and the cover is hidden while the
        // player holds the lesson's video.
        assertEquals(View.GONE, activity.findViewById(R.id.rating_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cover_image).getVisibility());
        assertTrue(player().getPlayerModel().url.endsWith("/media/lesson-1.mp4"));

        // Recreated from saved state (a rotation), the page shows the detail and video again.
        controller.recreate();
        activity = controller.get();
        waitUntil(() -> texts().contains("120 learners") && texts().contains(NEWEST_COMMENT));
        assertTrue(player().getPlayerModel().url.endsWith("/media/lesson-1.mp4"));
    }

    @Test
    public void withoutLessonParamsTheScreenSaysDataErrorAndCloses() {
        // The bare intent carries no route params, so create alone must show the error toast and
        // finish.
        LessonDetailActivity bare = Robolectric.buildActivity(LessonDetailActivity.class,
                new Intent(app, LessonDetailActivity.class)).create().get();
        assertEquals("Data error", latestToast());
        assertTrue(bare.isFinishing());
    }

    @Test
    public void anExpiredTokenClosesTheScreenAndOpensLogin() {
        signIn("alice", "alice-pass-1");
        // Replacing the stored token makes the detail request fail authorisation, which the screen
        // answers by finishing and starting login.
        UserCache.getInstance().saveToken("expired-token");
        open(1, null);
        waitUntil(() -> activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void scrollingToTheEndOfTheCommentsLoadsTheNextPage() {
        signIn("alice", "alice-pass-1");
        open(1, "English Grammar Basics");
        waitUntil(() -> texts().contains(NEWEST_COMMENT));
        RecyclerView list = activity.findViewById(R.id.comment_list);
        // BRVAH checks 50 ms after a page whether the list fills its box.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Scrolling inside the poll repeats it after each new page lands, so every try moves to
        // the newly extended end of the list.
        waitUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts().contains("Clear explanations of the tenses.");
        });
        // Two requests: the first page when the screen opens and the second from the scroll.
        assertEquals(2, server.requestCount("/app/api/lesson/commentList"));
    }

    @Test
    public void aWrittenCommentIsStoredAndListedAndAnEmptyOneIsRefused() {
        signIn("alice", "alice-pass-1");
        open(1, "English Grammar Basics");
        waitUntil(() -> texts().contains(NEWEST_COMMENT));
        click(R.id.comment_btn);
        DialogFragment dialog = dialog("comment_dialog");
        EditText edit = dialog.getDialog().findViewById(R.id.comment_edit);
        View confirm = dialog.getDialog().findViewById(R.id.confirm_btn);

        // Whitespace alone counts as empty, and the refusal happens before any request reaches the
        // server.
        edit.setText("   ");
        confirm.performClick();
        assertEquals("The comment cannot be empty", latestToast());
        assertEquals(0, server.requestCount("/app/api/lesson/comment"));

        edit.setText("Great start for beginners.");
        confirm.performClick();
        // The list for lesson 1 grows to eight, so reaching eight means the new comment was
        // stored.
        waitUntil(() -> server.comments(1).size() == 8);
        waitUntil(() -> texts().contains("Great start for beginners."));
        // Index 0 is the newest comment, so the new one must lead the stored list.
        assertEquals("Great start for beginners.", server.comments(1).get(0));
        // The dialog dismisses itself after a successful post.
        assertNull(dialog("comment_dialog"));

        // The open dialog comes back when the page is recreated (a rotation) and still sends.
        click(R.id.comment_btn);
        // The fragment manager restores the dialog into the new activity, so it is fetched again
        // by tag rather than reused.
        controller.recreate();
        activity = controller.get();
        dialog = dialog("comment_dialog");
        ((EditText) dialog.getDialog().findViewById(R.id.comment_edit)).setText("Worth a second look.");
        dialog.getDialog().findViewById(R.id.confirm_btn).performClick();
        waitUntil(() -> server.comments(1).size() == 9);
        assertEquals("Worth a second look.", server.comments(1).get(0));
    }

    @Test
    public void praiseLikesAndUnlikesOnTheServer() {
        signIn("alice", "alice-pass-1");
        open(1, "English Grammar Basics");
        // Each click toggles the like, so the count goes from 30 to 31 and back to 30.
        click(R.id.praise_btn);
        waitUntil(() -> texts().contains("31 likes"));
        assertTrue(server.liked("alice", 1));
        assertEquals("Liked", latestToast());

        click(R.id.praise_btn);
        waitUntil(() -> texts().contains("30 likes"));
        assertFalse(server.liked("alice", 1));

        // A failed request leaves the button usable for another try.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(R.id.praise_btn);
        waitUntil(() -> app.getString(R.string.get_data_err).equals(latestToast()));
        assertTrue(activity.findViewById(R.id.praise_btn).isEnabled());
    }

    @Test
    public void selectingTheLessonPicksItAndLeavingReportsTheChange() {
        signIn("alice", "alice-pass-1");
        open(1, "English Grammar Basics");
        // Registered after opening, so it records only the events from the selection and from
        // leaving.
        Recorder recorder = new Recorder();
        EventBus.getDefault().register(recorder);
        select();
        assertTrue(server.picked("alice", 1));
        assertTrue(texts().contains("Studied 0%"));

        // Exactly one event arrives, only once the screen is torn down, and its learnStatus of 1
        // matches the picked lesson.
        controller.pause().stop().destroy();
        assertEquals(1, recorder.events.size());
        assertEquals(1, recorder.events.get(0).lessonModel.learnStatus);
    }

    @Test
    public void playingPastAutoLearnTimePicksAndPlayingToTheEndFinishesTheLesson() {
        signIn("alice", "alice-pass-1");
        open(1, "English Grammar Basics");
        // The state delivered here must turn on keep-screen-on for the window.
        player().deliverPlayState(1);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // 30 seconds of 600 is past the auto-learn time, so the lesson is picked without a press
        // of the button.
        player().deliverProgress(30, 600);
        waitUntil(() -> activity.findViewById(R.id.select_lesson_btn).getVisibility() == View.GONE);
        assertTrue(server.picked("alice", 1));
        // Further progress produces exactly one uploaded progress record.
        player().deliverProgress(60, 600);
        waitUntil(() -> server.progressRecords("alice", 1).size() == 1);
        // Reaching 600 of 600 stores 100% learned on the server and opens the rating dialog.
        player().deliverProgress(600, 600);
        waitUntil(() -> server.learnedProgress("alice", 1) == 100 && dialog("rating_dialog") != null);
        waitUntil(() -> texts().contains("Studied 100%"));
        // The finished lesson is reloaded from the server, which unlocks rating.
        waitUntil(() -> activity.findViewById(R.id.rating_btn).getVisibility() == View.VISIBLE);
    }

    @Test
    public void ratingAFinishedLessonStoresTheRoundedStars() {
        signIn("bob", "bob-pass-2");
        open(2, "Everyday English Conversation");
        select();
        // Playing 900 of 900 finishes the lesson, which opens the rating dialog at once; it is
        // dismissed so the rating button's own path can be tested.
        player().deliverProgress(900, 900);
        waitUntil(() -> dialog("rating_dialog") != null);
        dialog("rating_dialog").dismiss();

        click(R.id.rating_btn);
        DialogFragment dialog = dialog("rating_dialog");
        AndRatingBar bar = dialog.getDialog().findViewById(R.id.rating_bar);
        // 3.6 stars are stored as 4, so the screen rounds to the nearest whole star rather than
        // truncating to 3.
        bar.setRating(3.6f);
        dialog.getDialog().findViewById(R.id.confirm_btn).performClick();
        waitUntil(() -> "Thanks for rating".equals(latestToast()));
        assertEquals(4, server.rating("bob", 2));
    }

    @Test
    public void backUploadsPendingProgressBehindTheTipDialogAndTheNextVisitResumesThere() {
        signIn("alice", "alice-pass-1");
        open(1, "English Grammar Basics");
        select();
        // Progress at 10 seconds is still pending, so back shows the tip dialog while it uploads;
        // executePendingTransactions makes that dialog findable at once.
        player().deliverProgress(10, 600);
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment tip = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("submit_dialog");
        assertTrue(visibleTexts(tip.getDialog().getWindow().getDecorView()).contains("Saving study progress…"));
        waitUntil(() -> activity.isFinishing());
        List<String> records = server.progressRecords("alice", 1);
        assertEquals(1, records.size());
        // The single record carries the upload type this leave path sends, and seek carries the
        // 10-second position.
        assertTrue(records.get(0), records.get(0).contains("\"uploadType\":2"));
        assertTrue(records.get(0), records.get(0).contains("\"seek\":10"));

        // The next visit resumes the video where the uploaded progress ends.
        controller.pause().stop().destroy();
        open(1, "English Grammar Basics");
        assertEquals(10, player().getPlayerModel().startTime);

        // Recreated (a rotation) during the upload, the page is not left behind the dialog.
        player().deliverProgress(20, 600);
        activity.onBackPressed();
        controller.recreate();
        activity = controller.get();
        waitUntil(() -> server.progressRecords("alice", 1).size() == 2);
        assertNull(dialog("submit_dialog"));
    }

    @Test
    public void relatedLessonsDrawerPagesAndClosesAndARelatedLessonOpensItsDetail() {
        signIn("alice", "alice-pass-1");
        open(12, "English Through Songs");
        // The related lessons drawer opens from the end edge.
        click(R.id.all_related_lesson_btn);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        View drawerView = activity.getSupportFragmentManager()
                .findFragmentById(R.id.related_lesson_fragment).getView();
        RecyclerView drawerList = drawerView.findViewById(R.id.lesson_list);
        // The newest related lesson shows up on the first page.
        waitUntil(() -> visibleTexts(drawerView).contains("Drawing with Perspective"));
        // Six related lessons, five a page: the oldest comes with the second page.
        waitUntil(() -> {
            drawerList.scrollToPosition(drawerList.getAdapter().getItemCount() - 1);
            return visibleTexts(drawerView).contains("English Grammar Basics");
        });

        click(R.id.close_related_fragment_btn);
        View root = activity.getWindow().getDecorView();
        // Drawing one frame per 16 ms step lets the slide animation advance until the drawer
        // hides; the 100-frame limit bounds the loop at 1600 ms of fake time.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 100 && drawer.getVisibility() == View.VISIBLE; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // the drawer slides out
            root.draw(new Canvas(bitmap));
        }
        assertEquals(View.GONE, drawer.getVisibility());

        // The page's own related list holds all six lessons, and opening row 0 starts lesson 1's
        // detail and finishes this screen.
        RecyclerView related = activity.findViewById(R.id.related_lesson_list);
        assertEquals(6, related.getAdapter().getItemCount());
        related.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStartedIntent();
        assertEquals(LessonDetailActivity.class.getName(), next.getComponent().getClassName());
        // The route params for a lesson detail travel as a parcelable LessonModel.
        assertEquals(1, ((LessonModel) next.getParcelableExtra("route_params")).lessonId);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void relatedLessonsThatFitOnePageAreAskedForOnceAndShowTheEnd() {
        signIn("alice", "alice-pass-1");
        open(1, "English Grammar Basics");
        click(R.id.all_related_lesson_btn);
        RecyclerView drawerList = activity.getSupportFragmentManager()
                .findFragmentById(R.id.related_lesson_fragment).getView().findViewById(R.id.lesson_list);
        // Position 2 is the load-end footer, after two lessons, and it shows because the first
        // page already held every related lesson.
        waitUntil(() -> drawerList.getAdapter().getItemCount() == 3 && itemView(drawerList, 2)
                .findViewById(R.id.load_more_load_end_view).getVisibility() == View.VISIBLE);
        String path = "/app/api/lesson/listWithFromFlag";
        assertEquals(1, server.requestCount(path));
        // The first request's body carries no negative pagingFlag.
        assertFalse(server.lastBody(path), server.lastBody(path).contains("\"pagingFlag\":-"));

        // Finishing the lesson reloads the detail, and the drawer asks for its first page again.
        select();
        player().deliverProgress(600, 600);
        // A second request to the same path proves the drawer reloaded, and pagingFlag 0 shows it
        // starts again from the first page.
        waitUntil(() -> server.requestCount(path) == 2);
        assertTrue(server.lastBody(path), server.lastBody(path).contains("\"pagingFlag\":0"));
    }

    public static class Recorder {
        final List<LessonStatusChangeEvent> events = new ArrayList<>();

        @Subscribe
        public void on(LessonStatusChangeEvent event) {
            events.add(event);
        }
    }
}
