/*
 * Binds each promotion to a cell: its creation date, formatted by DateUtils.formatFriendlyTime,
 * goes into the time label, and its picture is loaded into the image view with Glide.
 */
package com.vellevan.store.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.bean.Promotions;
import com.vellevan.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PosterItemAdapter extends BaseQuickAdapter<Promotions.ListBean, BaseViewHolder> {

    public PosterItemAdapter(@Nullable List<Promotions.ListBean> data) {
        super(R.layout.layout_poster_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Promotions.ListBean item) {
        helper.setText(R.id.tv_time, DateUtils.formatFriendlyTime(item.getCreateDate()));
        ImageView imageView = helper.getView(R.id.iv_image);
        // Loading into a recycled cell's ImageView replaces any earlier Glide request on that
        // view, so an old picture does not land in a reused row.
        Glide.with(mContext)
                .load(item.getPicture())
                .into(imageView);
    }
}
