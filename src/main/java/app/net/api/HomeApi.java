/*
 * Declares the Retrofit call that POSTs ReqHomeDataParams to /app/api/home/getInfo and emits the
 * HomeDataModel wrapped in BaseRespModel as an Observable.
 */
package app.net.api;

import com.android.gxela.data.model.home.HomeDataModel;
import com.android.gxela.data.model.net.BaseRespModel;
import com.android.gxela.data.model.net.ReqHomeDataParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeApi extends BaseApi {

    @POST("/app/api/home/getInfo")
    Observable<BaseRespModel<HomeDataModel>> getHomeData(@Body ReqHomeDataParams params);
}
