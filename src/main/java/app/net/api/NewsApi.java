/*
 * Declares the Retrofit call that POSTs a PagingModel to /app/api/news/list and emits the news
 * page wrapped in BaseRespModel.
 */
package app.net.api;

import com.android.gxela.data.model.net.BaseRespModel;
import com.android.gxela.data.model.net.PagingModel;
import com.android.gxela.data.model.news.GetNewsRespModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewsApi extends BaseApi {

    /**
     * 获取新闻列表
     */
    @POST("/app/api/news/list")
    Observable<BaseRespModel<GetNewsRespModel>> getNews(@Body PagingModel pagingModel);
}
