/*
 * Supplies one pager page per entry in the category list: the first page shows the full poster
 * list passed in, and each later page shows the poster list for its own category. Page titles
 * follow the same split, with a fixed label for the first page.
 */
package com.vellevan.store.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vellevan.store.bean.PosterCategorysInfo;
import com.vellevan.store.bean.Promotions;
import com.vellevan.store.fragment.PosterListFragment;
import com.vellevan.store.fragment.SortPosterListFragment;

import java.util.List;

public class PosterCategoryAdapter extends FragmentStatePagerAdapter {
    private List<PosterCategorysInfo.ListBean> categories;
    private List<Promotions.ListBean> posters;

    public PosterCategoryAdapter(FragmentManager fm, List<PosterCategorysInfo.ListBean> categories, List<Promotions.ListBean> posters) {
        super(fm);
        this.categories = categories;
        this.posters = posters;
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Fragment getItem(int position) {
        PosterCategorysInfo.ListBean bean = categories.get(position);
        // With three categories there are three pages: page 0 shows every poster, and pages 1 and
        // 2 show categories 1 and 2, so entry 0 is never displayed.
        if (position == 0) {
            return PosterListFragment.newInstance(posters);
        } else {
            return SortPosterListFragment.newInstance(bean);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "全部";
        } else {
            PosterCategorysInfo.ListBean bean = categories.get(position);
            // A null category entry falls back to the base class title.
            return bean != null ? bean.getName() : super.getPageTitle(position);
        }
    }
}
