package app.net.api;

import com.android.gxela.data.model.CommonConfigModel;
import com.android.gxela.data.model.net.BaseRespModel;
import com.android.gxela.data.model.net.ReqCheckUpdateParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * App在线更新配置
 */
public interface ConfigApi extends BaseApi {

    /**
     * 获取通用配置
     */
    @POST("/app/api/global/getConfig")
    Observable<BaseRespModel<CommonConfigModel>> getConfig();

    /**
     * 获取app更新配置
     */
    @POST("/app/api/global/checkUpdate")
    Observable<BaseRespModel<Object>> checkUpdate(@Body ReqCheckUpdateParams reqCheckUpdateParams);

}
