/*
 * Binds a lesson comment item. The root is a ConstraintLayout holding a publish time, the comment
 * text, a round avatar view, a user info LinearLayout, the user name and a rating bar from an
 * imported library. inflate reads item_lesson_comment and passes the root to bind, which looks up
 * the six children in a fixed order. bind builds the binding with all of them or throws naming the
 * first absent id. The constructor is private and only bind calls it, so every field of an
 * instance refers to a view that was found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;
import com.android.gxela.ui.widget.CircleImageView;

import per.wsj.library.AndRatingBar;

public final class ItemLessonCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentPublishTimeTv;

  @NonNull
  public final TextView commentTv;

  /**
   * Typed as the custom CircleImageView, so the view under user_avatar must be that class, or a
   * subclass, for bind's cast to succeed.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userNameTv;

  /**
   * Typed as AndRatingBar from the imported library, so a layout using the platform RatingBar
   * under user_score fails bind's cast.
   */
  @NonNull
  public final AndRatingBar userScore;

  private ItemLessonCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentPublishTimeTv, @NonNull TextView commentTv,
      @NonNull CircleImageView userAvatar, @NonNull LinearLayout userInfoLayout,
      @NonNull TextView userNameTv, @NonNull AndRatingBar userScore) {
    this.rootView = rootView;
    this.commentPublishTimeTv = commentPublishTimeTv;
    this.commentTv = commentTv;
    this.userAvatar = userAvatar;
    this.userInfoLayout = userInfoLayout;
    this.userNameTv = userNameTv;
    this.userScore = userScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lesson_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run publish time, comment, avatar, info layout, name, then score. With user_avatar
    // and user_score both absent, the exception names user_avatar, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.comment_publish_time_tv;
      TextView commentPublishTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentPublishTimeTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_score;
      AndRatingBar userScore = (AndRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (userScore == null) {
        break missingId;
      }

      return new ItemLessonCommentBinding((ConstraintLayout) rootView, commentPublishTimeTv,
          commentTv, userAvatar, userInfoLayout, userNameTv, userScore);
    }
    // getResourceName gives the full package:type/entry form, so the message carries the layout id
    // name rather than just its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
