/*
 * Wraps a single RouteModel, which Gson fills from the JSON key "params".
 */
package com.android.gxela.data.route;

import com.google.gson.annotations.Expose;

/**
 * web浏览器跳转页面
 */
public class WebBrowserRoute {

    @Expose
    public RouteModel params;
}
