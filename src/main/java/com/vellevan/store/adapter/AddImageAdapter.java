/*
 * Binds AddImageInfo items into image-picker cells: an item with neither a server path nor a local
 * path shows only the add button, while any other item shows its image and a delete button. Clicks
 * on the delete and add controls are registered with the adapter, so the owning screen's
 * child-click listener receives them.
 */
package com.vellevan.store.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.bean.AddImageInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddImageAdapter extends BaseQuickAdapter<AddImageInfo, BaseViewHolder> {

    public AddImageAdapter(@Nullable List<AddImageInfo> data) {
        super(R.layout.layout_add_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddImageInfo item) {
        helper.setText(R.id.tv_text, item.getText());
        AppCompatImageView ivImage = helper.getView(R.id.iv_image);
        AppCompatImageView ivDelete = helper.getView(R.id.fl_close);
        AppCompatImageView iv_add = helper.getView(R.id.iv_add);
        // Registering these as child clicks leaves deleting and adding to the owner's item-child
        // click listener; this adapter does not act on them itself.
        helper.addOnClickListener(R.id.fl_close)
                .addOnClickListener(R.id.iv_add);
        String localPath = item.getLocalPath();
        String path = item.getPath();
        // TextUtils.isEmpty treats null and an empty string alike, so an item whose two path
        // fields are both null counts as an empty slot.
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(localPath)) {
            ivDelete.setVisibility(View.GONE);
            ivImage.setVisibility(View.GONE);
            iv_add.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.VISIBLE);
            iv_add.setVisibility(View.GONE);
            // A server path wins over the local file; relative server paths live under the static host
            Glide.with(mContext)
                    .load(!TextUtils.isEmpty(path) ? (path.contains("http") ? path : "https://static.example/public/" + path) : localPath)
                    .into(ivImage);
        }
    }
}
