/*
 * Client for the paged news list. It wraps a paging flag in a PagingModel and runs the request on
 * the IO pool, returning results on the main thread unwrapped by ResponseTransformer.
 */
package com.android.gxela.net.client;

import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.net.PagingModel;
import com.android.gxela.data.model.news.GetNewsRespModel;
import com.android.gxela.net.ResponseTransformer;

import io.reactivex.Observable;

import app.net.api.NewsApi;

public class NewsClient extends BaseClient {

    /**
     * Package-visible and rebuilt on base-URL change.
     */
    NewsApi newsService;

    public NewsClient() {
        refreshService();
    }

    @Override
    protected void refreshService() {
        newsService = createService(NewsApi.class);
    }

    public Observable<BaseRespData<GetNewsRespModel>> getNewsList(int pagingFlag) {
        PagingModel model = new PagingModel();
        model.pagingFlag = pagingFlag;
        // Builds a new proxy from the current Retrofit on each call instead of reading
        // newsService, so the request always follows the latest base URL.
        return applyMainThread(createService(NewsApi.class)
                .getNews(model))
                .map(new ResponseTransformer<>());
    }
}
