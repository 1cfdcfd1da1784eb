/*
 * Wraps the lesson detail screen's inflated view tree in typed, non-null references. inflate
 * builds the tree from the layout and hands it to bind. bind looks up each required child by id in
 * a fixed order, wraps the seven included layouts in their own binding objects and passes
 * everything to the private constructor. The first missing id stops the lookup and throws, so any
 * binding bind returns holds every view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.gxela.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_lesson_detail. Seven children are included layouts wrapped in
 * their own binding classes. drawerLayout is the related-lesson drawer laid over the page, not the
 * root.
 */
public final class ActivityLessonDetailBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts whatever root it is given to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutLessonDetailBriefBinding briefLayout;

  @NonNull
  public final LayoutLessonDetailCommentBinding commentLayout;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutLessonDetailIntroductionBinding infoLayout;

  @NonNull
  public final View learnDivider;

  @NonNull
  public final LayoutLessonDetailLessonStatusBinding learnLayout;

  /**
   * The video player; bind casts the view found under player_view to this class, so a view of any
   * other type there throws a ClassCastException.
   */
  @NonNull
  public final SuperPlayerView playerView;

  @NonNull
  public final LessonScoreBinding ratingLayout;

  @NonNull
  public final View relatedLessonsDivider;

  @NonNull
  public final RelatedLessonsBinding relatedLessonsLayout;

  @NonNull
  public final View teachersDivider;

  @NonNull
  public final TeacherListBinding teachersLayout;

  /**
   * Private so that instances only come from bind, which has already found every argument.
   */
  private ActivityLessonDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutLessonDetailBriefBinding briefLayout,
      @NonNull LayoutLessonDetailCommentBinding commentLayout,
      @NonNull AppCompatImageView coverImage, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutLessonDetailIntroductionBinding infoLayout, @NonNull View learnDivider,
      @NonNull LayoutLessonDetailLessonStatusBinding learnLayout,
      @NonNull SuperPlayerView playerView, @NonNull LessonScoreBinding ratingLayout,
      @NonNull View relatedLessonsDivider, @NonNull RelatedLessonsBinding relatedLessonsLayout,
      @NonNull View teachersDivider, @NonNull TeacherListBinding teachersLayout) {
    this.rootView = rootView;
    this.briefLayout = briefLayout;
    this.commentLayout = commentLayout;
    this.coverImage = coverImage;
    this.drawerLayout = drawerLayout;
    this.infoLayout = infoLayout;
    this.learnDivider = learnDivider;
    this.learnLayout = learnLayout;
    this.playerView = playerView;
    this.ratingLayout = ratingLayout;
    this.relatedLessonsDivider = relatedLessonsDivider;
    this.relatedLessonsLayout = relatedLessonsLayout;
    this.teachersDivider = teachersDivider;
    this.teachersLayout = teachersLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the caller must add the root itself.
   */
  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent without
    // adding the view, so the root is attached at most once, in the step below.
    View root = inflater.inflate(R.layout.activity_lesson_detail, parent, false);
    // Requires a non-null parent when attachToParent is true; with null, addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Every break leaves this block and falls through to the throw below; only a complete lookup
    // returns from inside it.
    missingId: {
      id = R.id.brief_layout;
      View briefLayout = ViewBindings.findChildViewById(rootView, id);
      if (briefLayout == null) {
        break missingId;
      }
      // Included layouts are found as plain views and then handed to their own binding class,
      // which becomes a typed field of this one.
      LayoutLessonDetailBriefBinding binding_briefLayout = LayoutLessonDetailBriefBinding.bind(briefLayout);

      id = R.id.comment_layout;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      LayoutLessonDetailCommentBinding binding_commentLayout = LayoutLessonDetailCommentBinding.bind(commentLayout);

      id = R.id.cover_image;
      // A view of another type under cover_image makes this cast throw a ClassCastException. A
      // null result passes the cast and is caught by the check below.
      AppCompatImageView coverImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      LayoutLessonDetailIntroductionBinding binding_infoLayout = LayoutLessonDetailIntroductionBinding.bind(infoLayout);

      id = R.id.learn_divider;
      View learnDivider = ViewBindings.findChildViewById(rootView, id);
      if (learnDivider == null) {
        break missingId;
      }

      id = R.id.learn_layout;
      View learnLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnLayout == null) {
        break missingId;
      }
      LayoutLessonDetailLessonStatusBinding binding_learnLayout = LayoutLessonDetailLessonStatusBinding.bind(learnLayout);

      id = R.id.player_view;
      SuperPlayerView playerView = (SuperPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      View ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }
      LessonScoreBinding binding_ratingLayout = LessonScoreBinding.bind(ratingLayout);

      id = R.id.related_lessons_divider;
      View relatedLessonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (relatedLessonsDivider == null) {
        break missingId;
      }

      id = R.id.related_lessons_layout;
      View relatedLessonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedLessonsLayout == null) {
        break missingId;
      }
      RelatedLessonsBinding binding_relatedLessonsLayout = RelatedLessonsBinding.bind(relatedLessonsLayout);

      id = R.id.teachers_divider;
      View teachersDivider = ViewBindings.findChildViewById(rootView, id);
      if (teachersDivider == null) {
        break missingId;
      }

      id = R.id.teachers_layout;
      View teachersLayout = ViewBindings.findChildViewById(rootView, id);
      if (teachersLayout == null) {
        break missingId;
      }
      TeacherListBinding binding_teachersLayout = TeacherListBinding.bind(teachersLayout);

      // Reached only when all thirteen lookups succeeded. The root cast requires the layout's top
      // view to be a FrameLayout.
      return new ActivityLessonDetailBinding((FrameLayout) rootView, binding_briefLayout,
          binding_commentLayout, coverImage, drawerLayout, binding_infoLayout, learnDivider,
          binding_learnLayout, playerView, binding_ratingLayout, relatedLessonsDivider,
          binding_relatedLessonsLayout, teachersDivider, binding_teachersLayout);
    }
    // getResourceName turns the id into its full name, such as com.android.gxela:id/cover_image,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
