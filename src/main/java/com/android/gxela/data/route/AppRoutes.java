/*
 * Table of named RouteModel entries with one public field per route name, ranging from actions
 * such as alert, back, hud and delay to pages like login, lessonDetail and settings. No field is
 * initialized here, so any entry that the populating code leaves unset stays null and must be
 * checked before use.
 */
package com.android.gxela.data.route;

public class AppRoutes {
    public RouteModel alert;
    public RouteModel browser;
    public RouteModel popover;
    public RouteModel pop;
    public RouteModel back;
    public RouteModel hud;
    public RouteModel delay;
    public RouteModel web;
    public RouteModel about;
    public RouteModel changePassword;
    public RouteModel changePhone;
    public RouteModel clazzDetail;
    public RouteModel clazzList;
    public RouteModel greatLessonList;
    public RouteModel home;
    public RouteModel lesson;
    public RouteModel lessonDetail;
    public RouteModel lessonTopic;
    public RouteModel license;
    public RouteModel login;
    public RouteModel mine;
    public RouteModel myLessonList;
    public RouteModel newsDetail;
    public RouteModel privacy;
    public RouteModel qrcode;
    public RouteModel rank;
    public RouteModel resetPassword;
    public RouteModel search;
    public RouteModel settings;
    public RouteModel teacher;
    public RouteModel userInfo;
}
