/*
 * Client for the home screen data request. It runs the call on the IO pool, delivers results on
 * the main thread, and unwraps them through ResponseTransformer, so failures arrive as errors.
 */
package com.android.gxela.net.client;

import com.android.gxela.data.model.home.HomeDataModel;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.net.ReqHomeDataParams;
import com.android.gxela.net.ResponseTransformer;

import io.reactivex.Observable;

import app.net.api.HomeApi;

public class HomeClient extends BaseClient {

    private HomeApi homeService;

    public HomeClient() {
        // The service proxy must exist before any request, so it is created here and again when
        // the base URL changes.
        refreshService();
    }

    @Override
    protected void refreshService() {
        homeService = createService(HomeApi.class);
    }

    public Observable<BaseRespData<HomeDataModel>> getHomeData(ReqHomeDataParams params) {
        return applyMainThread(homeService.getHomeData(params)).map(new ResponseTransformer<>());
    }
}
