/*
 * Client for update checks and for the global common config. The update check is delivered on the
 * main thread for UI use. The config fetch uses applyBackgroundThread, so its result arrives on
 * the worker thread that ran it.
 */
package com.android.gxela.net.client;

import com.android.gxela.data.model.CommonConfigModel;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.net.ReqCheckUpdateParams;
import com.android.gxela.net.ResponseTransformer;

import io.reactivex.Observable;

import app.net.api.ConfigApi;

public class UpdateClient extends BaseClient {

    private ConfigApi updateService;

    public UpdateClient() {
        refreshService();
    }

    @Override
    protected void refreshService() {
        updateService = createService(ConfigApi.class);
    }

    public Observable<BaseRespData<Object>> checkUpdate(boolean accurate) {
        // accurate is passed to the request's constructor unchanged.
        ReqCheckUpdateParams param = new ReqCheckUpdateParams(accurate);
        return applyMainThread(updateService.checkUpdate(param)).map(new ResponseTransformer<>());
    }

    public Observable<BaseRespData<CommonConfigModel>> getCommonConfig() {
        // Goes through ResponseTransformer like the other calls, so a token-expiry reply here also
        // triggers the logout flow.
        return applyBackgroundThread(updateService.getConfig()).map(new ResponseTransformer<>());
    }
}
