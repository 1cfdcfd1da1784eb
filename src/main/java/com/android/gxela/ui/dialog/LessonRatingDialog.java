/*
 * Shows a rating bar inside the base dialog frame; newInstance wires the confirm listener, which
 * can call getRating before the base dialog dismisses.
 */
package com.android.gxela.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.gxela.R;

import per.wsj.library.AndRatingBar;

public class LessonRatingDialog extends BaseDialog {

    protected AndRatingBar ratingBar;

    public static LessonRatingDialog newInstance(OnActionListener listener) {
        LessonRatingDialog dialog = new LessonRatingDialog();
        dialog.confirmListener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lesson_rating;
    }

    /**
     * Valid only after onViewCreated has set ratingBar.
     */
    public float getRating() {
        return ratingBar.getRating();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Found inside the content frame that holds dialog_lesson_rating.
        ratingBar = binding.contentFrame.findViewById(R.id.rating_bar);
    }
}
