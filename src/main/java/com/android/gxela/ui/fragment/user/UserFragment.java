/*
 * Shows the user page: avatar, name and organization, a two-column study grid, a banner carousel
 * and a list of entries. onCreateView binds the views, gets the ViewModel and observes its two
 * LiveData values. onViewCreated then fills them from the caches and asks UserClient for fresh
 * data. Each response is saved to its cache and then set on the LiveData, whose observers redraw
 * the screen, and every end of a request clears the pull-to-refresh spinner. EventBus events for
 * login, logout and refresh requests set the same LiveData or start new requests.
 */
package com.android.gxela.ui.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.gxela.GxelaApplication;
import com.android.gxela.R;
import com.android.gxela.cache.DataCacheManager;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.eventbus.ExecuteRefreshUserInfoEvent;
import com.android.gxela.data.eventbus.LogoutEvent;
import com.android.gxela.data.eventbus.UserInfoRefreshEvent;
import com.android.gxela.data.model.MyInfoPageItemsModel;
import com.android.gxela.data.model.MyInfoPageModel;
import com.android.gxela.data.model.home.HomeBannerModel;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.user.UserInfoModel;
import com.android.gxela.data.model.user.UserStudyInfoModel;
import com.android.gxela.net.client.UserClient;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.BaseFragment;
import com.android.gxela.ui.activity.LoginActivity;
import com.android.gxela.ui.activity.SettingActivity;
import com.android.gxela.ui.adapter.list.MyInfoPageAdapter;
import com.android.gxela.ui.adapter.list.MyStudyInfoAdapter;
import com.android.gxela.ui.fragment.banner.home.ImageBannerFragment;
import com.android.gxela.ui.widget.GridSpacingDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.databinding.UserFragmentBinding;
import app.error.ErrorConsumer;

import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment implements View.OnClickListener {

    private UserFragmentBinding binding;

    private UserClient apiClient;

    private MyStudyInfoAdapter studyAdapter;

    private UserViewModel viewModel;

    private MyInfoPageAdapter itemsAdapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // onCreateView has already created viewModel, so it can take the cached values here; the
        // observers redraw right away with what was last saved.
        UserInfoModel userInfo = UserCache.getInstance().getUserInfo();
        if (userInfo != null) {
            viewModel.userInfoData.setValue(userInfo);
        }

        MyInfoPageModel pageModel = DataCacheManager.getInstance().getMyInfoPage();
        if (pageModel != null) {
            viewModel.pageInfoData.setValue(pageModel);
        }

        // User info is fetched only while the cache holds a user. Page info is fetched either way.
        if (UserCache.getInstance().hasUserInfo()) {
            requestUserInfo();
        }

        requestPageInfo();
    }

    private void requestPageInfo() {
        // bindUntilEvent(DESTROY) ends the subscription once the fragment is destroyed, so none of
        // the three handlers run after that.
        apiClient.getMyInfo()
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(this::handlePageInfoResponse, new RefreshErrorConsumer(), this::onPageInfoRequestDone);
    }

    private void handlePageInfoResponse(BaseRespData<MyInfoPageModel> respData) throws Exception {
        MyInfoPageModel pageModel = respData.data;
        // Caching before publishing means the next onViewCreated starts from this response.
        DataCacheManager.getInstance().saveMyInfoPage(pageModel);
        viewModel.pageInfoData.setValue(pageModel);
    }

    private void requestUserInfo() {
        apiClient.getUserInfo().compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(this::handleUserInfoResponse, new RefreshErrorConsumer(), this::onUserInfoRequestDone);
    }

    private void handleUserInfoResponse(BaseRespData<UserInfoModel> respData) throws Exception {
        UserInfoModel userInfo = respData.data;
        UserCache.getInstance().saveUserInfo(userInfo);
        viewModel.userInfoData.setValue(userInfo);
    }

    private void onUserInfoRequestDone() throws Exception {
        // During a pull-to-refresh both requests may run, and whichever ends first clears the
        // spinner.
        Optional.ofNullable(binding.refreshLayout).ifPresent(layout -> layout.setRefreshing(false));
    }

    private void onPageInfoRequestDone() throws Exception {
        Optional.ofNullable(binding.refreshLayout).ifPresent(layout -> layout.setRefreshing(false));
    }

    /**
     * A failed request ends without reaching the done actions above, so it clears the spinner too.
     */
    private class RefreshErrorConsumer extends ErrorConsumer {
        @Override
        public void accept(Throwable t) {
            super.accept(t);
            Optional.ofNullable(binding.refreshLayout).ifPresent(layout -> layout.setRefreshing(false));
        }
    }

    /**
     * Runs when the user value is null. The study content it hides comes back only through
     * showContent in userLogin.
     */
    private void showLoggedOutState() {
        binding.userAvatar.setImageResource(R.drawable.default_avatar);
        binding.userName.setText(R.string.login);
        binding.userCompany.setVisibility(View.GONE);
        studyAdapter.hideContent();
    }

    private void bindUserInfo(UserInfoModel userInfo) {

        // The default avatar shows until the photo loads, and fit() scales it to the view's size.
        Picasso.get()
                .load(userInfo.photo)
                .placeholder(R.drawable.default_avatar).fit()
                .into(binding.userAvatar);
        binding.userName.setText(userInfo.name);
        binding.userCompany.setText(userInfo.orgName);
        binding.userCompany.setVisibility(View.VISIBLE);
    }

    private void showStudyInfo(List<UserStudyInfoModel> studyInfoList) {

        // An empty list leaves the grid's visibility and old items as they were.
        if (!studyInfoList.isEmpty()) {
            binding.studyInfoGrid.setVisibility(View.VISIBLE);
            studyAdapter.setList(studyInfoList);
        }
    }

    private void showBanners(List<HomeBannerModel> banners) {

        // Any running auto-scroll stops first. It restarts only when there are banners to show.
        binding.bannerView.stopAutoScroll();

        if (banners == null || banners.isEmpty()) {

            binding.bannerLayout.setVisibility(View.GONE);

        } else {

            binding.bannerLayout.setVisibility(View.VISIBLE);

            // The pager asks this factory for each page, and the static helper builds it from the
            // banner list captured here.
            binding.bannerView.setAdapter(this.getChildFragmentManager(), (position, realPosition) ->

                    createBannerFragment(banners, position, realPosition));

            binding.bannerView.setPageCount(banners.size(), true);
            binding.bannerView.startAutoScroll();

        }
    }

    private void showItems(List<MyInfoPageItemsModel> items) {
        itemsAdapter.setList(items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        binding = UserFragmentBinding.bind(contentView);

        // The ViewModel is scoped to the fragment, so it outlives the view. Observers tied to the
        // view lifecycle are removed with the view, and new ones get the last value at once.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        viewModel.userInfoData.observe(this.getViewLifecycleOwner(), this::handleUserInfo);
        viewModel.pageInfoData.observe(this.getViewLifecycleOwner(), this::handlePageInfo);

        // A pull-to-refresh repeats the same requests as onViewCreated.
        binding.refreshLayout.setOnRefreshListener(this::reloadAll);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.studyInfoGrid.setLayoutManager(gridLayoutManager);

        studyAdapter = new MyStudyInfoAdapter();
        // Tapping a study tile opens the route stored on that item.
        studyAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {

            UserStudyInfoModel studyInfo = studyAdapter.getItem(position);
            RouteNavigator.getInstance().openRoute(getActivity(), studyInfo.route);
        });
        binding.studyInfoGrid.setAdapter(studyAdapter);

        GridSpacingDecoration decoration = new GridSpacingDecoration(15.0F, 15.0F, 0.0F);
        binding.studyInfoGrid.addItemDecoration(decoration);

        int normalColor = ContextCompat.getColor(GxelaApplication.appContext, R.color.background_color);
        int selectedColor = ContextCompat.getColor(GxelaApplication.appContext, R.color.text_color_read);
        binding.bannerView.setIndicatorColors(normalColor, selectedColor);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.funcList.setLayoutManager(linearLayoutManager);

        itemsAdapter = new MyInfoPageAdapter();
        itemsAdapter.setOnItemClickListener(this::onItemClick);
        binding.funcList.setAdapter(itemsAdapter);

        // Both views share onClick, which tells them apart by id.
        binding.settingBtn.setOnClickListener(this);
        binding.userInfoLayout.setOnClickListener(this);

        return contentView;
    }

    /**
     * Static, so pages hold no reference to the fragment. The page at realPosition gets
     * banners.get(realPosition) under KEY_BANNER_DATA. The realPosition must be below
     * banners.size(), and position is not used.
     */
    private static Fragment createBannerFragment(List<HomeBannerModel> banners, int position, int realPosition) {
        HomeBannerModel bannerData = banners.get(realPosition);
        Fragment fragment = new ImageBannerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ImageBannerFragment.KEY_BANNER_DATA, bannerData);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        MyInfoPageItemsModel itemsModel = itemsAdapter.getItem(position);
        RouteNavigator.getInstance().openRouteWithCallback(getContext(), itemsModel.route, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client and the EventBus registration are set up once per fragment, not per view.
        apiClient = new UserClient();
        registerEventBus();
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (R.id.setting_btn == id) {
            startActivity(new Intent(getContext(), SettingActivity.class));

        } else if (R.id.user_info_layout == id) {

            // A logged-in user opens the "userInfo" route, and anyone else goes to LoginActivity.
            if (UserCache.getInstance().hasUserInfo()) {
                RouteNavigator.getInstance().openRouteByUrl(getContext(), "userInfo");
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userLogin(UserInfoRefreshEvent event) {
        // The user comes from the event and is not written to UserCache here. The page content is
        // fetched again for this user.
        viewModel.userInfoData.setValue(event.userInfo);
        studyAdapter.showContent();
        requestPageInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogoutEvent event) {
        // handlePageInfo ignores null, so the page sections keep their last content. The null user
        // leads to showLoggedOutState, and the avatar is also reset directly here.
        viewModel.pageInfoData.setValue(null);
        viewModel.userInfoData.setValue(null);
        binding.userAvatar.setImageResource(R.drawable.default_avatar);
    }

    /**
     * Uses the same gate as onViewCreated: user info is fetched only when a user is cached.
     */
    private void reloadAll() {
        if (UserCache.getInstance().hasUserInfo()) {
            requestUserInfo();
        }
        requestPageInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(ExecuteRefreshUserInfoEvent event) {
        // Unlike reloadAll, this fetches user info without checking the cache first.
        this.requestUserInfo();
    }

    private void handleUserInfo(UserInfoModel userInfo) {
        // A null user stands for the logged-out state.
        if (userInfo == null) {
            showLoggedOutState();
        } else {
            bindUserInfo(userInfo);
        }
    }

    private void handlePageInfo(MyInfoPageModel pageModel) {
        // A null page is skipped, so the sections never clear on their own.
        if (pageModel != null) {
            bindPageInfo(pageModel);
        }
    }

    private void bindPageInfo(MyInfoPageModel pageModel) {
        // Fills the study grid, the banners and the entry list, in that order.
        showStudyInfo(pageModel.studyInfo);
        showBanners(pageModel.banner);
        showItems(pageModel.items);
    }
}
