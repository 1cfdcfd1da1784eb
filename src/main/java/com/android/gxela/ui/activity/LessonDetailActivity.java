/*
 * Shows one lesson's detail page: the lesson from the launching intent fills the title, score and
 * cover at once, and a detail request then fills the rest and starts the video player. The loaded
 * LessonDetailModel is the state shared by rendering, praise, lesson selection and progress
 * events, which all read and update it. The LessonProgressTracker attached to the player is asked
 * for pending progress before back navigation leaves. Comments are fetched page by page through
 * the adapter's load-more module, using the paging flag each response returns. EventBus events
 * report play state, finished lessons, selection requests and progress.
 */
package com.android.gxela.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ActivityLessonDetailBinding;
import app.error.ErrorConsumer;

import com.android.gxela.R;
import com.android.gxela.base.ToastHelper;
import com.android.gxela.data.eventbus.LessonLearnFinishEvent;
import com.android.gxela.data.eventbus.LessonPlayEvent;
import com.android.gxela.data.eventbus.LessonStatusChangeEvent;
import com.android.gxela.data.eventbus.SelectLessonEvent;
import com.android.gxela.data.eventbus.StudyProgressRefreshEvent;
import com.android.gxela.data.model.lesson.LessonCommentModel;
import com.android.gxela.data.model.lesson.LessonDetailModel;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.data.model.lesson.TeacherModel;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.net.ReqLessonCommentListParams;
import com.android.gxela.data.model.net.ReqLessonDetailParams;
import com.android.gxela.data.model.net.RespLessonCommentList;
import com.android.gxela.data.model.net.RespLessonPraise;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.exception.ServerRespProcessing;
import com.android.gxela.net.ResponseCode;
import com.android.gxela.net.client.LessonClient;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.BaseActivity;
import com.android.gxela.ui.adapter.list.LessonCommentAdapter;
import com.android.gxela.ui.adapter.list.RelatedLessonAdapter;
import com.android.gxela.ui.adapter.list.TeacherAdapter;
import com.android.gxela.ui.dialog.LessonCommentDialog;
import com.android.gxela.ui.dialog.LessonRatingDialog;
import com.android.gxela.ui.dialog.TipDialog;
import com.android.gxela.ui.fragment.RelatedLessonFragment;
import com.android.gxela.ui.widget.EmptyLoadMoreView;
import com.android.gxela.ui.widget.SpaceItemDecoration;
import com.android.gxela.utils.KeyboardUtils;
import com.android.gxela.utils.StringUtils;
import com.android.gxela.video.LessonProgressTracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LessonDetailActivity extends BaseActivity {
    private ActivityLessonDetailBinding binding;
    /**
     * Shown only while onBackPressed waits on the tracker's upload; both upload callbacks dismiss
     * it.
     */
    private TipDialog submitDialog;
    private LessonClient apiClient;
    /**
     * Read from the intent under RouteNavigator.ROUTE_PARAMS_KEY; it supplies the id and fromFlag
     * for requests and the first title, score and cover before any detail arrives.
     */
    private LessonModel lesson;
    /**
     * Null until a detail response with a body arrives; each later load replaces it, and praise,
     * selection and progress events change it in place.
     */
    private LessonDetailModel lessonDetail;
    /**
     * Set by showStudyProgress so that onDestroy posts a LessonStatusChangeEvent; it is kept
     * across recreation through the saved state.
     */
    private boolean statusChanged;
    private RelatedLessonAdapter relatedLessonAdapter;
    private TeacherAdapter teacherAdapter;
    private LessonCommentAdapter commentAdapter;
    private RelatedLessonFragment relatedLessonFragment;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Flag from the last comment response, passed back as the next page; a negative value ends
     * paging.
     */
    private int pagingFlag;
    /**
     * Created in initView and set as the player's play listener; renderDetail and onLessonSelected
     * hand it the current detail.
     */
    private LessonProgressTracker studyProgressUploader;

    // 更新点赞按钮状态
    private void updatePraiseState() {
        // A didLike of 0 shows the plain icon and any other value the checked one, matching the 0
        // and 1 that onPraiseResult writes.
        if (lessonDetail.didLike == 0) {
            binding.ratingLayout.praiseBtn.setImageResource(R.drawable.like);
            binding.ratingLayout.praiseBtn.setBackgroundResource(R.drawable.shape_lesson_detail_praise_bg);
        } else {
            binding.ratingLayout.praiseBtn.setImageResource(R.drawable.like_checked);
            binding.ratingLayout.praiseBtn.setBackgroundResource(R.drawable.shape_lesson_detail_praise_checked_bg);
        }
    }

    // 显示课程信息
    private void renderDetail() {
        // 标题
        binding.infoLayout.lessonTitleTv.setText(lessonDetail.title);
        // 评分
        binding.ratingLayout.lessonScore.setRating(lessonDetail.star);
        // 相关课程
        if (lessonDetail.relatedLessons != null && !lessonDetail.relatedLessons.isEmpty()) {
            // The section shows only for a non-empty list, and its title row hides itself when the
            // title is empty.
            binding.relatedLessonsLayout.getRoot().setVisibility(View.VISIBLE);
            binding.relatedLessonsDivider.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(lessonDetail.relatedLessonsTitle)) {
                binding.relatedLessonsLayout.relatedLessonTitle.setVisibility(View.GONE);
            } else {
                binding.relatedLessonsLayout.relatedLessonTitle.setVisibility(View.VISIBLE);
                binding.relatedLessonsLayout.relatedLessonTitle.setText(lessonDetail.relatedLessonsTitle);
            }
            // The list is set only while the adapter is empty, so a later reload, such as after a
            // finished lesson, keeps the first list.
            if (relatedLessonAdapter.getItemCount() <= 0) {
                relatedLessonAdapter.setList(lessonDetail.relatedLessons);
            }
        } else {
            binding.relatedLessonsLayout.getRoot().setVisibility(View.GONE);
            binding.relatedLessonsDivider.setVisibility(View.GONE);
        }
        // 老师
        if (lessonDetail.teachers != null && !lessonDetail.teachers.isEmpty()) {
            // Teachers are shown and filled only the first time; a reload that still has teachers
            // leaves the existing list and visibility alone.
            if (teacherAdapter.getItemCount() <= 0) {
                binding.teachersLayout.getRoot().setVisibility(View.VISIBLE);
                binding.teachersDivider.setVisibility(View.VISIBLE);
                teacherAdapter.setList(lessonDetail.teachers);
            }
        } else {
            binding.teachersLayout.getRoot().setVisibility(View.GONE);
            binding.teachersDivider.setVisibility(View.GONE);
        }
        // 是否已选课
        if (lessonDetail.learnable > 0) {
            binding.learnLayout.getRoot().setVisibility(View.GONE);
            binding.learnDivider.setVisibility(View.GONE);
        } else {
            binding.learnLayout.getRoot().setVisibility(View.VISIBLE);
            binding.learnDivider.setVisibility(View.VISIBLE);
            if (lessonDetail.learnStatus == 1) {
                binding.learnLayout.selectLessonBtn.setVisibility(View.GONE);
                String progressText = getString(R.string.study_progress, lessonDetail.learnedProgress);
                binding.learnLayout.studyStatusTv.setText(progressText);
            } else {
                binding.learnLayout.selectLessonBtn.setVisibility(View.VISIBLE);
                binding.learnLayout.studyStatusTv.setText(R.string.not_select_lesson);
            }
        }
        // 课程标签
        binding.infoLayout.lessonTagsTv.setText(lessonDetail.tags);
        // 课程简介
        binding.infoLayout.lessonIntroTv.setText(lessonDetail.intro);
        // 学习人数
        binding.infoLayout.learningCountTv.setText(lessonDetail.learnedCountString);
        // 发布日期
        binding.infoLayout.publishDateTv.setText(lessonDetail.publishDate);
        // 点赞评分部分
        binding.ratingLayout.ratingBtn.setClickable(true);
        // Counts go into the text through string resources with starCount and likesCount as format
        // arguments.
        binding.ratingLayout.scorePersonCountTv.setText(getString(R.string.start_person_count, lessonDetail.starCount));
        binding.ratingLayout.praisePersonCountTv.setText(getString(R.string.person_num, lessonDetail.likesCount));
        binding.ratingLayout.praiseBtn.setClickable(true);
        updatePraiseState();
        // 课程介绍
        binding.briefLayout.lessonIntroContentTv.setText(lessonDetail.brief);
        // 设置学习进度记录
        studyProgressUploader.setLesson(lessonDetail);
        // 进度条与倍速
        if (lessonDetail.learnedProgress < 100) {
            binding.playerView.setProgressBarTouchEnable(false);
            binding.playerView.setSpeedVisibility(false);
            binding.ratingLayout.ratingBtn.setVisibility(View.GONE);
        } else {
            binding.playerView.setProgressBarTouchEnable(true);
            binding.playerView.setSpeedVisibility(true);
            binding.ratingLayout.ratingBtn.setVisibility(View.VISIBLE);
        }
        // 开始播放视频
        binding.coverImage.setVisibility(View.GONE);
        binding.playerView.setVisibility(View.VISIBLE);
        // The player gets a model only once, so later reloads refresh the text but do not restart
        // playback; onResume treats a null model as nothing shown yet.
        if (binding.playerView.getPlayerModel() == null) {
            SuperPlayerModel model = new SuperPlayerModel();
            model.title = lessonDetail.title;
            model.url = lessonDetail.videoUrl;
            // Only a partly watched lesson resumes at learnedTime: progress 40 starts there, while
            // 0 or 100 start from the beginning.
            if (lessonDetail.learnedProgress < 100 && lessonDetail.learnedProgress > 0) {
                model.startTime = lessonDetail.learnedTime;
            }
            binding.playerView.playWithModel(model);
        }
    }

    // 加载评论列表
    @SuppressLint("CheckResult")
    private void loadComments(final long lessonId, final int page) {
        // A negative page is the end marker taken from the server's pagingFlag, so no request is
        // sent and the footer is told there is no more.
        if (page < 0) {
            loadMoreModule.loadMoreEnd();
            return;
        }
        ReqLessonCommentListParams params = new ReqLessonCommentListParams();
        params.lessonId = lessonId;
        params.pagingFlag = page;
        // Bound to the lifecycle so results are dropped once the page goes away; the completion
        // action refreshes the empty view after a successful page.
        apiClient.getLessonCommentList(params)
                .compose(bindToLifecycle())
                .subscribe(data -> onCommentsLoaded(page, data),
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable t) {
                                super.accept(t);
                                // Only pages above 1 are treated as load-more requests, so only
                                // they report failure to the footer; other failures are only
                                // reported by ErrorConsumer.
                                if (page > 1) {
                                    loadMoreModule.loadMoreFail();
                                }
                            }
                        },
                        this::updateCommentEmptyView);
    }

    // 重新加载评论
    private void reloadComments() {
        // Page 0 replaces the list instead of appending, so a new comment shows on a fresh first
        // page.
        loadComments(lesson.lessonId, 0);
    }

    // 评论加载回调
    private void onCommentsLoaded(final int page, BaseRespData<RespLessonCommentList> data) throws Exception {
        // Completion is reported before the body is checked, so the footer leaves its loading
        // state even when the body is null.
        if (page > 1) {
            loadMoreModule.loadMoreComplete();
        }
        RespLessonCommentList commentResp = data.data;
        if (commentResp == null) {
            return;
        }
        List<LessonCommentModel> commentList = commentResp.commentList;
        if (commentList != null) {
            // Pages above 1 append and any other page replaces the whole list.
            if (page > 1) {
                commentAdapter.addData(commentList);
            } else {
                commentAdapter.setList(commentList);
            }
        }
        // The stored flag feeds loadNextCommentPage; a flag of -1 ends paging here and also makes
        // loadComments skip any further request. A null body leaves the old flag.
        pagingFlag = commentResp.pagingFlag;
        if (pagingFlag < 0) {
            loadMoreModule.loadMoreEnd();
        }
    }

    // 更新评论列表空数据占位
    private void updateCommentEmptyView() throws Exception {
        // Runs as the completion action of each comment request, so an empty first page shows the
        // no-comment text in place of the list.
        if (commentAdapter.getItemCount() > 0) {
            binding.commentLayout.commentList.setVisibility(View.VISIBLE);
            binding.commentLayout.noCommentTv.setVisibility(View.GONE);
        } else {
            binding.commentLayout.commentList.setVisibility(View.GONE);
            binding.commentLayout.noCommentTv.setVisibility(View.VISIBLE);
        }
    }

    // 点击相关课程
    private void onRelatedLessonClick(BaseQuickAdapter adapter, View view, final int position) {
        LessonModel model = relatedLessonAdapter.getItem(position);
        RouteModel route = model.route;
        // Without a usable route, a LessonDetail route is built from the lesson itself: Gson
        // writes only @Expose fields and reads them back as a Map that becomes the route
        // parameters, with login required.
        if (route == null || StringUtils.isEmpty(route.name)) {
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            Map params = gson.fromJson(gson.toJson(model), Map.class);
            route = new RouteModel();
            route.loginRequired = true;
            route.name = "LessonDetail";
            route.routeParamsMap = params;
        }
        // This page finishes only when the navigator reports the route was opened, so a failed
        // navigation leaves the current lesson on screen.
        if (RouteNavigator.getInstance().openRouteWithCallback(this, route, null)) {
            finish();
        }
    }

    // 点击老师
    private void onTeacherClick(BaseQuickAdapter adapter, View view, int position) {
        TeacherModel model = teacherAdapter.getItem(position);
        // A teacher without a route does nothing on tap; unlike related lessons, this page stays
        // open after navigating.
        if (model.route != null) {
            RouteNavigator.getInstance().openRouteWithCallback(this, model.route, null);
        }
    }

    // 加载下一页评论
    private void loadNextCommentPage() {
        // Uses the flag from the last response instead of a counter, so the server chooses the
        // next page.
        loadComments(lesson.lessonId, pagingFlag);
    }

    // 课程详情加载回调
    private void onLessonDetailLoaded(BaseRespData<LessonDetailModel> data) throws Exception {
        // An empty body keeps any earlier detail and only shows a toast; with no detail yet,
        // onResume will request again.
        if (data.data == null) {
            ToastHelper.getInstance().showShortResId(R.string.data_err);
            return;
        }
        lessonDetail = data.data;
        renderDetail();
        // Disabled comments hide the section and turn off load-more; otherwise the first page is
        // fetched only while the list is empty, so reloads do not refetch it.
        if (lessonDetail.disableComment) {
            loadMoreModule.setEnableLoadMore(false);
            binding.commentLayout.getRoot().setVisibility(View.GONE);
        } else {
            loadMoreModule.setEnableLoadMore(true);
            binding.commentLayout.getRoot().setVisibility(View.VISIBLE);
            if (commentAdapter.getItemCount() <= 0) {
                loadComments(lessonDetail.lessonId, 0);
            }
        }
        // The drawer fragment loads by fromFlag only when a flag is present and there is at least
        // one related lesson to open the drawer from.
        if (!StringUtils.isEmpty(lessonDetail.fromFlag) && lessonDetail.relatedLessons != null && !lessonDetail.relatedLessons.isEmpty()) {
            relatedLessonFragment.loadByFromFlag(lessonDetail.fromFlag);
        }
    }

    // 点赞结果回调
    private void onPraiseResult(BaseRespData<RespLessonPraise> data) throws Exception {
        RespLessonPraise praiseResp = data.data;
        // A status of 1 is handled as a new praise and any other value as a removal; the local
        // count moves by one instead of reloading, so 12 likes becomes 13 or 11.
        if (praiseResp.status == 1) {
            ToastHelper.getInstance().showShortResId(R.string.praise_success);
            lessonDetail.didLike = 1;
            ++lessonDetail.likesCount;
        } else {
            ToastHelper.getInstance().showShortResId(R.string.cancel_praise_success);
            lessonDetail.didLike = 0;
            --lessonDetail.likesCount;
        }
        binding.ratingLayout.praisePersonCountTv.setText(getString(R.string.person_num, lessonDetail.likesCount));
        updatePraiseState();
    }

    // 启用点赞组件
    private void enablePraiseButton() throws Exception {
        // Completion action of the praise request, declared to throw to fit the action type that
        // subscribe takes.
        binding.ratingLayout.praiseBtn.setEnabled(true);
    }

    // 评分响应回调
    private static void onRatingSuccess(BaseRespData data) throws Exception {
        // Static because it uses no page state; the response body is not read.
        ToastHelper.getInstance().showShortResId(R.string.rating_success);
    }

    // 评分提交回调
    private void onRatingSubmitted(DialogFragment fragment) {
        // Called when the rating dialog is submitted; the float rating is rounded to a whole
        // score, so 3.5 sends 4 and 2.4 sends 2.
        LessonRatingDialog dialog = (LessonRatingDialog) fragment;
        float score = dialog.getRating();
        apiClient.rateLesson(lesson.lessonId, Math.round(score))
                .compose(bindToLifecycle())
                .subscribe(LessonDetailActivity::onRatingSuccess, new ErrorConsumer());
    }

    // 选课请求回调
    private void onLessonSelected(BaseRespData data) throws Exception {
        // The page updates locally instead of reloading: learnStatus 1 is the value renderDetail
        // treats as selected, and the tracker receives the changed detail.
        ToastHelper.getInstance().showShortResId(R.string.lesson_select_success);
        lessonDetail.learnStatus = 1;
        studyProgressUploader.setLesson(lessonDetail);
        // 去掉选课按钮，显示学习进度
        binding.learnLayout.selectLessonBtn.setVisibility(View.GONE);
        // Going through showStudyProgress also sets statusChanged, so the selection is broadcast
        // in onDestroy.
        showStudyProgress(lessonDetail.learnedProgress);
    }

    // 加载课程详情
    @SuppressLint("CheckResult")
    private void loadLessonDetail() {
        // 获取课程详细信息
        ReqLessonDetailParams params = new ReqLessonDetailParams();
        // The request's fromFlag comes from the launching lesson; the fromFlag in the response
        // later drives the related-lesson drawer.
        params.lessonId = lesson.lessonId;
        params.fromFlag = lesson.fromFlag;
        apiClient.getLessonDetail(params)
                .compose(bindToLifecycle())
                .subscribe(data -> onLessonDetailLoaded(data),
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable t) {
                                super.accept(t);
                                // token 失效直接关闭当前页面
                                if (t instanceof ServerRespProcessing && ((ServerRespProcessing) t).serverRespCode == ResponseCode.TOKEN_EXPIRE.getRespCode()) {
                                    finish();
                                }
                            }
                        });
    }

    // 显示学习进度
    private void showStudyProgress(int studyProgressPercent) {
        String progressText = getString(R.string.study_progress, studyProgressPercent);
        binding.learnLayout.studyStatusTv.setText(progressText);
        // Each call marks the status as changed, which makes onDestroy broadcast the detail.
        statusChanged = true;
    }

    private void initView() {
        // The status-bar spacer takes the real status bar height because the window is laid out
        // full screen; a height of 0 keeps the layout's own value.
        int statusBarHeight = KeyboardUtils.getStatusBarHeight(this);
        if (statusBarHeight > 0) {
            View statusBarWrapper = findViewById(R.id.lesson_detail_status_bar);
            LinearLayout.LayoutParams wrapperParams = (LinearLayout.LayoutParams) statusBarWrapper.getLayoutParams();
            wrapperParams.height = statusBarHeight;
            statusBarWrapper.setLayoutParams(wrapperParams);
        }
        // 预计高度
        TypedValue scaleValue = new TypedValue();
        getResources().getValue(R.dimen.video_w_h_scale, scaleValue, true);
        final float scale = scaleValue.getFloat();
        int screenWidth = KeyboardUtils.getScreenWidth(this);
        // Height is screen width divided by the width-to-height ratio resource: a width of 1080 px
        // with a ratio of 1.6 gives 675 px.
        int videoHeight = Math.round(screenWidth / scale);
        LinearLayout.LayoutParams videoLayoutParams = (LinearLayout.LayoutParams) binding.coverImage.getLayoutParams();
        videoLayoutParams.height = videoHeight;
        binding.coverImage.setLayoutParams(videoLayoutParams);
        if (lesson.coverUrl != null) {
            // The cover is centre-cropped to the view's current width and the computed height,
            // with a placeholder while it loads.
            Picasso.get().load(lesson.coverUrl)
                    .placeholder(R.drawable.default_img)
                    .resize(binding.coverImage.getWidth(), videoHeight)
                    .centerCrop()
                    .into(binding.coverImage);
        }
        // The player shares the cover's layout params, so it takes the same height and sits in the
        // cover's place when renderDetail swaps their visibility.
        binding.playerView.setLayoutParams(videoLayoutParams);
        studyProgressUploader = new LessonProgressTracker();
        binding.playerView.setVideoPlayListener(studyProgressUploader);
        binding.playerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                // Full-screen play drops the content padding and clears paddingEnabled; leaving
                // full screen restores the navigation-bar padding and sets it again.
                resetContentPadding();
                paddingEnabled = false;
            }

            @Override
            public void onStopFullScreenPlay() {
                applyNavBarPadding();
                paddingEnabled = true;
            }

            @Override
            public void onClickFloatCloseBtn() {
            }

            @Override
            public void onStartFloatWindowPlay() {
            }

            @Override
            public void onClickSmallReturnBtn() {
                // The small return button goes through onBackPressed, so pending progress is
                // handled before the page leaves.
                LessonDetailActivity.this.onBackPressed();
            }
        });

        // 标题
        binding.infoLayout.lessonTitleTv.setText(lesson.title);
        // 评分
        binding.ratingLayout.lessonScore.setRating(lesson.star);
        // 相关课程
        LinearLayoutManager relatedLessonLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        // Title and score from the launching lesson fill the page until renderDetail overwrites
        // them with the detail's values.
        binding.relatedLessonsLayout.relatedLessonList.setLayoutManager(relatedLessonLayoutManager);
        relatedLessonAdapter = new RelatedLessonAdapter(R.layout.item_lesson_detail_related_lessons);
        relatedLessonAdapter.setOnItemClickListener(this::onRelatedLessonClick);
        binding.relatedLessonsLayout.relatedLessonList.setAdapter(relatedLessonAdapter);
        // 相关课程抽屉
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Hiding the drawer once closed keeps it from covering the page;
                // allRelatedLessonListener makes it visible again before opening.
                binding.drawerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        };
        binding.drawerLayout.addDrawerListener(drawerListener);
        binding.drawerLayout.closeDrawer(GravityCompat.END);
        binding.drawerLayout.setVisibility(View.GONE);
        // 相关课程片段
        relatedLessonFragment = (RelatedLessonFragment) getSupportFragmentManager()
                .findFragmentById(R.id.related_lesson_fragment);
        // The fragment comes from the inflated layout; its close action closes the drawer, which
        // then hides itself through the listener above.
        relatedLessonFragment.setCloseListener(() -> {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        });
        // 老师
        LinearLayoutManager teacherLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        // 20 dp between teacher items, converted to pixels for the item decoration.
        int teacherSpacingPx = (int) KeyboardUtils.dpToPx(this, 20.f);
        binding.teachersLayout.teacherList.setLayoutManager(teacherLayoutManager);
        binding.teachersLayout.teacherList.addItemDecoration(new SpaceItemDecoration(teacherSpacingPx));
        teacherAdapter = new TeacherAdapter(R.layout.item_lesson_detail_teacher);
        teacherAdapter.setOnItemClickListener(this::onTeacherClick);
        binding.teachersLayout.teacherList.setAdapter(teacherAdapter);
        // 评论
        LinearLayoutManager commentLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        binding.commentLayout.commentList.setLayoutManager(commentLayoutManager);
        commentAdapter = new LessonCommentAdapter();
        loadMoreModule = commentAdapter.getLoadMoreModule();
        // Load-more stays off until a detail with comments enabled arrives, and does not fire when
        // the first page does not fill the list.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        loadMoreModule.setOnLoadMoreListener(this::loadNextCommentPage);
        loadMoreModule.setLoadMoreView(new EmptyLoadMoreView());
        loadMoreModule.setEnableLoadMore(false);
        binding.commentLayout.commentList.setAdapter(commentAdapter);
    }

    // 查看相关课程
    public void allRelatedLessonListener(View view) {
        // Made visible first, since it is hidden whenever closed.
        binding.drawerLayout.setVisibility(View.VISIBLE);
        binding.drawerLayout.openDrawer(GravityCompat.END);
    }

    // 评论
    public void commentBtnClickListener(View view) {
        LessonCommentDialog dialog = new LessonCommentDialog(lesson.lessonId);
        // Not cancelable, so the dialog closes only through its own actions; a submit reloads
        // comments from page 0.
        dialog.setCancelable(false);
        dialog.setSubmitListener(this::reloadComments);
        dialog.show(getSupportFragmentManager(), "comment_dialog");
    }

    @Override
    protected void initWindow(@Nullable Bundle savedInstanceState) {
        setFullScreenLayout();

        // The binding is inflated before the intent is read, so the content view exists even when
        // the page finishes for missing data.
        binding = ActivityLessonDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        lesson = getIntent().getParcelableExtra(RouteNavigator.ROUTE_PARAMS_KEY);
        // Without a lesson parcel there is nothing to request, so the page shows a data error and
        // finishes before the client and views are set up.
        if (lesson == null) {
            ToastHelper.getInstance().showShortResId(R.string.data_err);
            finish();
            return;
        }
        apiClient = new LessonClient();
        initView();
    }

    @Override
    public void onBackPressed() {
        // The player handles back first; only when it returns false does the page pause playback
        // and try to leave.
        if (binding.playerView.onBackPressed()) {
            return;
        }
        binding.playerView.onPause();
        LessonProgressTracker.UploadCallback uploadCallback = new LessonProgressTracker.UploadCallback() {
            @Override
            public void onUploadSuccess() {
                submitDialog.dismiss();
                finish();
            }

            @Override
            public void onUploadFailure() {
                submitDialog.dismiss();
                ToastHelper.getInstance().showShortRes(R.string.study_progress_submit_fail);
            }
        };
        // When submitPendingProgress returns true, a non-cancelable dialog waits for the callback:
        // success dismisses it and finishes, failure dismisses it and keeps the page open with a
        // toast. When it returns false the default back runs at once.
        if (studyProgressUploader.submitPendingProgress(uploadCallback)) {
            submitDialog = TipDialog.newInstance(getString(R.string.submitting_study_progress));
            submitDialog.setCancelable(false);
            submitDialog.show(getSupportFragmentManager(), "submit_dialog");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册总线
        registerEventBus();
    }

    @Override
    protected void onDestroy() {
        // Posted before the player is released, so listeners get the final detail, including
        // progress written by refresh events.
        if (statusChanged) {
            LessonStatusChangeEvent event = new LessonStatusChangeEvent(lessonDetail);
            EventBus.getDefault().post(event);
        }
        binding.playerView.release();
        binding.playerView.resetPlayer();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused only for play states 1 and 3; other states are left as they are.
        if (binding.playerView.getPlayState() == 1
                || binding.playerView.getPlayState() == 3) {
            binding.playerView.onPause();
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored detail stands in until onResume's request replaces it, as the new views
        // show nothing yet.
        lesson = savedInstanceState.getParcelable("lesson");
        lessonDetail = savedInstanceState.getParcelable("lesson_detail");
        statusChanged = savedInstanceState.getBoolean("status_change");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is requested on every resume until one is shown, which covers the first
        // resume, an earlier empty or failed load and a page recreated from saved state.
        if (null == lessonDetail || binding.playerView.getPlayerModel() == null) {
            loadLessonDetail();
        }
        // Only play state 1 is resumed here.
        if (binding.playerView.getPlayState() == 1) {
            binding.playerView.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same keys in onRestoreInstanceState; lessonDetail is null when no
        // detail has loaded.
        outState.putParcelable("lesson", lesson);
        outState.putParcelable("lesson_detail", lessonDetail);
        outState.putBoolean("status_change", statusChanged);
    }

    // 视频学完事件响应
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playFinishEvent(LessonLearnFinishEvent event) {
        // 事件包含的课程和当前不是同一课程，直接忽略
        if (null == lessonDetail || event.lessonId != lessonDetail.lessonId) {
            return;
        }
        // A finished lesson reloads the detail so progress and the locked controls update, then
        // the rating dialog opens at once.
        loadLessonDetail();
        ratingBtnClickListener(binding.ratingLayout.ratingBtn);
    }

    // 播放状态发生变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playStateChange(LessonPlayEvent event) {
        if (event.lessonId != lessonDetail.lessonId) {
            return;
        }
        // 按播放状态切换屏幕常亮
        switch (event.playState) {
            case 1:
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
            case 2:
            case 4:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
        }
    }

    // 点赞
    public void praiseClickListener(View view) {
        // The button is disabled so a second tap cannot send a duplicate request. The completion
        // and error callbacks enable it again.
        binding.ratingLayout.praiseBtn.setEnabled(false);
        // The same request serves both praise and removal; onPraiseResult reads the returned
        // status to tell which happened.
        apiClient.getLessonPraise(lessonDetail.lessonId)
                .compose(bindToLifecycle())
                .subscribe(data -> onPraiseResult(data),
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable t) {
                                super.accept(t);
                                binding.ratingLayout.praiseBtn.setEnabled(true);
                            }
                        },
                        this::enablePraiseButton);
    }

    // 评分
    public void ratingBtnClickListener(View view) {
        // Each call shows a new rating dialog whose submit sends the rounded score.
        LessonRatingDialog dialog = LessonRatingDialog.newInstance(this::onRatingSubmitted);
        dialog.show(getSupportFragmentManager(), "rating_dialog");
    }

    // 点击选课按钮
    public void selectLessonClickListener(View view) {
        // The button calls the event handler directly, so a tap and a posted SelectLessonEvent
        // share one path and one lesson id check.
        SelectLessonEvent event = new SelectLessonEvent(lesson.lessonId);
        selectLessonEvent(event);
    }

    // 请求选课事件响应
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectLessonEvent(SelectLessonEvent event) {
        // Events for another lesson, or arriving before any detail has loaded, are ignored.
        if (null == lessonDetail || event.lessonId != lessonDetail.lessonId) {
            return;
        }
        // The button stays disabled after a successful selection; only the error handler enables
        // it again.
        binding.learnLayout.selectLessonBtn.setEnabled(false);
        apiClient.pickLesson(lesson.lessonId)
                .subscribe(data -> onLessonSelected(data),
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable t) {
                                super.accept(t);
                                Optional.ofNullable(binding.learnLayout.selectLessonBtn).ifPresent(layout -> layout.setEnabled(true));
                            }
                        });
    }

    // 更新学习进度通知响应
    // Delivered after the tracker's tick that posted it: set during the tick, a 100 here would
    // stop the tracker from uploading that last tick.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void studyProgressRefresh(StudyProgressRefreshEvent event) {
        // 学习进度
        lessonDetail.learnedProgress = event.studyProgressPercent;
        // Writing the percentage into the detail lets the onDestroy broadcast and the saved state
        // carry it.
        showStudyProgress(event.studyProgressPercent);
    }
}
