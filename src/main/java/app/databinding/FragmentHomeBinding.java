/*
 * Gives typed access to the ten named children of an inflated fragment_home tree, so callers do
 * not repeat id lookups. Callers either use inflate, which inflates the layout and passes the root
 * to bind, or call bind on a root they already hold. bind resolves the ids in a fixed order and
 * builds the binding through the private constructor only once all of them are found. On the first
 * id it cannot find, it throws. The returned object only reads views; it changes none of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.gxela.R;
import com.android.tqw.banner.library.ScrollBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.fragment_home. Six children are included layouts wrapped in their
 * own binding classes; the rest are plain views. Every field is set once in the constructor and
 * never reassigned.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to LinearLayout, so a layout with another root type fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutExcellentLessonBinding excellentLessonLayout;

  @NonNull
  public final LayoutHomeActionBarBinding homeActionBar;

  @NonNull
  public final RecyclerView itemGridList;

  @NonNull
  public final LoadMoreBinding loadMoreLayout;

  @NonNull
  public final ScrollBanner loopBanner;

  @NonNull
  public final ScrollBanner middleBanner;

  @NonNull
  public final LayoutHomeNewsBinding newsLayout;

  @NonNull
  public final LayoutHomeNoticeBinding noticeLayout;

  @NonNull
  public final NestedScrollView scrollBar;

  @NonNull
  public final LayoutHomeLessonTopicsBinding topicsLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutExcellentLessonBinding excellentLessonLayout,
      @NonNull LayoutHomeActionBarBinding homeActionBar, @NonNull RecyclerView itemGridList,
      @NonNull LoadMoreBinding loadMoreLayout, @NonNull ScrollBanner loopBanner,
      @NonNull ScrollBanner middleBanner, @NonNull LayoutHomeNewsBinding newsLayout,
      @NonNull LayoutHomeNoticeBinding noticeLayout, @NonNull NestedScrollView scrollBar,
      @NonNull LayoutHomeLessonTopicsBinding topicsLayout) {
    this.rootView = rootView;
    this.excellentLessonLayout = excellentLessonLayout;
    this.homeActionBar = homeActionBar;
    this.itemGridList = itemGridList;
    this.loadMoreLayout = loadMoreLayout;
    this.loopBanner = loopBanner;
    this.middleBanner = middleBanner;
    this.newsLayout = newsLayout;
    this.noticeLayout = noticeLayout;
    this.scrollBar = scrollBar;
    this.topicsLayout = topicsLayout;
  }

  /**
   * Returns the same LinearLayout that bind received, the view a caller places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no params from a container, and the caller
   * must add the root somewhere itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only supplies layout params for the root, and
    // attaching is a separate addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent or addView throws; the one-argument inflate
    // passes false, so its null parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.excellent_lesson_layout;
      // findChildViewById searches the views under rootView. A match for an included layout is
      // passed whole to that layout's binding class, and only its presence is checked here.
      View excellentLessonLayout = ViewBindings.findChildViewById(rootView, id);
      if (excellentLessonLayout == null) {
        break missingId;
      }
      LayoutExcellentLessonBinding binding_excellentLessonLayout = LayoutExcellentLessonBinding.bind(excellentLessonLayout);

      id = R.id.home_action_bar;
      View homeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeActionBar == null) {
        break missingId;
      }
      LayoutHomeActionBarBinding binding_homeActionBar = LayoutHomeActionBarBinding.bind(homeActionBar);

      id = R.id.item_grid_list;
      // The cast means a view with this id but of another type fails with ClassCastException, not
      // with the missing-view message.
      RecyclerView itemGridList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemGridList == null) {
        break missingId;
      }

      id = R.id.load_more_layout;
      View loadMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLayout == null) {
        break missingId;
      }
      LoadMoreBinding binding_loadMoreLayout = LoadMoreBinding.bind(loadMoreLayout);

      id = R.id.loop_banner;
      // loopBanner and middleBanner share the ScrollBanner type but are separate views found by
      // separate ids.
      ScrollBanner loopBanner = (ScrollBanner) ViewBindings.findChildViewById(rootView, id);
      if (loopBanner == null) {
        break missingId;
      }

      id = R.id.middle_banner;
      ScrollBanner middleBanner = (ScrollBanner) ViewBindings.findChildViewById(rootView, id);
      if (middleBanner == null) {
        break missingId;
      }

      id = R.id.news_layout;
      View newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }
      LayoutHomeNewsBinding binding_newsLayout = LayoutHomeNewsBinding.bind(newsLayout);

      id = R.id.notice_layout;
      View noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }
      LayoutHomeNoticeBinding binding_noticeLayout = LayoutHomeNoticeBinding.bind(noticeLayout);

      id = R.id.scroll_bar;
      NestedScrollView scrollBar = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.topics_layout;
      View topicsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicsLayout == null) {
        break missingId;
      }
      LayoutHomeLessonTopicsBinding binding_topicsLayout = LayoutHomeLessonTopicsBinding.bind(topicsLayout);

      // Reached only when all ten lookups succeeded.
      return new FragmentHomeBinding((LinearLayout) rootView, binding_excellentLessonLayout,
          binding_homeActionBar, itemGridList, binding_loadMoreLayout, loopBanner, middleBanner,
          binding_newsLayout, binding_noticeLayout, scrollBar, binding_topicsLayout);
    }
    // Only the first absent id is reported. If item_grid_list and loop_banner were both missing,
    // the message names item_grid_list and loop_banner is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
