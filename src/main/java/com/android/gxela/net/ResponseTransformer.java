/*
 * Rx map step used by the client classes to unwrap server responses. It first hands the response's
 * route to RouteNavigator. It then passes successful responses through and turns any other code
 * into a ServerRespProcessing error. On token expiry it also posts a logout event carrying the
 * current user id, clears the cached user and opens the login screen before throwing.
 */
package com.android.gxela.net;

import android.content.Intent;

import com.android.gxela.GxelaApplication;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.eventbus.LogoutEvent;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.net.BaseRespModel;
import com.android.gxela.data.model.user.UserInfoModel;
import com.android.gxela.exception.ServerRespProcessing;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Function;

/**
 * 数据多次变换，统一处理
 */
public class ResponseTransformer<T> implements Function<BaseRespModel<T>, BaseRespData<T>> {
    @Override
    public BaseRespData<T> apply(BaseRespModel<T> response) {
        // The route is opened before the code is checked, so this also runs for failed responses.
        RouteNavigator.getInstance().openRoute(GxelaApplication.appContext, response.route);
        if (response.code != ResponseCode.REQ_SUCCESS.getRespCode()) {
            // 根据异常交互类型进行处理
            if(response.code == ResponseCode.TOKEN_EXPIRE.getRespCode()) {
                LogoutEvent event = new LogoutEvent();
                UserInfoModel info = UserCache.getInstance().getUserInfo();
                // With no cached user, the event is posted without a user id.
                if (info != null) {
                    event.userId = info.userId;
                }
                EventBus.getDefault().post(event);
                UserCache.getInstance().clearUser();
                Intent intent = new Intent(GxelaApplication.appContext, LoginActivity.class);
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                GxelaApplication.appContext.startActivity(intent);
            }
            // Throwing inside map makes Rx deliver the error to the subscriber's onError. The
            // server code stays available in serverRespCode.
            throw new ServerRespProcessing(response.message, response.code);
        } else {
            // The model is returned as is, typed as BaseRespData, with no copy made.
            return response;
        }
    }
}
