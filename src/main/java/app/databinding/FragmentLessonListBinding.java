/*
 * Binds fragment_lesson_list: a LinearLayout root holding a drawer, a refreshable list, sort
 * controls, a search area and the buttons of a category menu. inflate inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up all ten children in
 * order and passes them to the private constructor. On the first absent id it stops and throws, so
 * a partly filled binding is never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.gxela.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLessonListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must have that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelCategoryMenuBtn;

  @NonNull
  public final AppCompatImageButton categoryMenuBtn;

  @NonNull
  public final AppCompatButton confirmCategoryMenuBtn;

  @NonNull
  public final DrawerLayout lessonDrawLayout;

  @NonNull
  public final RecyclerView lessonList;

  /**
   * A LinearLayout rather than a button class, so click handling attaches to the whole container.
   */
  @NonNull
  public final LinearLayout lessonSortBtn;

  @NonNull
  public final AppCompatImageView lessonSortBtnIcon;

  /**
   * Stored as found; no checked state is read or set here.
   */
  @NonNull
  public final AppCompatToggleButton lessonSortToggle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Found under R.id.search, not under an id matching the field name, so renaming the layout id
   * must change that lookup.
   */
  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Private; bind is the only caller and has already checked that each argument was found.
   */
  private FragmentLessonListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelCategoryMenuBtn,
      @NonNull AppCompatImageButton categoryMenuBtn,
      @NonNull AppCompatButton confirmCategoryMenuBtn, @NonNull DrawerLayout lessonDrawLayout,
      @NonNull RecyclerView lessonList, @NonNull LinearLayout lessonSortBtn,
      @NonNull AppCompatImageView lessonSortBtnIcon,
      @NonNull AppCompatToggleButton lessonSortToggle, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.cancelCategoryMenuBtn = cancelCategoryMenuBtn;
    this.categoryMenuBtn = categoryMenuBtn;
    this.confirmCategoryMenuBtn = confirmCategoryMenuBtn;
    this.lessonDrawLayout = lessonDrawLayout;
    this.lessonList = lessonList;
    this.lessonSortBtn = lessonSortBtn;
    this.lessonSortBtnIcon = lessonSortBtnIcon;
    this.lessonSortToggle = lessonSortToggle;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached and then calling addView gives the same tree as attaching during
   * inflation, but it needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here.
    View root = inflater.inflate(R.layout.fragment_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Exiting this labelled block by break skips the return and leads to the throw. Leaving it any
    // other way means the binding was built.
    missingId: {
      id = R.id.cancel_category_menu_btn;
      // A view with this id but of another class fails at the cast, not at the null check.
      AppCompatButton cancelCategoryMenuBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelCategoryMenuBtn == null) {
        break missingId;
      }

      id = R.id.category_menu_btn;
      AppCompatImageButton categoryMenuBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (categoryMenuBtn == null) {
        break missingId;
      }

      id = R.id.confirm_category_menu_btn;
      AppCompatButton confirmCategoryMenuBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmCategoryMenuBtn == null) {
        break missingId;
      }

      id = R.id.lesson_draw_layout;
      // The drawer is found like any other child; bind does not check where it sits relative to
      // the views found after it.
      DrawerLayout lessonDrawLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (lessonDrawLayout == null) {
        break missingId;
      }

      id = R.id.lesson_list;
      RecyclerView lessonList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lessonList == null) {
        break missingId;
      }

      id = R.id.lesson_sort_btn;
      LinearLayout lessonSortBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lessonSortBtn == null) {
        break missingId;
      }

      id = R.id.lesson_sort_btn_icon;
      AppCompatImageView lessonSortBtnIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lessonSortBtnIcon == null) {
        break missingId;
      }

      id = R.id.lesson_sort_toggle;
      AppCompatToggleButton lessonSortToggle = (AppCompatToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (lessonSortToggle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups broke out.
      return new FragmentLessonListBinding((LinearLayout) rootView, cancelCategoryMenuBtn,
          categoryMenuBtn, confirmCategoryMenuBtn, lessonDrawLayout, lessonList, lessonSortBtn,
          lessonSortBtnIcon, lessonSortToggle, refreshLayout, searchLayout);
    }
    // Only the first gap is reported: with lesson_list and search both absent, the message names
    // lesson_list and search is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
