/*
 * Binds lessons into item_lesson_list rows with cover, duration, title, teacher, learner count, an
 * optional rating and an optional study progress line. Implementing LoadMoreModule enables the
 * base adapter's load-more support. refreshLearnState pushes a lesson's updated learn status and
 * progress into every matching row and then rebinds all rows.
 */
package com.android.gxela.ui.adapter.list;

import android.content.Context;
import android.view.View;

import androidx.annotation.MainThread;

import com.android.gxela.R;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.ui.adapter.list.viewholder.LessonListViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LessonListAdapter extends BaseQuickAdapter<LessonModel, LessonListViewHolder> implements LoadMoreModule {

    public LessonListAdapter() {
        super(R.layout.item_lesson_list, new ArrayList<>());
    }

    /**
     * Only the two learning fields are copied; every other field of dest stays as it was.
     */
    private static void copyLearnState(LessonModel src, LessonModel dest) {
        dest.learnStatus = src.learnStatus;
        dest.learnedProgress = src.learnedProgress;
    }

    /**
     * Lessons match on lessonId alone, so two separate model objects for the same lesson count as
     * the same.
     */
    private static boolean isSameLesson(LessonModel lessonModel1, LessonModel lessonModel2) {
        return lessonModel2.lessonId == lessonModel1.lessonId;
    }

    // refresh learning status of same lessons
    @MainThread
    public void refreshLearnState(LessonModel model) {
        // Every entry with the given lessonId is updated, so a lesson listed more than once stays
        // in sync across its rows.
        getData().stream().filter(m -> isSameLesson(model, m))
                .distinct()
                .forEach(m -> copyLearnState(model, m));
        // notifyDataSetChanged rebinds every row, which is why the method must run on the main
        // thread.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(LessonListViewHolder holder, LessonModel model) {
        Picasso.get().load(model.coverUrl)
                .placeholder(R.drawable.default_img)
                .fit()
                .into(holder.cover);
        holder.duration.setText(model.lessonTime);
        holder.title.setText(model.title);
        holder.teacher.setText(model.teacherString);
        holder.learningCount.setText(model.learnedCountString);

        if (model.star > 0) {
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.ratingBar.setRating(model.star);
        } else {
            holder.ratingBar.setVisibility(View.GONE);
        }
        // show learning status
        if (model.learnable == 0) {
            if (model.learnStatus == 1) {
                holder.studyProgress.setVisibility(View.VISIBLE);
                final Context context = holder.studyProgress.getContext();
                // The study_progress string resource is formatted with learnedProgress as its
                // argument.
                holder.studyProgress.setText(context.getString(R.string.study_progress, model.learnedProgress));
            } else {
                holder.studyProgress.setVisibility(View.GONE);
            }
        } else {
            holder.studyProgress.setVisibility(View.GONE);
        }
    }

}
