/*
 * Connects a HomeFragment to its inflated layout. The constructor fills 16 view fields: scroll
 * view, two ScrollBanners, the grid, notice and news lists, the lesson topic and excellent lesson
 * sections, and three loading-state views. It then attaches debounced click listeners to four
 * buttons, and these have no fragment fields. Each listener forwards to a no-argument fragment
 * method. unbind runs once: it nulls every field it set, detaches the four listeners, and throws
 * on a second call.
 */
package com.android.gxela.ui.fragment.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.gxela.R;
import com.android.gxela.ui.widget.AnimeViewSwitcher;
import com.android.tqw.banner.library.ScrollBanner;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * The four button fields exist only so that unbind can remove their listeners, since the
     * fragment keeps no reference to these buttons.
     */
    private View scanBtn;

    private View searchBtn;

    private View lessonTopicsViewAllBtn;

    private View excellentLessonViewAllBtn;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the field, when the id is
        // missing from source or the view has a different type. The fragment therefore never sees
        // a partly bound layout without an error.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_bar, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mLoopBanner = Utils.findRequiredViewAsType(source, R.id.loop_banner, "field 'mLoopBanner'", ScrollBanner.class);
        target.mItemGridListView = Utils.findRequiredViewAsType(source, R.id.item_grid_list, "field 'mItemGridListView'", RecyclerView.class);
        target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'mNoticeLayout'", LinearLayout.class);
        target.mNoticeSwitcher = Utils.findRequiredViewAsType(source, R.id.notice_content_switcher, "field 'mNoticeSwitcher'", AnimeViewSwitcher.class);
        target.mMiddleBanner = Utils.findRequiredViewAsType(source, R.id.middle_banner, "field 'mMiddleBanner'", ScrollBanner.class);
        target.mTopicsLayout = Utils.findRequiredViewAsType(source, R.id.topics_layout, "field 'mTopicsLayout'", ViewGroup.class);
        target.mLessonTopicsTitleTv = Utils.findRequiredViewAsType(source, R.id.topics_title_tv, "field 'mLessonTopicsTitleTv'", TextView.class);
        target.mLessonTopicsListView = Utils.findRequiredViewAsType(source, R.id.topics_list, "field 'mLessonTopicsListView'", RecyclerView.class);
        target.mNewsList = Utils.findRequiredViewAsType(source, R.id.news_list, "field 'mNewsList'", RecyclerView.class);
        target.mExcellentLessonLayout = Utils.findRequiredViewAsType(source, R.id.excellent_lesson_layout, "field 'mExcellentLessonLayout'", ViewGroup.class);
        target.mExcellentLessonTitleTv = Utils.findRequiredViewAsType(source, R.id.excellent_lesson_title_tv, "field 'mExcellentLessonTitleTv'", TextView.class);
        target.mExcellentLessonList = Utils.findRequiredViewAsType(source, R.id.excellent_lesson_list, "field 'mExcellentLessonList'", RecyclerView.class);
        // The three loading-state views are bound as plain View, so only View methods are
        // available on them without a cast.
        target.mLoadingMoreView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingMoreView'");
        target.mLoadCompleteView = Utils.findRequiredView(source, R.id.load_complete_tv, "field 'mLoadCompleteView'");
        target.mLoadEndView = Utils.findRequiredView(source, R.id.load_end_tv, "field 'mLoadEndView'");
        // The local view is reused for each button. Its value is copied into the matching field
        // before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.scan_btn, "method 'onScanBtnClicked'");
        scanBtn = view;
        // The debouncing listener suppresses repeat clicks that arrive before the first one has
        // been handled, so a quick double tap calls onScanBtnClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onScanBtnClicked();
            }
        });
        // The search, "view all" topics and "view all" excellent lesson buttons follow the same
        // pattern. Each has a listener only, with no fragment field.
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onSearchBtnClicked'");
        searchBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.lesson_topics_view_all_btn, "method 'lessonTopicsAllListener'");
        lessonTopicsViewAllBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lessonTopicsAllListener();
            }
        });
        view = Utils.findRequiredView(source, R.id.excellent_lesson_view_all_btn, "method 'excellentLessonAllListener'");
        excellentLessonViewAllBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.excellentLessonAllListener();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so an exception partway through
        // still leaves this instance marked as unbound.
        this.target = null;

        // Nulling the fragment's fields drops its references to the old view tree, so the views
        // can be collected after the view is destroyed.
        target.mNestedScrollView = null;
        target.mLoopBanner = null;
        target.mItemGridListView = null;
        target.mNoticeLayout = null;
        target.mNoticeSwitcher = null;
        target.mMiddleBanner = null;
        target.mTopicsLayout = null;
        target.mLessonTopicsTitleTv = null;
        target.mLessonTopicsListView = null;
        target.mNewsList = null;
        target.mExcellentLessonLayout = null;
        target.mExcellentLessonTitleTv = null;
        target.mExcellentLessonList = null;
        target.mLoadingMoreView = null;
        target.mLoadCompleteView = null;
        target.mLoadEndView = null;

        // Removing each listener breaks the link from the view back to the fragment through the
        // anonymous listener, which captures target.
        scanBtn.setOnClickListener(null);
        scanBtn = null;
        searchBtn.setOnClickListener(null);
        searchBtn = null;
        lessonTopicsViewAllBtn.setOnClickListener(null);
        lessonTopicsViewAllBtn = null;
        excellentLessonViewAllBtn.setOnClickListener(null);
        excellentLessonViewAllBtn = null;
    }
}
