/*
 * Runs the settings screen, which shows and toggles push delivery, shows and clears the app's
 * cache, logs the user out and starts an update check. Each onResume reloads the cached user to
 * decide whether the logout button is visible, and then recomputes the cache size. The size is
 * computed on a background thread, where calculateCacheSize adds into the shared cacheSize field,
 * and it is then shown on the main thread. Cleaning deletes the cache folders and then runs the
 * same size pass again. The push switch handler changes the stored push setting only after the
 * push agent reports success.
 */
package com.android.gxela.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.android.gxela.GxelaApplication;
import com.android.gxela.R;
import com.android.gxela.base.AppSettings;
import com.android.gxela.base.Logger;
import com.android.gxela.base.ToastHelper;
import com.android.gxela.cache.DataCacheManager;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.eventbus.LogoutEvent;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.user.UserInfoModel;
import com.android.gxela.net.client.UpdateClient;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.BaseActivity;
import com.android.gxela.utils.StringUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumSet;

import app.databinding.ActivitySettingBinding;
import app.error.ErrorConsumer;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Reloaded in every onResume; logoutListener reads its userId.
     */
    private UserInfoModel userInfo;
    private ActivitySettingBinding binding;
    /**
     * Running total in bytes, reset to 0 at the start of each walk and read only inside the
     * synchronized getCacheSizeText.
     */
    private long cacheSize = 0;

    private UpdateClient updateApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        updateApi = new UpdateClient();

        // The switch is set before the listener is attached, so showing the stored state does not
        // call onCheckedChanged.
        if (AppSettings.getInstance().isPushEnabled()) {
            binding.pushSwitch.setChecked(true);
        } else {
            binding.pushSwitch.setChecked(false);
        }
        binding.pushSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume, so coming back after a login elsewhere shows the logout
        // button.
        userInfo = UserCache.getInstance().getUserInfo();
        if (userInfo == null) {
            binding.logoutBtn.setVisibility(View.GONE);
        } else {
            binding.logoutBtn.setVisibility(View.VISIBLE);
        }
        loadCacheSize();
    }

    /**
     * 加载缓存文件的大小并显示在TextView里
     */
    private void loadCacheSize() {
        // The 0L is only a trigger. The map step runs on a new thread and the result is shown on
        // the main thread. bindUntilEvent ends the stream on destroy, so showCacheSize does not
        // touch the binding of a destroyed screen.
        Observable.just(0L)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.newThread())
                .map(this::getCacheSizeText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCacheSize);
    }

    // 启动计算缓存大小的流程
    private synchronized String getCacheSizeText(Long dummy) throws Exception {
        // calculateCacheSize writes the cacheSize field, which is formatted afterwards. One walk
        // at a time, as a walk after cleaning can overlap the one started on resume.
        calculateCacheSize();
        return StringUtils.formatFileSize(cacheSize);
    }

    /**
     * Appends the internal cache directory to the external ones, so one external directory gives
     * an array of two. It then adds up the length of every file found in each directory. No
     * directory is walked when getCacheDir returns null, and the total stays 0. An IOException in
     * one directory is logged and the next directory is still walked, so the total keeps the files
     * already visited.
     */
    private long calculateCacheSize() {
        cacheSize = 0;
        File[] cacheDirs = this.getExternalCacheDirs();
        File internalCacheDir = this.getCacheDir();
        if (internalCacheDir != null) {
            cacheDirs = Arrays.copyOf(cacheDirs, cacheDirs.length + 1);
            cacheDirs[cacheDirs.length - 1] = internalCacheDir;

            for (File cacheDir : cacheDirs) {
                // An external entry is null while that storage is unavailable.
                if (cacheDir == null) {
                    continue;
                }
                Path dirPath = Paths.get(cacheDir.getAbsolutePath());
                try {
                    // Only visitFile adds to the total, so directory entries add nothing. With
                    // FOLLOW_LINKS, a linked file is counted at its target's length.
                    Files.walkFileTree(dirPath, EnumSet.of(FileVisitOption.FOLLOW_LINKS), Integer.MAX_VALUE, new SimpleFileVisitor<Path>() {
                        @Override
                        public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                            if (file != null) {
                                cacheSize += file.toFile().length();
                            }
                            return FileVisitResult.CONTINUE;
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.logException("GetCacheSize", "计算缓存大小错误", e);
                }
            }
        }
        return cacheSize;
    }

    // 在缓存文件旁显示文件的大小
    private void showCacheSize(String cacheText) throws Exception {
        binding.cacheCountTv.setText(cacheText);
    }

    // 启动清空缓存的流程
    private void clearCache() {
        // Clears the in-memory data cache before the files on disk are deleted.
        DataCacheManager.getInstance().clearAll();
        File[] cacheDirs = this.getExternalCacheDirs();
        File internalCacheDir = this.getCacheDir();

        if (internalCacheDir != null) {
            cacheDirs = Arrays.copyOf(cacheDirs, cacheDirs.length + 1);
            cacheDirs[cacheDirs.length - 1] = internalCacheDir;
        }

        for (File cacheDir : cacheDirs) {
            // An external entry is null while that storage is unavailable.
            if (cacheDir == null) {
                continue;
            }
            Path dirPath = Paths.get(cacheDir.getAbsolutePath());
            try {
                // Reverse order puts each child path before its parent, for example "/c/a/b"
                // before "/c/a", so every directory is already empty when its turn to be deleted
                // comes. The walk includes the cache root itself. A file that fails to delete
                // stays on disk and is counted by the next size pass.
                Files.walk(dirPath).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            } catch (IOException e) {
                Logger.logException("DeleteCache", "删除缓存错误", e);
            }
        }
    }

    public void backListener(View view) {
        finish();
    }

    /**
     * clearCache runs on the main thread and finishes before the new size pass is started on a
     * background thread.
     */
    public void cleanCacheListener(View view) {
        clearCache();
        ToastHelper.getInstance().showShortResId(R.string.clean_cache_tips);
        loadCacheSize();
    }

    public void logoutListener(View view) {
        // The cached user is cleared first. The userId sent in the event comes from the userInfo
        // loaded at the last onResume.
        UserCache.getInstance().clearUser();
        binding.logoutBtn.setVisibility(View.GONE);
        LogoutEvent logoutEvent = new LogoutEvent();
        logoutEvent.userId = userInfo.userId;
        EventBus.getDefault().post(logoutEvent);
        ToastHelper.getInstance().showShortResId(R.string.user_logout_tips);

        finish();
    }

    public void aboutListener(View view) {
        RouteNavigator.getInstance().openRouteByUrl(this, "about");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The handler acts only when the switch and the stored setting disagree. After a failure,
        // the callback sets the switch back. That setting calls this method again, but now the
        // switch matches the stored value, so neither branch runs and no loop starts.
        PushAgent pushAgent = PushAgent.getInstance(GxelaApplication.appContext);
        // 执行开启和关闭的逻辑
        boolean isPushEnabled = AppSettings.getInstance().isPushEnabled();
        if (isChecked && !isPushEnabled) {
            //开启推送并设置注册的回调处理
            pushAgent.enable(new IUmengCallback() {

                @Override
                public void onSuccess() {
                    // 推送开启成功
                    AppSettings.getInstance().setPushEnabled(true);
                }

                @Override
                public void onFailure(String code, String message) {
                    binding.pushSwitch.setChecked(false);
                    Logger.error("推送开关", "推送开启失败：" + code + "," + message);
                }
            });
        } else if (!isChecked && isPushEnabled) {
            pushAgent.disable(new IUmengCallback() {

                @Override
                public void onSuccess() {
                    // 推送关闭成功
                    AppSettings.getInstance().setPushEnabled(false);
                }

                @Override
                public void onFailure(String code, String message) {
                    binding.pushSwitch.setChecked(true);
                    Logger.error("推送开关", "推送关闭失败：" + code + "," + message);
                }
            });
        }
    }

    public void upgradeListener(View view) {
        // Success is only logged, and errors go to ErrorConsumer.
        updateApi.checkUpdate(true).subscribe(SettingActivity::onUpgradeSuccess, new ErrorConsumer());
    }

    private static void onUpgradeSuccess(BaseRespData data) throws Exception {
        Logger.debug("CheckUpdate", "Success");
    }
}
