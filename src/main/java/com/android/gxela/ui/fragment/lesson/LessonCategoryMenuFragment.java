/*
 * Shows a two-level lesson category menu: a list of top-level categories and a list of the
 * selected category's subcategories, both filled from a category response held in a ViewModel.
 * onCreateView registers the LiveData observer, builds both lists, then requests categories. Any
 * non-null response is written back to the LiveData, and the observer refills both adapters from
 * it. Subcategory clicks store the item in the shared LessonCategoryCache under the selected
 * top-level id, delete clicks remove a top-level id from that cache, and both then redraw the two
 * lists. refreshAdapters lets a parent fragment redraw the lists after it changes that cache.
 */
package com.android.gxela.ui.fragment.lesson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentLessonCategoryMenuBinding;
import app.error.ErrorConsumer;

import com.android.gxela.R;
import com.android.gxela.cache.LessonCategoryCache;
import com.android.gxela.data.model.lesson.LessonCategoryModel;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.net.RespLessonCategory;
import com.android.gxela.net.client.LessonClient;
import com.android.gxela.ui.BaseFragment;
import com.android.gxela.ui.adapter.list.LessonMenuAdapter;
import com.android.gxela.ui.adapter.list.LessonSubMenuAdapter;
import com.android.gxela.ui.widget.GridSpacingDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class LessonCategoryMenuFragment extends BaseFragment {

    private FragmentLessonCategoryMenuBinding binding;
    private LessonClient apiClient;

    private LessonCategoryViewModel viewModel;
    //左侧一级目录adapter
    private LessonMenuAdapter categoryAdapter;
    //左侧二级目录adapter
    private LessonSubMenuAdapter subCategoryAdapter;

    public LessonCategoryMenuFragment() {
        super(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiClient = new LessonClient();
        // Scoped to this fragment, so the held category response outlives view recreation and is
        // reused for the cache key below.
        viewModel = new ViewModelProvider(this).get(LessonCategoryViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentLessonCategoryMenuBinding.bind(view);

        // Registered before the adapters are created further down, which is safe because LiveData
        // only delivers to an observer once its owner is started, after this method returns. An
        // empty or null list returns early and leaves both lists as they were. Otherwise the first
        // category's subcategories are shown and its id is made the selected parent.
        viewModel.categoryLiveData.observe(getViewLifecycleOwner(), (RespLessonCategory category) -> {
            //通知二级菜单变化
            List<LessonCategoryModel> categoryList = category.categoryList;
            if(categoryList == null || categoryList.isEmpty()) {
                return;
            }

            categoryAdapter.setList(categoryList);
            subCategoryAdapter.setList(categoryList.get(0).subCates);
            subCategoryAdapter.setSelectedCateId(categoryList.get(0).cateId);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.categoryList.setLayoutManager(layoutManager);
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(0f, 40f, 0f);
        binding.categoryList.addItemDecoration(gridSpacingDecoration);

        categoryAdapter = new LessonMenuAdapter();
        // Child clicks arrive here for any child view that has click handling, so onDeleteClick
        // filters by view id itself.
        categoryAdapter.setOnItemChildClickListener(this::onDeleteClick);
        categoryAdapter.setOnItemClickListener(this::onCategoryClick);
        binding.categoryList.setAdapter(categoryAdapter);

        LinearLayoutManager sublayoutManager = new LinearLayoutManager(getContext());
        binding.categorySubList.setLayoutManager(sublayoutManager);
        GridSpacingDecoration subGridSpacingDecoration = new GridSpacingDecoration(0f, 30f, 0f);
        binding.categorySubList.addItemDecoration(subGridSpacingDecoration);

        subCategoryAdapter = new LessonSubMenuAdapter();
        subCategoryAdapter.setOnItemClickListener(this::onSubCategoryClick);
        binding.categorySubList.setAdapter(subCategoryAdapter);

        // The key of a response already held, or an empty string before the first one, is sent
        // with the request. The request is dropped at DESTROY, and failures go to ErrorConsumer.
        RespLessonCategory category = viewModel.categoryLiveData.getValue();
        String cacheKey = category == null ? "" : category.cacheKey;

        //获取分类
        apiClient.getLessonCategories(cacheKey)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(this::onCategoryResponse, new ErrorConsumer());

        return view;
    }

    /**
     * 一级目录点击事件
     */
    private void onCategoryClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Position indexes the top-level list currently shown in categoryAdapter.
        LessonCategoryModel categoryModel = categoryAdapter.getItem(position);

        categoryAdapter.setSelectedPosition(position); //设置当前选中的菜单
        // The selected id is recorded so a later subcategory click knows which parent to store
        // under.
        subCategoryAdapter.setSelectedCateId(categoryModel.cateId);
        subCategoryAdapter.setList(categoryModel.subCates);
    }

    /**
     * 二级目录条目点击事件
     */
    private void onSubCategoryClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The parent id comes from the sub adapter's selected id, not from a top-level position.
        // This keeps it tied to whichever category last filled the sub list.
        long cateId = subCategoryAdapter.getSelectedCateId();
        LessonCategoryModel subCategory = subCategoryAdapter.getItem(position);
        LessonCategoryCache.getInstance().putCategory(cateId, subCategory);
        // Only a redraw is done here, because the lists keep their data and the cache change only
        // alters how rows render.
        categoryAdapter.notifyDataSetChanged(); //由于二级菜单有新增的，所以一级菜单也要刷新
        subCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * 目录数据返回
     */
    private void onCategoryResponse(BaseRespData<RespLessonCategory> baseRespData) throws Exception {
        RespLessonCategory lessonCategoryResp = baseRespData.data;
        // A response with no data keeps the previous value and the lists unchanged.
        if (lessonCategoryResp != null) {
            // setValue delivers to the observer from onCreateView, which replaces both lists and
            // reselects the first category.
            viewModel.categoryLiveData.setValue(lessonCategoryResp);
        }
    }

    private void onDeleteClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The child click listener fires for other child views too, so anything other than the
        // delete button is ignored.
        if(view.getId() != R.id.del_btn) {
            return;
        }
        //移除缓存及左侧的菜单选项
        LessonCategoryModel categoryModel = categoryAdapter.getItem(position);
        // Only the cache entry for this top-level id is removed; the item stays in the adapter's
        // list and is just redrawn.
        LessonCategoryCache.getInstance().removeCategory(categoryModel.cateId);
        //刷新菜单
        categoryAdapter.notifyDataSetChanged();
        subCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws from the cache without reloading data. The adapters exist only after onCreateView,
     * so this must not be called before then.
     */
    public void refreshAdapters() {
        categoryAdapter.notifyDataSetChanged();
        subCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lesson_category_menu;
    }
}
