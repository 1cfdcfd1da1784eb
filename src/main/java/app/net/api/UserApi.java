/*
 * Declares the Retrofit user calls: plain login, login by type, sending a verification code,
 * refreshing user info and loading the mine-page data. refreshUserInfo and getMyInfo send no
 * request body, so the server can only identify the user from what travels in the headers.
 */
package app.net.api;

import com.android.gxela.data.model.MyInfoPageModel;
import com.android.gxela.data.model.net.BaseRespModel;
import com.android.gxela.data.model.user.UserInfoModel;
import com.android.gxela.data.model.user.UserLoginParams;
import com.android.gxela.data.model.user.UserLoginResp;
import com.android.gxela.data.model.user.UserOtherLoginParams;
import com.android.gxela.data.model.user.VerifyCodeParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserApi extends BaseApi {

    /**
     * 刷新用户信息
     */
    @POST("/app/api/user/refresh")
    Observable<BaseRespModel<UserInfoModel>> refreshUserInfo();

    /**
     * 登录
     */
    @POST("/app/api/user/login")
    Observable<BaseRespModel<UserLoginResp>> login(@Body UserLoginParams loginParams);

    /**
     * 发送验证码
     */
    @POST("/app/api/user/getVerifyCode")
    Observable<BaseRespModel<Void>> getVerifyCode(@Body VerifyCodeParams verifyCodeParams);

    /**
     * 获取我的页面数据
     */
    @POST("/app/api/mine/getInfo")
    Observable<BaseRespModel<MyInfoPageModel>> getMyInfo();

    /**
     * Retrofit substitutes loginType into the path and URL-encodes it, so each value reaches its
     * own endpoint under /app/api/user/login/. A null value makes the call fail while it is being
     * built.
     */
    @POST("/app/api/user/login/{loginType}")
    Observable<BaseRespModel<UserLoginResp>> loginWithType(@Path("loginType") String loginType, @Body UserOtherLoginParams loginParams);
}
