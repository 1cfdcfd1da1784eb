/*
 * Holds the latest first-page lesson response. postLessonList uses postValue, so it can be called
 * from any thread and is delivered later on the main thread.
 */
package com.android.gxela.ui.fragment.lesson;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.gxela.data.model.net.RespLessonList;

public class LessonViewModel extends ViewModel {

    public MutableLiveData<RespLessonList> lessonList = new MutableLiveData<>();

    public void postLessonList(RespLessonList respLessonList) {
        lessonList.postValue(respLessonList);
    }
}
