/*
 * Declares the Retrofit calls for lessons: liking, picking, progress updates, listing, categories,
 * topics, details, comments and star ratings. Each method POSTs its argument as the request body
 * to a path under /app/api/lesson. It returns an Observable of BaseRespModel wrapping the typed
 * payload, and the request is only sent once that Observable is subscribed. getLessons and
 * getLessonsFromFlag take the same ReqLessonListParams and return RespLessonList, differing only
 * in path. pickLesson, postComment and rateLesson return an Object payload, so callers learn the
 * outcome only from the wrapper.
 */
package app.net.api;

import com.android.gxela.data.model.lesson.LessonDetailModel;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.data.model.lesson.LessonProgressRespModel;
import com.android.gxela.data.model.net.BaseRespModel;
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

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Members of BaseApi also belong to this service. The leading slash in each path makes Retrofit
 * resolve it from the host root of the base URL, so any path segment in the base URL is dropped.
 * likeLesson and pickLesson send the whole LessonModel as the body, not just an id.
 */
public interface LessonApi extends BaseApi {

    /**
     * 点赞
     */
    @POST("/app/api/lesson/like")
    Observable<BaseRespModel<RespLessonPraise>> likeLesson(@Body LessonModel lessonModel);

    /**
     * 设置上课进度
     */
    @POST("/app/api/lesson/learn")
    Observable<BaseRespModel<LessonProgressRespModel>> updateProgress(@Body ReqUpdateLessonProgress reqUpdateLessonProgress);

    /**
     * 收藏课程
     */
    @POST("/app/api/lesson/pick")
    Observable<BaseRespModel<Object>> pickLesson(@Body LessonModel lessonModel);

    /**
     * 根据过滤参数获取课程
     */
    @POST("/app/api/lesson/listWithFromFlag")
    Observable<BaseRespModel<RespLessonList>> getLessonsFromFlag(@Body ReqLessonListParams reqLessonListParams);

    /**
     * 获取教学分类列表
     */
    @POST("/app/api/lesson/getCategoryList")
    Observable<BaseRespModel<RespLessonCategory>> getCategories(@Body ReqLessonCategoryParams params);

    /**
     * 获取课程主题列表
     */
    @POST("/app/api/lesson/topicList")
    Observable<BaseRespModel<RespGetLessonTopicList>> getTopics(@Body PagingModel pagingModel);

    /**
     * 获取课程列表
     */
    @POST("/app/api/lesson/list")
    Observable<BaseRespModel<RespLessonList>> getLessons(@Body ReqLessonListParams reqLessonListParams);

    /**
     * 获取课程详情
     */
    @POST("/app/api/lesson/info")
    Observable<BaseRespModel<LessonDetailModel>> getLessonDetail(@Body ReqLessonDetailParams reqLessonDetailParams);

    /**
     * 提交评论
     */
    @POST("/app/api/lesson/comment")
    Observable<BaseRespModel<Object>> postComment(@Body ReqLessonCommentParams reqLessonCommentParams);

    /**
     * 获取课程评论
     */
    @POST("/app/api/lesson/commentList")
    Observable<BaseRespModel<RespLessonCommentList>> getComments(@Body ReqLessonCommentListParams reqLessonCommentListParams);

    /**
     * 评论打分
     */
    @POST("/app/api/lesson/star")
    Observable<BaseRespModel<Object>> rateLesson(@Body ReqLessonRatingParams reqLessonRatingParams);
}
