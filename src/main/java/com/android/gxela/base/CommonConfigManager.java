/*
 * Reads and refreshes the common configuration kept by AppSettings. fetchCommonConfig subscribes
 * to a request from UpdateClient. A response with data is saved as JSON and then ConfigManager is
 * told to refresh; an error is handed to Logger.logException. getRoute looks up one route inside
 * the stored configuration by field name.
 */
package com.android.gxela.base;

import com.android.gxela.data.model.CommonConfigModel;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.route.AppRoutes;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.net.ConfigManager;
import com.android.gxela.net.client.UpdateClient;

import java.lang.reflect.Field;

/**
 * 通用配置的获取与读取
 */
public class CommonConfigManager {

    /**
     * Uses reflection to find a public field named key on the runtime class of appRoutes. For
     * example, key "home" returns appRoutes.home if such a public field exists. Returns null when
     * appRoutes is null or no public field has that name.
     */
    public RouteModel getRoute(String key) {
        CommonConfigModel commonConfigModel = getCommonConfig();
        RouteModel routeModel = null;
        if (commonConfigModel.appRoutes != null) {
            Class<? extends AppRoutes> appRoutesClass = commonConfigModel.appRoutes.getClass();

            try {
                // 按字段名反射取出对应路由
                Field field = appRoutesClass.getField(key);
                routeModel = (RouteModel) field.get(commonConfigModel.appRoutes);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return routeModel;
    }

    public CommonConfigModel getCommonConfig() {
        CommonConfigModel commonConfigModel = AppSettings.getInstance().getCommonConfig();
        // Gson can return null for some stored JSON, so this keeps callers such as getRoute from
        // receiving null.
        if (commonConfigModel == null) {
            commonConfigModel = new CommonConfigModel();
        }
        return commonConfigModel;
    }

    public void fetchCommonConfig() {
        new UpdateClient()
                .getCommonConfig()
                .subscribe(CommonConfigManager::saveCommonConfig,
                        CommonConfigManager::logConfigError);
    }

    private static void saveCommonConfig(BaseRespData<CommonConfigModel> respData) throws Exception {
        CommonConfigModel commonConfigModel = respData.data;
        // A response without data leaves the stored configuration untouched. Otherwise the new
        // JSON is saved before refreshConfig is called.
        if (commonConfigModel != null) {
            AppSettings.getInstance().setCommonConfig(commonConfigModel);
            ConfigManager.getInstance().refreshConfig();
        }
    }

    private static void logConfigError(Throwable throwable) throws Exception {
        Logger.logException("GetCommonConfig", throwable.getMessage(), throwable);
    }
}
