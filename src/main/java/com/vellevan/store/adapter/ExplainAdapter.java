/*
 * Shows a list of explanation strings, one row each, in item_explain's content text view.
 */
package com.vellevan.store.adapter;

import androidx.annotation.Nullable;

import com.vellevan.store.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExplainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExplainAdapter(@Nullable List<String> data) {
        super(R.layout.item_explain, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Rows have no click targets or selection state; the string is shown as given.
        helper.setText(R.id.contentAppCompatTextView, item);
    }
}
