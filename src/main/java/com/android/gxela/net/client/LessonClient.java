/*
 * Client for lesson requests: categories, comments, details, lists, topics, posting comments,
 * likes, star ratings, picks and progress updates. Each method builds or forwards a request object
 * and runs the LessonApi call on the IO pool, with results on the main thread. It then maps the
 * result through ResponseTransformer, so non-success codes become ServerRespProcessing errors.
 * lessonService is replaced whenever the base URL changes, and each method reads the field when it
 * is called.
 */
package com.android.gxela.net.client;

import com.android.gxela.data.model.lesson.LessonDetailModel;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.data.model.lesson.LessonProgressRespModel;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.net.PagingModel;
import com.android.gxela.data.model.net.ReqLessonCategoryParams;
import com.android.gxela.data.model.net.ReqLessonCommentListParams;
import com.android.gxela.data.model.net.ReqLessonCommentParams;
import com.android.gxela.data.model.net.ReqLessonDetailParams;
import com.android.gxela.data.model.net.ReqLessonListParams;
import com.android.gxela.data.model.net.ReqLessonRatingParams;
import com.android.gxela.data.model.net.ReqUpdateLessonProgress;
import com.android.gxela.data.model.net.RespGetLessonTopicList;
import com.android.gxela.data.model.net.RespLessonCategory;
import com.android.gxela.data.model.net.RespLessonCommentList;
import com.android.gxela.data.model.net.RespLessonList;
import com.android.gxela.data.model.net.RespLessonPraise;
import com.android.gxela.net.ResponseTransformer;

import io.reactivex.Observable;

import app.net.api.LessonApi;

public class LessonClient extends BaseClient {

    private LessonApi lessonService;

    public LessonClient() {
        // Creates the proxy up front, because the methods below use lessonService without a null
        // check.
        refreshService();
    }

    @Override
    protected void refreshService() {
        lessonService = createService(LessonApi.class);
    }

    public Observable<BaseRespData<RespLessonCategory>> getLessonCategories(String cacheKey) {
        // Only the cache key is set; all other fields keep their defaults.
        ReqLessonCategoryParams params = new ReqLessonCategoryParams();
        params.cacheKey = cacheKey;
        return applyMainThread(lessonService.getCategories(params)).map(new ResponseTransformer<>());
    }

    public Observable<BaseRespData<RespLessonCommentList>> getLessonCommentList(ReqLessonCommentListParams params) {
        // The params object is forwarded unchanged; the caller fills it.
        return applyMainThread(lessonService.getComments(params)).map(new ResponseTransformer<>());
    }

    public Observable<BaseRespData<LessonDetailModel>> getLessonDetail(ReqLessonDetailParams params) {
        // Forwarded unchanged, like the comment list request.
        return applyMainThread(lessonService.getLessonDetail(params)).map(new ResponseTransformer<>());
    }

    public Observable<BaseRespData<RespLessonList>> getLessonList(ReqLessonListParams params) {
        // Forwarded unchanged, unlike getLessonListByFlag, which builds its own params.
        return applyMainThread(lessonService.getLessons(params)).map(new ResponseTransformer<>());
    }

    public Observable<BaseRespData<RespLessonList>> getLessonListByFlag(int pagingFlag, String fromFlag) {
        // A fresh params object carries just the paging flag and origin flag. It goes to a
        // different service method than getLessonList.
        ReqLessonListParams params = new ReqLessonListParams();
        params.pagingFlag = pagingFlag;
        params.fromFlag = fromFlag;
        return applyMainThread(lessonService.getLessonsFromFlag(params)).map(new ResponseTransformer<>());
    }

    public Observable<BaseRespData<RespGetLessonTopicList>> getTopicList(PagingModel model) {
        // The paging model is passed straight through as the request body.
        return applyMainThread(lessonService.getTopics(model)).map(new ResponseTransformer<>());
    }

    /**
     * The response has no typed payload, so its data is typed as Object.
     */
    public Observable<BaseRespData<Object>> commentLesson(long lessonId, String commentStr) {
        ReqLessonCommentParams params = new ReqLessonCommentParams();
        params.lessonId = lessonId;
        params.content = commentStr;
        // Neither the lesson id nor the text is checked here, so empty comments reach the server.
        return applyMainThread(lessonService.postComment(params)).map(new ResponseTransformer<>());
    }

    public Observable<BaseRespData<RespLessonPraise>> getLessonPraise(long lessonId) {
        // The lesson model is used as the like request, with only lessonId filled in.
        LessonModel model = new LessonModel();
        model.lessonId = lessonId;
        return applyMainThread(lessonService.likeLesson(model)).map(new ResponseTransformer<>());
    }

    public Observable<BaseRespData<Object>> rateLesson(long lessonId, int starCount) {
        ReqLessonRatingParams params = new ReqLessonRatingParams();
        params.lessonId = lessonId;
        // starCount is sent unchanged; no range check is made here.
        params.star = starCount;
        return applyMainThread(lessonService.rateLesson(params)).map(new ResponseTransformer<>());
    }

    public Observable<BaseRespData<Object>> pickLesson(long lessonId) {
        LessonModel model = new LessonModel();
        // As with likes, only lessonId is set on the model.
        model.lessonId = lessonId;
        return applyMainThread(lessonService.pickLesson(model)).map(new ResponseTransformer<>());
    }

    public Observable<BaseRespData<LessonProgressRespModel>> updateLessonProgress(ReqUpdateLessonProgress params) {
        // The progress request is forwarded unchanged.
        return applyMainThread(lessonService.updateProgress(params)).map(new ResponseTransformer<>());
    }
}
