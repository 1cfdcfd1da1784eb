/*
 * Holds one RouteModel per named screen or action, such as alert, back, web, login and home. Each
 * is a plain public field that stays null until something assigns it.
 */
package com.android.gxela.data.model.route;

public class AppRoutes {
    /**
     * Six of these names, alert, popover, hud, delay, back and web, share their stem with a Params
     * class in the params package.
     */
    public RouteModel alert;

    public RouteModel popover;

    public RouteModel pop;

    public RouteModel hud;

    public RouteModel delay;

    public RouteModel back;

    public RouteModel web;

    public RouteModel about;

    public RouteModel privacy;

    public RouteModel license;

    public RouteModel teacher;

    public RouteModel greatLessonList;

    public RouteModel clazzList;

    public RouteModel clazzDetail;

    public RouteModel lessonDetail;

    public RouteModel lessonTopic;

    public RouteModel lesson;

    public RouteModel myLessonList;

    public RouteModel rank;

    public RouteModel qrcode;

    public RouteModel settings;

    public RouteModel changePhone;

    public RouteModel userInfo;

    public RouteModel newsDetail;

    public RouteModel search;

    public RouteModel mine;

    public RouteModel home;

    public RouteModel login;

    public RouteModel changePassword;

    public RouteModel resetPassword;

    public RouteModel browser;
}
