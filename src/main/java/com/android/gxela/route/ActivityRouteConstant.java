/*
 * Maps route names to activity class names, plus an optional Parcelable handed to the started
 * activity; RouteNavigator looks a constant up by name and starts the named class. HOME, COURSE
 * and MINE all open the same main activity and differ only in their MainPageIndexParams index 0, 1
 * and 2.
 */
package com.android.gxela.route;

import android.os.Parcelable;

import com.android.gxela.data.route.MainPageIndexParams;

public enum ActivityRouteConstant {
    HOME(
            "Home",
            "com.android.gxela.ui.activity.MainActivity",
            new MainPageIndexParams(0)
    ),
    // 课程
    COURSE(
            "Lesson",
            "com.android.gxela.ui.activity.MainActivity",
            new MainPageIndexParams(1)
    ),
    MINE(
            "Mine",
            "com.android.gxela.ui.activity.MainActivity",
            new MainPageIndexParams(2)
    ),
    SEARCH(
            "Search",
            "com.android.gxela.ui.activity.SearchActivity"
    ),
    LESSON_DETAIL(
            "LessonDetail",
            "com.android.gxela.ui.activity.LessonDetailActivity"
    ),
    SETTING(
            "Settings",
            "com.android.gxela.ui.activity.SettingActivity"
    ),
    SCAN(
            "Qrcode",
            "com.android.gxela.ui.activity.ScanActivity"
    ),
    LOGIN(
            "Login",
            "com.android.gxela.ui.activity.LoginActivity"
    );

    private String routeName;
    private String activityName;
    /**
     * Set only by the constructors; it stays null for constants built with the two-argument
     * constructor.
     */
    private Parcelable params;

    ActivityRouteConstant(String routeName, String activityName) {
        this.routeName = routeName;
        this.activityName = activityName;
    }

    ActivityRouteConstant(String routeName, String activityName
            , Parcelable params) {
        this.routeName = routeName;
        this.activityName = activityName;
        this.params = params;
    }

    public static ActivityRouteConstant searchActivityRoute(String routeName) {
        for (ActivityRouteConstant constant : values()) {
            // Matching ignores case, so "lessondetail" finds LESSON_DETAIL; a null argument
            // matches nothing.
            if (constant.routeName.equalsIgnoreCase(routeName)) {
                return constant;
            }
        }
        // Null means no activity route has that name, which the navigator reports with a toast.
        return null;
    }

    public String getActivityName() {
        return activityName;
    }

    public Parcelable getParams() {
        return params;
    }

    public String getRouteName() {
        return routeName;
    }
}
