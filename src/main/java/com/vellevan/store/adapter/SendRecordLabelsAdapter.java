/*
 * Binds tag names to chips and highlights a chip when the local LitePal database holds a
 * CustomerTag whose tagItemName equals that name. The selection state is read from the database on
 * each bind, so this adapter keeps no selection state of its own. Rebinding the list reflects any
 * tags that were saved or deleted in the meantime.
 */
package com.vellevan.store.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.vellevan.store.R;
import com.vellevan.store.bean.TagInfo;
import com.vellevan.store.db.CustomerTag;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.litepal.crud.DataSupport;

public class SendRecordLabelsAdapter extends BaseQuickAdapter<TagInfo, BaseViewHolder>{

    public SendRecordLabelsAdapter(@Nullable List<TagInfo> data) {
        super(R.layout.item_screen_labels, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TagInfo item) {
        TextView tvname = holder.getView(R.id.tv_name);
        FrameLayout frameLayout = holder.getView(R.id.ll_root);
        AppCompatImageView cornerMarkImageView = holder.getView(R.id.iv_corner_mark);
        tvname.setText(item.getName());
        // Runs one database query per bound row, matching the tag name exactly. One or more rows
        // select the chip, and no rows leave it in the normal colour with the corner mark hidden.
        List<CustomerTag> customerTags = DataSupport.where("tagItemName = ?", item.getName()).find(CustomerTag.class);
        if (customerTags.size() > 0){
            tvname.setTextColor(Color.parseColor("#0A5EE2"));
            frameLayout.setBackgroundResource(R.drawable.bg_select_poster_sort_item);
            cornerMarkImageView.setVisibility(View.VISIBLE);
        } else {
            tvname.setTextColor(Color.parseColor("#666666"));
            frameLayout.setBackgroundResource(R.drawable.bg_unselect_poster_sort_item);
            cornerMarkImageView.setVisibility(View.GONE);
        }

    }

}
