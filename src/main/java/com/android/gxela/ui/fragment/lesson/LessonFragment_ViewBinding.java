/*
 * Connects a LessonFragment to its layout. The constructor fills nine fields: the refresh layout,
 * the lesson list, the sort button with its toggle and icon, the category menu, cancel and confirm
 * buttons, and the drawer. It attaches debounced click listeners to five views, each forwarding to
 * a no-argument fragment method. Four of those views are also fragment fields. The search view has
 * a listener only. unbind clears the nine fields, detaches all five listeners and throws if
 * repeated.
 */
package com.android.gxela.ui.fragment.lesson;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.gxela.R;

public class LessonFragment_ViewBinding implements Unbinder {
    private LessonFragment target;

    /**
     * Each of these fields holds the same view that carries a listener, and unbind uses them to
     * detach it.
     */
    private View lessonSortBtn;

    private View categoryMenuBtn;

    private View cancelCategoryMenuBtn;

    private View confirmCategoryMenuBtn;

    private View searchBtn;

    @UiThread
    public LessonFragment_ViewBinding(final LessonFragment target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mLessonListView = Utils.findRequiredViewAsType(source, R.id.lesson_list, "field 'mLessonListView'", RecyclerView.class);
        // The sort button is stored as a plain View with no cast, unlike the category buttons
        // below, which castView checks against their declared types.
        view = Utils.findRequiredView(source, R.id.lesson_sort_btn, "field 'mLessonSortBtn' and method 'lessonSortListener'");
        target.mLessonSortBtn = view;
        lessonSortBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lessonSortListener();
            }
        });
        // The toggle and icon get no listeners. Sort clicks reach the fragment only through
        // lessonSortBtn.
        target.mLessonSortToggle = Utils.findRequiredViewAsType(source, R.id.lesson_sort_toggle, "field 'mLessonSortToggle'", AppCompatToggleButton.class);
        target.mLessonSortIcon = Utils.findRequiredViewAsType(source, R.id.lesson_sort_btn_icon, "field 'mLessonSortIcon'", AppCompatImageView.class);
        // If category_menu_btn is not an AppCompatImageButton, castView throws, and the listener
        // below is never attached.
        view = Utils.findRequiredView(source, R.id.category_menu_btn, "field 'mCategoryMenuBtn' and method 'categoryMenuListener'");
        target.mCategoryMenuBtn = Utils.castView(view, R.id.category_menu_btn, "field 'mCategoryMenuBtn'", AppCompatImageButton.class);
        categoryMenuBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.categoryMenuListener();
            }
        });
        // The cancel and confirm buttons must both be Button instances. Their clicks go to
        // separate handlers, cancelCategoryListener and confirmCategoryListener.
        view = Utils.findRequiredView(source, R.id.cancel_category_menu_btn, "field 'mCategoryCancelBtn' and method 'cancelCategoryListener'");
        target.mCategoryCancelBtn = Utils.castView(view, R.id.cancel_category_menu_btn, "field 'mCategoryCancelBtn'", Button.class);
        cancelCategoryMenuBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelCategoryListener();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_category_menu_btn, "field 'mCategoryConfirmBtn' and method 'confirmCategoryListener'");
        target.mCategoryConfirmBtn = Utils.castView(view, R.id.confirm_category_menu_btn, "field 'mCategoryConfirmBtn'", Button.class);
        confirmCategoryMenuBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirmCategoryListener();
            }
        });
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.lesson_draw_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        // The search view is found by the id search. It is never stored in the fragment, so
        // searchBtn is the only reference unbind has to it.
        view = Utils.findRequiredView(source, R.id.search, "method 'searchListener'");
        searchBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchListener();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LessonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first means a failure below still leaves the instance marked as
        // unbound.
        this.target = null;

        target.mRefreshLayout = null;
        target.mLessonListView = null;
        // mLessonSortBtn is cleared here. The same view's listener is removed further down through
        // lessonSortBtn.
        target.mLessonSortBtn = null;
        target.mLessonSortToggle = null;
        target.mLessonSortIcon = null;
        target.mCategoryMenuBtn = null;
        target.mCategoryCancelBtn = null;
        target.mCategoryConfirmBtn = null;
        target.mDrawerLayout = null;

        // Detaching the listeners removes the views' references to the anonymous listeners, which
        // capture the fragment.
        lessonSortBtn.setOnClickListener(null);
        lessonSortBtn = null;
        categoryMenuBtn.setOnClickListener(null);
        categoryMenuBtn = null;
        cancelCategoryMenuBtn.setOnClickListener(null);
        cancelCategoryMenuBtn = null;
        confirmCategoryMenuBtn.setOnClickListener(null);
        confirmCategoryMenuBtn = null;
        searchBtn.setOnClickListener(null);
        searchBtn = null;
    }
}
