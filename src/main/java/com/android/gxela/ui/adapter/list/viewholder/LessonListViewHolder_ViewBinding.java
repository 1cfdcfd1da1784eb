package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.gxela.R;

import per.wsj.library.AndRatingBar;

/**
 * Binds eight views of a lesson list item. None has a listener, so unbind only nulls fields.
 */
public class LessonListViewHolder_ViewBinding implements Unbinder {
    private LessonListViewHolder viewHolder;

    @UiThread
    public LessonListViewHolder_ViewBinding(LessonListViewHolder viewHolder, View rootView) {
        this.viewHolder = viewHolder;

        // Field names and layout ids differ here and below (lessonCover reads lesson_img, and the
        // studyProgress fields read study_process ids). Renaming either side must keep the pair in
        // step.
        viewHolder.lessonCover = Utils.findRequiredViewAsType(rootView, R.id.lesson_img, "field 'lessonCover'", AppCompatImageView.class);
        viewHolder.lessonDuration = Utils.findRequiredViewAsType(rootView, R.id.lesson_duration_tv, "field 'lessonDuration'", TextView.class);
        viewHolder.lessonTitle = Utils.findRequiredViewAsType(rootView, R.id.lesson_title_tv, "field 'lessonTitle'", TextView.class);
        viewHolder.lessonTeacher = Utils.findRequiredViewAsType(rootView, R.id.lesson_teacher_tv, "field 'lessonTeacher'", TextView.class);
        viewHolder.learningCount = Utils.findRequiredViewAsType(rootView, R.id.learning_count_tv, "field 'learningCount'", TextView.class);
        viewHolder.lessonScore = Utils.findRequiredViewAsType(rootView, R.id.lesson_score, "field 'lessonScore'", AndRatingBar.class);
        viewHolder.studyProgressTv = Utils.findRequiredViewAsType(rootView, R.id.study_process_tv, "field 'studyProgressTv'", TextView.class);
        viewHolder.studyProgressIcon = Utils.findRequiredViewAsType(rootView, R.id.study_process_icon, "field 'studyProgressIcon'", AppCompatImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A repeat unbind finds the holder null and throws IllegalStateException.
        LessonListViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        target.lessonCover = null;
        target.lessonDuration = null;
        target.lessonTitle = null;
        target.lessonTeacher = null;
        target.learningCount = null;
        target.lessonScore = null;
        target.studyProgressTv = null;
        target.studyProgressIcon = null;
    }
}
