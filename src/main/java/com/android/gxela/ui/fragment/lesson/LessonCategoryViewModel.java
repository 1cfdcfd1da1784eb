/*
 * Holds the last category response so LessonCategoryMenuFragment can refill its lists after view
 * recreation.
 */
package com.android.gxela.ui.fragment.lesson;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.gxela.data.model.net.RespLessonCategory;

public class LessonCategoryViewModel extends ViewModel {
    public MutableLiveData<RespLessonCategory> categoryLiveData = new MutableLiveData<>();
}
