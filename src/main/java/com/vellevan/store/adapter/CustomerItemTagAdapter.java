/*
 * Shows a list of plain tag strings, one per row, each written into the row's
 * firstAppCompatTextView, with no click handling or selection state.
 */
package com.vellevan.store.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.vellevan.store.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CustomerItemTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CustomerItemTagAdapter(@Nullable List<String> data) {
        super(R.layout.item_customer_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.firstAppCompatTextView, item);
        AppCompatImageView firstAppCompatImageView = helper.getView(R.id.firstAppCompatImageView);
    }
}
