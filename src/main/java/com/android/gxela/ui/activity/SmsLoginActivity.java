/*
 * Runs an SMS login screen: the user requests a code for a mobile number, then signs in with that
 * number and the code. Requesting a code starts a 60-second countdown. A Timer task lowers the
 * countdown on its own thread and posts each value over EventBus, and the main-thread subscriber
 * redraws the code button or, at zero, resets it. The countdown field is shared by the timer
 * thread, the lifecycle methods and the handlers. It is saved with the instance state and
 * restarted in onResume, and the timer is cancelled in onPause. A successful login stores the
 * user, token and phone, posts refresh and login events, and closes the screen.
 */
package com.android.gxela.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.gxela.R;
import com.android.gxela.base.Logger;
import com.android.gxela.base.ToastHelper;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.eventbus.LoginEvent;
import com.android.gxela.data.eventbus.ReqVerifyCodeIntervalEvent;
import com.android.gxela.data.eventbus.UserInfoRefreshEvent;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.user.UserInfoModel;
import com.android.gxela.data.model.user.UserLoginResp;
import com.android.gxela.data.model.user.UserOtherLoginParams;
import com.android.gxela.net.client.UserClient;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.BaseActivity;
import com.android.gxela.ui.dialog.TipDialog;
import com.android.gxela.utils.StringUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.databinding.ActivitySmsLoginBinding;

public class SmsLoginActivity extends BaseActivity {
    private ActivitySmsLoginBinding binding;

    private UserClient loginApi;

    private TipDialog loadingDialog;
    private CountdownTask countdownTask;
    private Timer timer;
    /**
     * Seconds left before another code can be requested; 0 means the button is usable. It is
     * written from both the timer thread and the main thread.
     */
    private int countdown;
    private final int countdownSeconds = 60;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmsLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mobileEdit.setText(UserCache.getInstance().getLastLoginPhone());
        loginApi = new UserClient();

        // The countdown ticks reach this screen through the EventBus subscriber at the end of the
        // class, which depends on this registration.
        registerEventBus();
    }

    @Override
    public void onBackPressed() {
        // Going back opens the password login screen before this screen finishes.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        super.onBackPressed();
    }

    public void getVerifyBtnListener(View view) {
        // A running countdown blocks repeat requests, together with setClickable(false) in
        // startCountdown.
        if (countdown > 0) return;

        String mobile = binding.mobileEdit.getText().toString();
        if (!StringUtils.isValidMobile(mobile)) {
            ToastHelper.getInstance().showShortRes(R.string.mobile_format_error);
            return;
        }

        // 请求短信验证码
        loginApi.requestVerifyCode(mobile).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseRespData<Void>>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable disposable) {
                        countdown = countdownSeconds;
                        startCountdown();
                    }

                    @Override
                    public void onNext(@NotNull BaseRespData<Void> emptyBaseRespData) {
                        Logger.debug("短信验证码", "获取成功");
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Logger.error("获取短信验证码", Log.getStackTraceString(e));
                        ToastHelper.getInstance().showLongToast(e.getMessage());
                        resetVerifyButton();
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug("短信验证码", "获取结束");
                    }
                });
    }

    /**
     * Runs on the Timer thread. Because the first run has no delay, a new countdown posts 59 right
     * away, and the 60th run posts 0, which makes the subscriber reset the button and cancel the
     * timer.
     */
    private class CountdownTask extends TimerTask {

        @Override
        public void run() {
            countdown--;
            ReqVerifyCodeIntervalEvent event = new ReqVerifyCodeIntervalEvent(countdown);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Nulling both references makes repeated calls harmless. startCountdown always builds a new
     * Timer, because a cancelled Timer cannot be scheduled again.
     */
    private void cancelCountdown() {
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void startCountdown() {
        // 开始计数
        countdownTask = new CountdownTask();
        timer = new Timer();
        // No initial delay, then one tick every 1000 ms.
        timer.schedule(countdownTask, 0, 1000);
        binding.verifyCodeBtn.setClickable(false);
    }

    private void resetVerifyButton() {
        cancelCountdown();
        // Setting the countdown to 0 lifts the guard in getVerifyBtnListener.
        countdown = 0;
        binding.verifyCodeBtn.setText(R.string.send_verify_code);
        binding.verifyCodeBtn.setTextColor(getColor(R.color.text_color_gray));
        binding.verifyCodeBtn.setClickable(true);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onResume runs after this and restarts the timer from the restored value. For example, a
        // rotation at 42 saves 42, and the new timer posts 41 straight away.
        countdown = savedInstanceState.getInt("interval_time", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (countdown > 0) {
            startCountdown();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The value is kept while the screen is paused, so time spent in the background does not
        // count down.
        cancelCountdown();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onRestoreInstanceState reads.
        outState.putInt("interval_time", countdown);
    }

    public void privacyProtocolListener(View view) {
        RouteNavigator.getInstance().openRouteByUrl(this, "privacy");
    }

    public void serviceProtocolListener(View view) {
        RouteNavigator.getInstance().openRouteByUrl(this, "license");
    }

    public void smsLoginBtnListener(View view) {
        String mobile = binding.mobileEdit.getText().toString();
        if (!StringUtils.isValidMobile(mobile)) {
            ToastHelper.getInstance().showShortRes(R.string.mobile_format_error);
            return;
        }

        String verifyCode = binding.verifyCodeEdit.getText().toString();
        // Both fields are checked on the device before any request is sent, and each failure shows
        // its own toast.
        if (StringUtils.isVerifyCodeFormatInvalid(verifyCode)) {
            ToastHelper.getInstance().showShortRes(R.string.verify_code__format_error);
            return;
        }

        UserOtherLoginParams loginParams = new UserOtherLoginParams();
        loginParams.mobile = mobile;
        loginParams.smsCode = verifyCode;

        // 调用短信登录接口
        loginApi.loginByType("sms", loginParams)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseRespData<UserLoginResp>>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable disposable) {
                        loadingDialog  = TipDialog.newInstance(getString(R.string.logging_info));
                        // The dialog cannot be cancelled by the user. It is dismissed only in
                        // onError or onComplete, or closes itself when recreated.
                        loadingDialog.setCancelable(false);
                        loadingDialog.show(getSupportFragmentManager(), "login_dialog");
                    }

                    @Override
                    public void onNext(@NotNull BaseRespData<UserLoginResp> baseRespData) {
                        // Stores the user, the token and the phone that was typed, so the next
                        // visit pre-fills the number.
                        UserInfoModel userInfo = baseRespData.data.user;
                        String token = baseRespData.data.token;

                        // 保存用户信息和token
                        UserCache.getInstance().saveUserInfo(userInfo);
                        UserCache.getInstance().saveToken(token);
                        UserCache.getInstance().saveLastLoginPhone(binding.mobileEdit.getText().toString());

                        UserInfoRefreshEvent refreshEvent = new UserInfoRefreshEvent(userInfo);
                        EventBus.getDefault().post(refreshEvent);

                        LoginEvent loginEvent = new LoginEvent(userInfo.userId);
                        EventBus.getDefault().post(loginEvent);

                        // Finishing here, before onComplete, makes isFinishing true there, which
                        // is the signal for a successful login.
                        finish();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Logger.error("用户登录", Log.getStackTraceString(e));
                        // The dialog is closed so the user can correct the input and try again.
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

    /**
     * MAIN delivery moves the updates posted from the Timer thread onto the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reqVerifyCodeIntervalEvent(ReqVerifyCodeIntervalEvent event) {
        int intervalTime = event.intervalTime;
        // Zero or any lower value ends the countdown.
        if (intervalTime <= 0) {
            resetVerifyButton();
        } else {
            String timeTip = getString(R.string.verify_code_waiting, intervalTime);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(getColor(R.color.text_color_read));
            SpannableString timeText = new SpannableString(timeTip);
            // Colours as many leading characters as the number has digits, for example 2 for 42.
            // This matches the number only when the string resource puts it first.
            timeText.setSpan(redSpan, 0, String.valueOf(event.intervalTime).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.verifyCodeBtn.setText(timeText);
            binding.verifyCodeBtn.setTextColor(getColor(R.color.text_color_light_gray));
        }
    }
}
