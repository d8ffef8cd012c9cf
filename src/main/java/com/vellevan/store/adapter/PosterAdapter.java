/*
 * Feeds a ViewPager one PosterFragment per promotion in the current list; setData swaps that list
 * and forces every page to be rebuilt.
 */
package com.vellevan.store.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vellevan.store.bean.Promotions;
import com.vellevan.store.fragment.PosterFragment;

import java.util.ArrayList;
import java.util.List;

public class PosterAdapter extends FragmentStatePagerAdapter {
    private List<Promotions.ListBean> data;

    public PosterAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<Promotions.ListBean> data) {
        // A null argument becomes an empty list, so once setData has run, getItem never sees a
        // null list.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Fragment getItem(int position) {
        return data != null ? PosterFragment.newInstance(data.get(position)) : null;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged
        // instead of keeping pages built from the old list.
        return POSITION_NONE;
    }

    public List<Promotions.ListBean> getData() {
        return data;
    }
}
