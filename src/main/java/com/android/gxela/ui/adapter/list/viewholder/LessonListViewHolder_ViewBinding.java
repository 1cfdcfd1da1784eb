/*
 * Fills LessonListViewHolder's eight fields from views under the item's root view: cover,
 * duration, title, teacher, learner count, rating, and a progress label with its icon. All lookups
 * are required and typed, so the item layout must contain every id with a matching view class, or
 * construction throws IllegalStateException. unbind nulls the eight fields and drops the holder
 * reference. It may run only once.
 */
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

public class LessonListViewHolder_ViewBinding implements Unbinder {
    private LessonListViewHolder viewHolder;

    @UiThread
    public LessonListViewHolder_ViewBinding(LessonListViewHolder viewHolder, View rootView) {
        this.viewHolder = viewHolder;

        // Field names and layout ids differ here and below (cover reads lesson_img, and the
        // studyProgress fields read study_process ids). Renaming either side must keep the pair
        // in step.
        viewHolder.cover = Utils.findRequiredViewAsType(rootView, R.id.lesson_img, "field 'cover'", AppCompatImageView.class);
        // Each TextView lookup here throws if its id is missing, even when the row would hide that
        // text.
        viewHolder.duration = Utils.findRequiredViewAsType(rootView, R.id.lesson_duration_tv, "field 'duration'", TextView.class);
        viewHolder.title = Utils.findRequiredViewAsType(rootView, R.id.lesson_title_tv, "field 'title'", TextView.class);
        viewHolder.teacher = Utils.findRequiredViewAsType(rootView, R.id.lesson_teacher_tv, "field 'teacher'", TextView.class);
        viewHolder.learningCount = Utils.findRequiredViewAsType(rootView, R.id.learning_count_tv, "field 'learningCount'", TextView.class);
        // Must be the AndRatingBar class from per.wsj.library to pass the type check.
        viewHolder.ratingBar = Utils.findRequiredViewAsType(rootView, R.id.lesson_score, "field 'ratingBar'", AndRatingBar.class);
        viewHolder.studyProgress = Utils.findRequiredViewAsType(rootView, R.id.study_process_tv, "field 'studyProgress'", TextView.class);
        // The icon must be an AppCompatImageView, matching the field's declared type.
        viewHolder.studyProgressIcon = Utils.findRequiredViewAsType(rootView, R.id.study_process_icon, "field 'studyProgressIcon'", AppCompatImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LessonListViewHolder target = this.viewHolder;
        if (target == null) {
            // Null means unbind already ran. Throwing stops a double clear.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        // Dropping each reference lets the holder stop pointing at row views.
        target.cover = null;
        target.duration = null;
        target.title = null;
        target.teacher = null;
        target.learningCount = null;
        target.ratingBar = null;
        target.studyProgress = null;
        target.studyProgressIcon = null;
    }
}
