/*
 * Base for the app's activities, handling window flags, navigation-bar padding, event bus cleanup
 * and analytics. onCreate calls initWindow, which subclasses may override and which by default
 * gives a light status bar with content laid out behind it; onStart then pads the content view by
 * the navigation bar height unless paddingEnabled is false. Activities that call registerEventBus
 * are unregistered in onDestroy.
 */
package com.android.gxela.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.gxela.GxelaApplication;
import com.android.gxela.utils.KeyboardUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public abstract class BaseActivity extends RxAppCompatActivity {

    private boolean eventBusRegistered;
    /**
     * Subclasses set this false before onStart to keep the content view from being padded above
     * the navigation bar.
     */
    protected boolean paddingEnabled = true;

    static {
        // Lets AppCompat load vector drawables from resources; runs once when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    protected void initWindow(Bundle savedInstanceState) {
        setLightStatusBar();
    }

    protected void setFullScreenLayout() {
        getWindow().getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    protected void setLightStatusBar() {
        // setSystemUiVisibility replaces all flags, so calling this after setFullScreenLayout
        // drops LAYOUT_STABLE, and the reverse order drops the light status bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    protected void resetContentPadding() {
        View decorView = this.getWindow().getDecorView();

        int pLeft = decorView.getPaddingLeft();
        int pTop = decorView.getPaddingTop();
        int pRight = decorView.getPaddingRight();
        View content = decorView.findViewById(android.R.id.content);
        // Bottom padding becomes 0, undoing any navigation bar inset added by applyNavBarPadding.
        content.setPadding(pLeft, pTop, pRight, 0);
    }

    public void registerEventBus() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        this.eventBusRegistered = true;
    }

    protected void applyNavBarPadding() {
        int navBarHeight = KeyboardUtils.getNavigationBarHeight(this);
        // With a height of 0 the content view keeps its current padding.
        if (navBarHeight > 0) {
            View decorView = this.getWindow().getDecorView();
            int pLeft = decorView.getPaddingLeft();
            int pTop = decorView.getPaddingTop();
            int pRight = decorView.getPaddingRight();
            View content = decorView.findViewById(android.R.id.content);
            content.setPadding(pLeft, pTop, pRight, navBarHeight);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow(savedInstanceState);
        PushAgent.getInstance(GxelaApplication.appContext).onAppStart();
    }

    @Override
    protected void onDestroy() {
        // The flag prevents unregistering an activity that never registered.
        if (this.eventBusRegistered) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
            this.eventBusRegistered = false;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (paddingEnabled)
            applyNavBarPadding();
    }
}
