/*
 * Binds LessonDetailActivity's lesson page to its layout. The constructor resolves each required
 * view id under source into the activity's fields and attaches click listeners for five buttons
 * that forward to the activity's handlers. Three of those buttons (select lesson, praise and
 * rating) are also stored in activity fields; the comment and related-lesson buttons are only
 * clickable. Every listener-bearing view is also kept in this object's own fields, so unbind() can
 * detach the listeners after nulling every activity field. unbind() works once per instance and
 * throws if called again.
 */
package com.android.gxela.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.gxela.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

import per.wsj.library.AndRatingBar;

public class LessonDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared first in unbind(), which is
   * how a second unbind() is detected.
   */
  private LessonDetailActivity target;

  /**
   * These views hold the click targets so unbind() can remove their listeners, including the two
   * buttons the activity never stores.
   */
  private View selectLessonBtn;

  private View praiseBtn;

  private View ratingBtn;

  private View commentBtn;

  private View allRelatedLessonBtn;

  @UiThread
  public LessonDetailActivity_ViewBinding(LessonDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessonDetailActivity_ViewBinding(final LessonDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing
    // under source, and the AsType form also throws if the view has a different class.
    target.mLessonCover = Utils.findRequiredViewAsType(source, R.id.lesson_cover, "field 'mLessonCover'", AppCompatImageView.class);
    target.mVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayerView'", SuperPlayerView.class);
    target.mLessonStatusLayout = Utils.findRequiredViewAsType(source, R.id.lesson_status_layout, "field 'mLessonStatusLayout'", ViewGroup.class);
    // Dividers are bound as plain View, with no type check.
    target.mLessonStatusDivider = Utils.findRequiredView(source, R.id.layout_lesson_status_divider, "field 'mLessonStatusDivider'");
    target.studyStatusTv = Utils.findRequiredViewAsType(source, R.id.study_status_tv, "field 'studyStatusTv'", TextView.class);
    View view;
    // The field and the listener share one lookup. The field gets the view as plain View, and the
    // handler receives the clicked view.
    view = Utils.findRequiredView(source, R.id.select_lesson_btn, "field 'mSelectLessonBtn' and method 'selectLessonClickListener'");
    target.mSelectLessonBtn = view;
    selectLessonBtn = view;
    // A debouncing listener drops repeated clicks that come in quick succession instead of
    // forwarding each one to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectLessonClickListener(v);
      }
    });
    target.mLessonTitleTv = Utils.findRequiredViewAsType(source, R.id.lesson_title_tv, "field 'mLessonTitleTv'", TextView.class);
    target.mLessonTagsTv = Utils.findRequiredViewAsType(source, R.id.lesson_tags_tv, "field 'mLessonTagsTv'", TextView.class);
    target.mLessonIntroTv = Utils.findRequiredViewAsType(source, R.id.lesson_intro_tv, "field 'mLessonIntroTv'", TextView.class);
    target.mLearningCountTv = Utils.findRequiredViewAsType(source, R.id.learning_count_tv, "field 'mLearningCountTv'", TextView.class);
    target.mPublishDateTv = Utils.findRequiredViewAsType(source, R.id.publish_date_tv, "field 'mPublishDateTv'", TextView.class);
    target.mScoreBar = Utils.findRequiredViewAsType(source, R.id.lesson_score, "field 'mScoreBar'", AndRatingBar.class);
    target.mScorePersonCountTv = Utils.findRequiredViewAsType(source, R.id.score_person_count_tv, "field 'mScorePersonCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.praise_btn, "field 'mPraiseBtn' and method 'praiseClickListener'");
    // The looked-up view is cast separately to AppCompatImageButton for the field, which throws if
    // it is another type; the listener is attached to the uncast view.
    target.mPraiseBtn = Utils.castView(view, R.id.praise_btn, "field 'mPraiseBtn'", AppCompatImageButton.class);
    praiseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.praiseClickListener(v);
      }
    });
    target.mPraisePersonCountTv = Utils.findRequiredViewAsType(source, R.id.praise_person_count_tv, "field 'mPraisePersonCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rating_btn, "field 'mRatingBtn' and method 'ratingBtnClickListener'");
    target.mRatingBtn = view;
    ratingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ratingBtnClickListener(v);
      }
    });
    target.mRelatedLessonLayout = Utils.findRequiredViewAsType(source, R.id.related_lesson_layout, "field 'mRelatedLessonLayout'", ViewGroup.class);
    target.mRelatedLessonTitle = Utils.findRequiredViewAsType(source, R.id.related_lesson_title, "field 'mRelatedLessonTitle'", TextView.class);
    target.mRelatedLessonList = Utils.findRequiredViewAsType(source, R.id.related_lesson_list, "field 'mRelatedLessonList'", RecyclerView.class);
    target.mRelatedLessonsDivider = Utils.findRequiredView(source, R.id.related_lessons_divider, "field 'mRelatedLessonsDivider'");
    target.mAllRelatedLessonDrawer = Utils.findRequiredViewAsType(source, R.id.all_related_lesson_drawer, "field 'mAllRelatedLessonDrawer'", DrawerLayout.class);
    target.mIntroContentTv = Utils.findRequiredViewAsType(source, R.id.lesson_intro_content_tv, "field 'mIntroContentTv'", TextView.class);
    target.mTeacherLayoutDivider = Utils.findRequiredView(source, R.id.teacher_list_layout_dividver, "field 'mTeacherLayoutDivider'");
    target.mTeacherLayout = Utils.findRequiredViewAsType(source, R.id.teacher_layout, "field 'mTeacherLayout'", ViewGroup.class);
    target.mTeacherList = Utils.findRequiredViewAsType(source, R.id.teacher_list, "field 'mTeacherList'", RecyclerView.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", ViewGroup.class);
    target.mCommentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mCommentList'", RecyclerView.class);
    target.mNoCommentTv = Utils.findRequiredViewAsType(source, R.id.no_comment_list, "field 'mNoCommentTv'", TextView.class);
    // The comment button is only clickable; no activity field keeps it.
    view = Utils.findRequiredView(source, R.id.comment_btn, "method 'commentBtnClickListener'");
    commentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentBtnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_related_lesson_btn, "method 'allRelatedLessonListener'");
    allRelatedLessonBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers here, this one takes no view argument.
        target.allRelatedLessonListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonDetailActivity target = this.target;
    // target is cleared before anything else, so a repeat call fails fast instead of touching
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops the activity's references to the bound views.
    target.mLessonCover = null;
    target.mVideoPlayerView = null;
    target.mLessonStatusLayout = null;
    target.mLessonStatusDivider = null;
    target.studyStatusTv = null;
    target.mSelectLessonBtn = null;
    target.mLessonTitleTv = null;
    target.mLessonTagsTv = null;
    target.mLessonIntroTv = null;
    target.mLearningCountTv = null;
    target.mPublishDateTv = null;
    target.mScoreBar = null;
    target.mScorePersonCountTv = null;
    target.mPraiseBtn = null;
    target.mPraisePersonCountTv = null;
    target.mRatingBtn = null;
    target.mRelatedLessonLayout = null;
    target.mRelatedLessonTitle = null;
    target.mRelatedLessonList = null;
    target.mRelatedLessonsDivider = null;
    target.mAllRelatedLessonDrawer = null;
    target.mIntroContentTv = null;
    target.mTeacherLayoutDivider = null;
    target.mTeacherLayout = null;
    target.mTeacherList = null;
    target.mCommentLayout = null;
    target.mCommentList = null;
    target.mNoCommentTv = null;

    // Listeners are detached from the views kept here because each anonymous listener holds a
    // reference to target.
    selectLessonBtn.setOnClickListener(null);
    selectLessonBtn = null;
    praiseBtn.setOnClickListener(null);
    praiseBtn = null;
    ratingBtn.setOnClickListener(null);
    ratingBtn = null;
    commentBtn.setOnClickListener(null);
    commentBtn = null;
    allRelatedLessonBtn.setOnClickListener(null);
    allRelatedLessonBtn = null;
  }
}
