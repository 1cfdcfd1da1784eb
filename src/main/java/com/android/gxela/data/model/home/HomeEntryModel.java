/*
 * Describes one home-screen entry with an icon, a name and a route, read by Gson.
 */
package com.android.gxela.data.model.home;

import com.android.gxela.data.route.RouteModel;
import com.google.gson.annotations.SerializedName;

public class HomeEntryModel {

    public RouteModel route;
    /**
     * Reads the JSON key "iconURL" into iconUrl.
     */
    @SerializedName("iconURL")
    public String iconUrl;
    public String name;

    public HomeEntryModel() {
    }

}
