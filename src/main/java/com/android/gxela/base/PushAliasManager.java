/*
 * Links the signed-in user to a Umeng push alias. The single instance registers itself with the
 * default EventBus when first created. After that, posted LoginEvent and LogoutEvent objects add
 * or delete an alias of type "userId" whose value is the user's ID as text. When delivered through
 * EventBus, both handlers run on background threads and only log the result the push agent
 * reports.
 */
package com.android.gxela.base;

import com.android.gxela.GxelaApplication;
import com.android.gxela.data.eventbus.LoginEvent;
import com.android.gxela.data.eventbus.LogoutEvent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推送别名注册与注销，友盟推送在 GxelaApplication 中完成初始化
 */
public class PushAliasManager {
    private static PushAliasManager instance;

    /**
     * Registration happens here, once, because getInstance creates at most one instance.
     */
    private PushAliasManager() {
        EventBus.getDefault().register(this);
    }

    public static synchronized PushAliasManager getInstance() {
        if (instance == null) {
            instance = new PushAliasManager();
        }

        return instance;
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void login(final LoginEvent loginEvent) {
        PushAgent pushAgent = PushAgent.getInstance(GxelaApplication.appContext);
        // For userId 42 the alias is "42" with type "userId". logout builds the same pair, so it
        // removes exactly this alias.
        pushAgent.addAlias(String.valueOf(loginEvent.userId), "userId", (isSuccess, message) -> {
            logPushAliasResult(isSuccess, message);
        });
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void logout(final LogoutEvent logoutEvent) {
        PushAgent pushAgent = PushAgent.getInstance(GxelaApplication.appContext);
        pushAgent.deleteAlias(String.valueOf(logoutEvent.userId), "userId", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                if (isSuccess) {
                    Logger.info("消息推送", "用户消息推送注销成功");
                } else {
                    Logger.error("消息推送", "用户消息推送注销失败：" + message);
                }
            }
        });
    }

    private static void logPushAliasResult(boolean isSuccess, String message) {
        if (isSuccess) {
            Logger.info("消息推送", "用户消息推送注册成功");
        } else {
            Logger.error("消息推送", "用户消息推送注册失败：" + message);
        }
    }

}
