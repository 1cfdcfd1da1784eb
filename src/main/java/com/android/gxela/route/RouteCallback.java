/*
 * Lets the caller of openRouteWithCallback react when a "Back" route is opened.
 */
package com.android.gxela.route;

public interface RouteCallback {
    void onBack();
}
