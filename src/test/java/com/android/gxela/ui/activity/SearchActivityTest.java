/*
 * Drives SearchActivity the way a user would, and checks the list requests, the result list and
 * the keyword history against the test server's lesson data. search() types a keyword and fires
 * the keyboard search action, while titles() and history() read the backing data of the two
 * RecyclerView adapters. Each test starts a fresh activity with open(). History is often read from
 * a second activity opened after searching, so the assertions check that keywords outlive the
 * activity that stored them. Results load asynchronously, so titles are polled with waitUntil
 * before they are read.
 */
package com.android.gxela.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.gxela.R;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.testing.AppTestBase;
import com.android.gxela.ui.adapter.list.LessonListAdapter;
import com.android.gxela.ui.adapter.list.SearchHistoryAdapter;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class SearchActivityTest extends AppTestBase {

    /**
     * Path of the lesson list request; its request count shows how many result pages were asked
     * for.
     */
    private static final String LIST = "/app/api/lesson/list";

    private SearchActivity open() {
        return launch(SearchActivity.class, new Intent(app, SearchActivity.class));
    }

    /** Types the keyword and presses the keyboard's search key. */
    private static void search(SearchActivity search, String keyword) {
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> titles(SearchActivity search) {
        RecyclerView list = search.findViewById(R.id.search_result_list);
        // Reads the adapter's data rather than the laid-out rows, so the count includes items that
        // are not bound on screen yet.
        return ((LessonListAdapter) list.getAdapter()).getData().stream()
                .map(l -> l.title).collect(Collectors.toList());
    }

    private static List<String> history(SearchActivity search) {
        RecyclerView list = search.findViewById(R.id.history_list);
        return ((SearchHistoryAdapter) list.getAdapter()).getData();
    }

    @Test
    public void keyboardSearchShowsMatchingLessonsAndKeepsTheKeyword() {
        SearchActivity search = open();
        search(search, "English");
        // The four English lessons fill less than a page, so the load-more footer that follows
        // them sits at adapter position 4.
        waitUntil(() -> titles(search).size() == 4);
        assertTrue(titles(search).stream().allMatch(t -> t.contains("English")));
        // One page: the end shows and no further page is asked for.
        waitUntil(() -> itemView(search.findViewById(R.id.search_result_list), 4)
                .findViewById(R.id.load_more_load_end_view).getVisibility() == View.VISIBLE);
        assertEquals(1, server.requestCount(LIST));
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_result_list).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.history_list).getVisibility());

        // A new activity shows the stored history, and it holds the keyword exactly once.
        assertEquals(Arrays.asList("English"), history(open()));
    }

    @Test
    public void resultPagesAppendUntilTheLastOne() {
        SearchActivity search = open();
        search(search, "a");
        // Pages arrive five at a time: 5 rows, then 10 after the first scroll to the end, then 12
        // from a short last page of two.
        waitUntil(() -> titles(search).size() == 5);
        scrollToEnd(search.findViewById(R.id.search_result_list));
        waitUntil(() -> titles(search).size() == 10);
        scrollToEnd(search.findViewById(R.id.search_result_list));
        waitUntil(() -> titles(search).size() == 12);
        // With 12 lessons at positions 0 to 11, the footer row is position 12, and the three list
        // requests match the three pages.
        View footer = itemView(search.findViewById(R.id.search_result_list), 12);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.load_more_load_end_view).getVisibility());
        assertEquals(3, server.requestCount(LIST));
    }

    @Test
    public void historyKeepsTheTenNewestWithoutRepeats() {
        SearchActivity search = open();
        // Twelve searches with "k5" repeated give eleven distinct keywords; only the ten newest
        // are kept, so "k1" drops off.
        for (String key : "k1 k2 k3 k4 k5 k6 k7 k8 k9 k10 k11 k5".split(" ")) {
            search(search, key);
        }
        // The list is newest first, and the repeated "k5" keeps its earlier place rather than
        // moving to the front.
        assertEquals(Arrays.asList("k11", "k10", "k9", "k8", "k7", "k6", "k5", "k4", "k3", "k2"),
                history(open()));
    }

    @Test
    public void historyTapSearchesItAgain() {
        // The search runs in one activity and the history is read in a second one, whose first row
        // is the newest keyword.
        search(open(), "Spanish");
        SearchActivity search = open();
        RecyclerView historyList = search.findViewById(R.id.history_list);
        itemView(historyList, 0).performClick();

        // A history tap fills the search box at once, before the results come back.
        assertEquals("Spanish", ((EditText) search.findViewById(R.id.search_edit)).getText().toString());
        waitUntil(() -> titles(search).size() == 2);
        assertTrue(titles(search).stream().allMatch(t -> t.startsWith("Spanish")));
    }

    @Test
    public void clearingHistoryTextAndCancel() {
        search(open(), "Cell");
        SearchActivity search = open();
        // Clearing empties both the shown list and the stored history, as the fresh activity
        // opened next shows.
        search.findViewById(R.id.clean_history_btn).performClick();
        assertEquals(0, history(search).size());
        assertEquals(0, history(open()).size());

        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText("Motion");
        // Clearing the keyword brings the history list back in place of the results.
        search.findViewById(R.id.clean_key_btn).performClick();
        assertEquals("", edit.getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.history_list).getVisibility());

        search.findViewById(R.id.cancel_btn).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void lessonTapOpensItsDetail() {
        // Signs in before searching; the detail route is then checked for the tapped lesson.
        signIn("alice", "alice-pass-1");
        SearchActivity search = open();
        search(search, "Living Cell");
        waitUntil(() -> titles(search).size() == 1);
        itemView(search.findViewById(R.id.search_result_list), 0).performClick();

        Intent detail = nextStartedIntent();
        assertEquals(LessonDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The route carries the tapped LessonModel as the "route_params" extra; "Living Cell"
        // matches exactly one lesson, id 8.
        LessonModel lesson = detail.getParcelableExtra("route_params");
        assertEquals(8, lesson.lessonId);
    }
}
