/*
 * Client for user account requests: own-profile page data, SMS verification code, user info
 * refresh, and two login forms. Each call runs on the IO pool, delivers on the main thread and is
 * unwrapped by ResponseTransformer. A token-expiry response from any of them therefore also starts
 * the logout flow.
 */
package com.android.gxela.net.client;

import com.android.gxela.data.model.MyInfoPageModel;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.user.UserInfoModel;
import com.android.gxela.data.model.user.UserLoginParams;
import com.android.gxela.data.model.user.UserLoginResp;
import com.android.gxela.data.model.user.UserOtherLoginParams;
import com.android.gxela.data.model.user.VerifyCodeParams;
import com.android.gxela.net.ResponseTransformer;
import com.android.gxela.utils.StringUtils;

import io.reactivex.Observable;

import app.net.api.UserApi;

public class UserClient extends BaseClient {

    private UserApi userService;

    public UserClient() {
        refreshService();
    }

    @Override
    protected void refreshService() {
        userService = createService(UserApi.class);
    }

    public Observable<BaseRespData<MyInfoPageModel>> getMyInfo() {
        // Sends no parameters; the server identifies the user from the request itself.
        return applyMainThread(userService.getMyInfo()).map(new ResponseTransformer<>());
    }

    public Observable<BaseRespData<Void>> requestVerifyCode(String phone) {
        // Validation runs synchronously before any Observable exists, so an empty number throws to
        // the caller instead of reaching onError.
        if (StringUtils.isEmpty(phone)) {
            throw new IllegalArgumentException("电话号码不能为空");
        }
        VerifyCodeParams params = new VerifyCodeParams();
        params.phone = phone;
        // The request type is always 3 for this call.
        params.type = 3;
        return applyMainThread(userService.getVerifyCode(params)).map(new ResponseTransformer<>());
    }

    public Observable<BaseRespData<UserInfoModel>> getUserInfo() {
        // Fetches fresh user info through the service's refresh method.
        return applyMainThread(userService.refreshUserInfo()).map(new ResponseTransformer<>());
    }

    public Observable<BaseRespData<UserLoginResp>> login(UserLoginParams params) {
        // Login params are forwarded unchanged.
        return applyMainThread(userService.login(params)).map(new ResponseTransformer<>());
    }

    public Observable<BaseRespData<UserLoginResp>> loginByType(String loginType, UserOtherLoginParams params) {
        // loginType is passed to the service separately from the body parameters.
        return applyMainThread(userService.loginWithType(loginType, params)).map(new ResponseTransformer<>());
    }
}
