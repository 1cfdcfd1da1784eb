package app.net.api;

import com.android.gxela.data.model.CommonConfigModel;
import com.android.gxela.data.model.net.BaseRespModel;
import com.android.gxela.data.model.net.ReqCheckUpdateParams;

import io.reactivex.z_2;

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
    z_2<BaseRespModel<CommonConfigModel>> getConfig();

    /**
     * 获取app更新配置
     */
    @POST("/app/api/global/checkUpdate")
    z_2<BaseRespModel<Object>> checkUpdate(@Body ReqCheckUpdateParams reqCheckUpdateParams);

}
