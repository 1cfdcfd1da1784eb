/*
 * Opens a route described by a RouteModel. It checks login, then dispatches on the route name to
 * an HTTP request, a delayed route, an external or in-app web page, a back callback, a
 * dialog-style window or a toast, and otherwise to an activity listed in ActivityRouteConstant.
 * Route parameters travel as a raw map on the model; the parser registered for the route name in
 * RouteParamsParserRegistry turns them into a Parcelable, which reaches activities in a Bundle
 * under ROUTE_PARAMS_KEY. The boolean result tells whether the route was handled.
 */
package com.android.gxela.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.widget.Toast;

import app.parcel.ParcelableMapper;

import com.android.gxela.R;
import com.android.gxela.base.CommonConfigManager;
import com.android.gxela.base.Logger;
import com.android.gxela.base.ToastHelper;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.data.route.params.AppRequestParams;
import com.android.gxela.data.route.params.DelayParams;
import com.android.gxela.data.route.params.HudParams;
import com.android.gxela.data.route.params.WebParams;
import com.android.gxela.task.DelayedRouteScheduler;
import com.android.gxela.ui.activity.AppWebBrowserActivity;
import com.android.gxela.ui.activity.LoginActivity;
import com.android.gxela.ui.activity.NativeWebBrowserActivity;
import com.android.gxela.ui.activity.window.AlertActivity;
import com.android.gxela.ui.activity.window.PopoverActivity;
import com.android.gxela.utils.ActivityUtils;

/*
 * Native Route
 */
public class RouteNavigator {
    private static RouteNavigator instance;
    /**
     * Holds the timers started by "Delay" routes until they fire or cancelDelayTasks clears them.
     */
    private DelayedRouteScheduler delayedRouteScheduler = new DelayedRouteScheduler();
    private UserCache userCache = UserCache.getInstance();


    /**
     * Bundle keys the started activities read: route params come from the route map, activity
     * params from the ActivityRouteConstant entry.
     */
    public static final String ROUTE_PARAMS_KEY = "route_params";
    public static final String ACTIVITY_PARAMS_KEY = "activity_params";

    private RouteNavigator() {
    }

    public static synchronized RouteNavigator getInstance() {
        if (instance == null) {
            instance = new RouteNavigator();
        }
        return instance;
    }

    private void runDelayRoute(RouteModel routeModel) {
        Parcelable parcelable = parseRouteParams(routeModel);
        // Without a DelayParams, for example when no parser is registered for the name or the map
        // is missing, the route is silently skipped.
        if (parcelable instanceof DelayParams) {
            DelayParams delayParams = (DelayParams) parcelable;
            delayedRouteScheduler.schedule(delayParams.delayMillis, delayParams.finishRoute);
        }
    }

    private boolean tryRouteToDialog(Context context, RouteModel routeModel) {
        boolean ok = false;
        Class<?> clazz = null;
        // Dialog names match in any letter case, unlike the exact-case names in
        // openRouteWithCallback.
        switch (routeModel.name.toLowerCase()) {
            case "alert":
                ok = true;
                clazz = AlertActivity.class;
                break;
            case "popover":
                ok = true;
                clazz = PopoverActivity.class;
                break;
            // hud sets ok but leaves clazz null, so it shows a toast and starts no activity.
            case "hud":
                ok = true;
                showHud(routeModel);
                break;
        }
        if (ok && clazz != null) {
            Bundle bundle = buildRouteBundle(routeModel);

            Intent intent = new Intent(context, clazz);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }
        // False lets the caller fall back to an activity lookup.
        return ok;
    }

    private Parcelable parseRouteParams(RouteModel routeModel) {
        Parcelable parcelable = null;
        // Null is returned when the model has no map or no parser is registered for the name; the
        // registry lowercases the name itself.
        if (routeModel.routeParamsMap != null) {
            ParcelableMapper parser =
                    RouteParamsParserRegistry.getInstance()
                            .getParser(routeModel.name);
            if (parser != null) {
                parcelable = parser.create(routeModel.routeParamsMap);
            }
        }
        return parcelable;
    }

    private Bundle buildRouteBundle(RouteModel routeModel) {
        Parcelable parcelable = parseRouteParams(routeModel);

        Bundle bundle = null;
        // No bundle is built without params, so callers detect "no params" by a null result.
        if (parcelable != null) {
            bundle = new Bundle();
            bundle.putParcelable(ROUTE_PARAMS_KEY, parcelable);
        }
        return bundle;
    }

    private void showHud(RouteModel routeModel) {
        Parcelable parcelable = parseRouteParams(routeModel);
        if (parcelable instanceof HudParams) {
            HudParams hudParams = (HudParams) parcelable;
            int toastLength = Toast.LENGTH_SHORT;
            // A delay above 1000 selects the long toast: 1000 gives a short one, 1500 a long one.
            if (hudParams.delay > 1000) {
                toastLength = Toast.LENGTH_LONG;
            }
            ToastHelper.getInstance().showToast(
                    hudParams.content,
                    toastLength,
                    Gravity.CENTER
            );
        }
    }

    private boolean startActivityByName(Context context, RouteModel routeModel) {
        boolean ok = false;

        ActivityRouteConstant activityRoute =
                ActivityRouteConstant.searchActivityRoute(routeModel.name);

        if (activityRoute != null) {
            // ok is set before the start attempt, so a ClassNotFoundException still yields true
            // after the toast.
            ok = true;
            try {
                Bundle bundle = buildRouteBundle(routeModel);
                // Set Activity Params
                Parcelable activityParams = activityRoute.getParams();
                // Both keys can share one Bundle; for example, COURSE with route params carries
                // ROUTE_PARAMS_KEY and also ACTIVITY_PARAMS_KEY holding MainPageIndexParams(1).
                if (activityParams != null) {
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    bundle.putParcelable(ACTIVITY_PARAMS_KEY, activityParams);
                }

                ActivityUtils.startActivityByName(context, activityRoute.getActivityName(), bundle);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();

                ToastHelper.getInstance().showShortResId(R.string.activity_class_not_found);
            }
        } else {
            ToastHelper.getInstance().showShortResId(R.string.activity_not_exist);
        }
        return ok;
    }

    public void openRouteByUrl(Context context, String route) {
        // A route that resolves to null is ignored without feedback; otherwise it opens with no
        // back callback.
        RouteModel routeModel = new CommonConfigManager().getRoute(route);
        if (routeModel != null) {
            getInstance().openRouteWithCallback(context, routeModel, null);
        }
    }

    // 取消等待任务
    public void cancelDelayTasks() {
        this.delayedRouteScheduler.cancelAll();
    }

    // 跳转路由
    public void openRoute(Context context, RouteModel routeModel) {
        openRouteWithCallback(context, routeModel, null);
    }

    // 跳转路由
    public boolean openRouteWithCallback(Context context, RouteModel routeModel, RouteCallback callback) {
        // A null model, such as an unset failedRoute from AppRequestRouter, does nothing and
        // returns false.
        if (routeModel == null) {
            return false;
        }

        boolean ok = true;

        if (routeModel.loginRequired) {
            if (!userCache.hasUserInfo()) {
                // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen; the
                // requested route itself is not opened here.
                context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return false;
            }
        }

        // 接口请求
        if (routeModel.name.equals("AppRequest")) {
            // Handled before the switch and always returns true, even when the parsed params are
            // not AppRequestParams and nothing is sent.
            Parcelable parcelable = parseRouteParams(routeModel);
            if (parcelable instanceof AppRequestParams) {
                AppRequestParams requestParams = (AppRequestParams) parcelable;
                AppRequestRouter.getInstance().sendRequest(context, requestParams);
            }
            return ok;
        }

        // Names here match exactly, case included; anything else falls through to the dialog and
        // activity lookups.
        switch (routeModel.name) {
            // 无操作
            case "None": {
                Logger.info("[Route]", "None Opt");
                break;
            }
            // 延迟操作
            case "Delay": {
                runDelayRoute(routeModel);
                break;
            }
            case "Browser": {
                Parcelable parcelable = parseRouteParams(routeModel);
                if (parcelable instanceof WebParams) {
                    WebParams webParams = (WebParams) parcelable;
                    Intent intent = new Intent();

                    intent.setAction(Intent.ACTION_VIEW);
                    // Uri.parse does not validate the URL; if no installed app can handle it,
                    // startActivity throws and a long toast is shown.
                    intent.setData(Uri.parse(webParams.url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        ToastHelper.getInstance().showLongToast("您未安装浏览器");
                    }
                }
                break;
            }
            case "Web": {
                Bundle bundle = buildRouteBundle(routeModel);
                if (bundle != null) {
                    Intent intent = new Intent(context, AppWebBrowserActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    ToastHelper.getInstance().showShortResId(R.string.activity_class_not_found);
                    // Web without params returns false, while InnerWeb below just does nothing and
                    // still returns true.
                    ok = false;
                }
                break;
            }
            case "InnerWeb": {
                Bundle bundle = buildRouteBundle(routeModel);
                if (bundle != null) {
                    Intent intent = new Intent(context, NativeWebBrowserActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                break;
            }
            // 回退
            case "Back": {
                // Back works only through a callback; with openRoute, which passes null, it does
                // nothing.
                if (callback != null) {
                    callback.onBack();
                }
                break;
            }
            default: {
                ok = tryRouteToDialog(context, routeModel);
                if (!ok) {
                    ok = startActivityByName(context, routeModel);
                }
                break;
            }
        }
        return ok;
    }
}
