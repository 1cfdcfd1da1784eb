/*
 * Binds the item_home_news layout to typed fields for a divider, a cover image, a title, a type
 * tag and a publish time. Both inflate overloads route to bind, which checks the five children in
 * a fixed order and then calls the private constructor with the ConstraintLayout root. If any
 * child is missing, bind throws a NullPointerException naming it, so callers either get every view
 * or no binding at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.gxela.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HomeNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View because bind applies no cast to it, so any view type under item_divider
   * is accepted.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final AppCompatImageView newsCover;

  @NonNull
  public final TextView newsTitleTv;

  @NonNull
  public final TextView newsTypeTag;

  @NonNull
  public final TextView publishTimeTv;

  private HomeNewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View itemDivider,
      @NonNull AppCompatImageView newsCover, @NonNull TextView newsTitleTv,
      @NonNull TextView newsTypeTag, @NonNull TextView publishTimeTv) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.newsCover = newsCover;
    this.newsTitleTv = newsTitleTv;
    this.newsTypeTag = newsTypeTag;
    this.publishTimeTv = publishTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachToRoot stays false. Attaching happens
    // below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewsItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.news_cover;
      AppCompatImageView newsCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (newsCover == null) {
        break missingId;
      }

      id = R.id.news_title_tv;
      TextView newsTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsTitleTv == null) {
        break missingId;
      }

      id = R.id.news_type_tag;
      TextView newsTypeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsTypeTag == null) {
        break missingId;
      }

      id = R.id.publish_time_tv;
      TextView publishTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishTimeTv == null) {
        break missingId;
      }

      return new HomeNewsItemBinding((ConstraintLayout) rootView, itemDivider, newsCover, newsTitleTv,
          newsTypeTag, publishTimeTv);
    }
    // id is the lookup that broke out of the block. With news_cover and publish_time_tv both
    // absent, news_cover is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
