/*
 * Launch entry point: it asks CommonConfigManager for the common configuration, starts
 * MainActivity and finishes itself, then installs a global RxJava error handler that logs errors
 * and starts an update check.
 */
package com.android.gxela.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.gxela.base.CommonConfigManager;
import com.android.gxela.base.Logger;
import com.android.gxela.net.client.UpdateClient;

import io.reactivex.plugins.RxJavaPlugins;

public class LaunchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 更新公共配置
        CommonConfigManager configManager = new CommonConfigManager();
        configManager.fetchCommonConfig();

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();

        // finish only schedules destruction, so this code still runs; the handler logs errors that
        // no subscriber handles, such as a failure of the update check below, whose subscribe has
        // no error consumer.
        RxJavaPlugins.setErrorHandler(throwable -> {
            Logger.logException("RxJava", throwable.getMessage(), throwable);
        });
        UpdateClient updateClient = new UpdateClient();
        updateClient.checkUpdate(false)
                .subscribe(o -> {
                    Logger.debug("CheckUpdate", "Success");
                });
    }
}
