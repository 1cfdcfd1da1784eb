/*
 * Describes one home notice: a title, a url and a route.
 */
package com.android.gxela.data.model.home;

import com.android.gxela.data.route.RouteModel;

public class HomeNoticeModel {

    public RouteModel route;
    public String title;
    public String url;

}
