/*
 * Pairs each lesson list sort order with the number sent to the server and with a display label.
 * The label is looked up from the application context each time it is asked for.
 */
package com.android.gxela.define;

import androidx.annotation.StringRes;

import com.android.gxela.GxelaApplication;
import com.android.gxela.R;

/**
 * The lesson list's sort orders; getSortType is the value the server takes as
 * ReqLessonListParams.sort.
 */
public enum LessonListSort {
    NEWEST(1, R.string.sort_newest),
    MOST_POPULAR(2, R.string.sort_most_popular),
    MOST_PRAISED(3, R.string.sort_most_praised);

    private final int sortType;
    @StringRes
    private final int descRes;

    LessonListSort(int sortType, @StringRes int descRes) {
        this.sortType = sortType;
        this.descRes = descRes;
    }

    public int getSortType() {
        return sortType;
    }

    public CharSequence getSortDesc() {
        // Reads through GxelaApplication.appContext on every call, so that field must be set
        // before any label is requested.
        return GxelaApplication.appContext.getText(descRes);
    }
}
