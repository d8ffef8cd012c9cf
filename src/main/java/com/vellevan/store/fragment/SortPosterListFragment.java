/*
 * Shows one poster category's child categories as a horizontal list, with the posters of the
 * selected child below it. The category arrives through newInstance and is read in onCreate.
 * initEvents builds the list and shows the first child's posters, and each tap filters again and
 * swaps a fresh PosterListFragment into fl_list. The poster data is taken from the host only when
 * it is a SharePicMoreActivity.
 */
package com.vellevan.store.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vellevan.store.R;
import com.vellevan.store.activity.SharePicMoreActivity;
import com.vellevan.store.adapter.PosterSortAdapter;
import com.vellevan.store.bean.PosterCategorysInfo;
import com.vellevan.store.bean.Promotions;

import java.util.ArrayList;
import java.util.List;

/**
 * 带分类
 */
public class SortPosterListFragment extends BaseFragment {

    private static final String KEY_POSTER_LIST_DATA = "key_all_poster_list_data";
    @BindView(R.id.rv_sort)
    RecyclerView rvSort;
    @BindView(R.id.fl_list)
    FrameLayout flList;
    /**
     * The category given to newInstance; when it is null, initEvents builds neither the list nor
     * any posters.
     */
    private PosterCategorysInfo.ListBean category;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort_poster_list;
    }

    public static SortPosterListFragment newInstance(PosterCategorysInfo.ListBean category) {
        SortPosterListFragment fragment = new SortPosterListFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_POSTER_LIST_DATA, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = getArguments().getParcelable(KEY_POSTER_LIST_DATA);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        if (category != null) {
            List<PosterCategorysInfo.ListBean.ChildCategoryListBean> childList = category.getChildCategoryList();
            // With no child categories, neither the list nor any posters are shown.
            if (childList != null && !childList.isEmpty()) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvSort.setLayoutManager(layoutManager);
                PosterSortAdapter posterSortAdapter = new PosterSortAdapter(childList);
                rvSort.setAdapter(posterSortAdapter);
                // 展示列表
                filterPostersByCategory(posterSortAdapter, 0);
                posterSortAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // 筛选出对应分类的数据展示
                    filterPostersByCategory(posterSortAdapter, position);
                    // The selection highlight moves to the tapped position after the filter has
                    // run.
                    posterSortAdapter.setSelectedPosition(position);

                });
            }
        }
    }

    /**
     * Keeps posters whose category id equals the id of the child at index. Example: child ids a
     * and b, with posters in categories a, b and a, give two posters for index 0 and one for index
     * 1. Posters without a category are skipped. The result replaces whatever fragment fl_list
     * held, through the child fragment manager.
     */
    private void filterPostersByCategory(PosterSortAdapter sortAdapter, int index) {
        if (_mActivity instanceof SharePicMoreActivity) {
            List<Promotions.ListBean> posterList = ((SharePicMoreActivity) _mActivity).getPromotionList();
            PosterCategorysInfo.ListBean.ChildCategoryListBean childCategoryListBean = sortAdapter.getItem(index);
            List<Promotions.ListBean> selectedList = new ArrayList<>();
            for (Promotions.ListBean bean : posterList) {
                Promotions.ListBean.ProCategoryBean proCategory = bean.getProCategory();
                if (proCategory != null && childCategoryListBean != null) {
                    String id = childCategoryListBean.getId();
                    if (proCategory.getId().equals(id)) {
                        selectedList.add(bean);
                    }
                }
            }
            // commit is asynchronous, so the new list appears once the transaction runs.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_list, PosterListFragment.newInstance(selectedList))
                    .commit();
        }
    }
}
