/*
 * Signs a user in with name and password, stores the result and closes the screen. onCreate fills
 * the name field with the cached last login name and creates the client. The login button calls
 * onLoginListener, which checks the fields through buildLoginParams and subscribes to the login
 * request. The subscriber shows a loading dialog the user cannot cancel. On success it saves the
 * user, token and name, posts refresh and login events, and finishes; on error it dismisses the
 * dialog and shows the message. Other buttons open the password reset, privacy and license routes,
 * or switch to SMS login.
 */
package com.android.gxela.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import app.databinding.ActivityLoginBinding;

import com.android.gxela.R;
import com.android.gxela.base.Logger;
import com.android.gxela.base.ToastHelper;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.eventbus.LoginEvent;
import com.android.gxela.data.eventbus.UserInfoRefreshEvent;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.user.UserInfoModel;
import com.android.gxela.data.model.user.UserLoginParams;
import com.android.gxela.data.model.user.UserLoginResp;
import com.android.gxela.net.client.UserClient;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.BaseActivity;
import com.android.gxela.ui.dialog.TipDialog;
import com.android.gxela.utils.StringUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;
    private TipDialog loadingDialog;
    private UserClient apiClient;

    /**
     * Returns null after a toast when either field is empty. The name is checked first, so only
     * one toast shows. Both values are trimmed only after the check passes.
     */
    private UserLoginParams buildLoginParams() {
        String user = binding.userEdit.getText().toString();
        if (StringUtils.isEmpty(user)) {
            ToastHelper.getInstance().showShortResId(R.string.user_name_is_empty);
            return null;
        }
        String pwd = binding.pwdEdit.getText().toString();
        if (StringUtils.isEmpty(pwd)) {
            ToastHelper.getInstance().showShortResId(R.string.pwd_is_empty);
            return null;
        }

        UserLoginParams params = new UserLoginParams();
        params.userName = user.trim();
        params.passWord = pwd.trim();
        return params;
    }

    public void forgetPwdListener(View v) {
        RouteNavigator.getInstance().openRouteByUrl(this, "resetPassword");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.userEdit.setText(UserCache.getInstance().getLastLoginUser());
        apiClient = new UserClient();
    }

    public void onLoginListener(View v) {
        UserLoginParams params = buildLoginParams();
        // A null means buildLoginParams has already shown a toast, so nothing is sent.
        if (params == null) {
            return;
        }

        // bindUntilEvent ends the subscription when the activity is destroyed, and that early end
        // arrives in onComplete.
        apiClient.login(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseRespData<UserLoginResp>>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        // The dialog is created here, before any result can arrive, so onError and
                        // onComplete always have one to dismiss.
                        loadingDialog = TipDialog.newInstance(getString(R.string.logging_info));
                        loadingDialog.setCancelable(false);
                        loadingDialog.show(getSupportFragmentManager(), "login_dialog");
                    }

                    @Override
                    public void onNext(@NotNull BaseRespData<UserLoginResp> baseRespData) {
                        // data and its user are read without null checks, so a successful response
                        // must carry both.
                        UserInfoModel user = baseRespData.data.user;
                        String token = baseRespData.data.token;

                        // 保存用户信息
                        UserCache.getInstance().saveUserInfo(user);
                        UserCache.getInstance().saveToken(token);
                        // This stores the raw field text, not the trimmed value sent, and onCreate
                        // puts it back into the field next time.
                        UserCache.getInstance().saveLastLoginUser(binding.userEdit.getText().toString());

                        // 发送用户信息更新广播
                        EventBus.getDefault().post(new UserInfoRefreshEvent(user));

                        // 发送用户登录成功广播
                        EventBus.getDefault().post(new LoginEvent(user.userId));

                        // finish leaves isFinishing true, which onComplete checks before it
                        // dismisses the dialog and shows the success toast.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error("用户登录", Log.getStackTraceString(e));
                        loadingDialog.dismiss();
                        ToastHelper.getInstance().showLongToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Completion also comes when the screen is destroyed during the request
                        // (a rotation); only a login that came through, after which onNext
                        // finished the screen, is reported.
                        if (isFinishing()) {
                            loadingDialog.dismiss();
                            ToastHelper.getInstance().showShortResId(R.string.login_success);
                        }
                    }
                });
    }

    public void privacyProtocolListener(View v) {
        RouteNavigator.getInstance().openRouteByUrl(this, "privacy");
    }

    public void serviceProtocolListener(View v) {
        RouteNavigator.getInstance().openRouteByUrl(this, "license");
    }

    public void smsLoginListener(View v) {
        // The screen finishes after starting the SMS screen, so the two login screens never stack.
        this.startActivity(new Intent(this, SmsLoginActivity.class));
        finish();
    }
}
