/*
 * Lists tag groups, each row showing its group name above a nested three-column grid of that
 * group's tags.
 */
package com.vellevan.store.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellevan.store.R;
import com.vellevan.store.bean.GroupSendingTagInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChoosingCustomerTagAdapter extends BaseQuickAdapter<GroupSendingTagInfo, BaseViewHolder> {
    private Activity activity;
    private CustomerItemTagAdapter tagAdapter;


    /**
     * Each row's nested list gets its own CustomerItemTagAdapter over that row's tags; the
     * tagAdapter passed in is not attached to any row.
     */
    public ChoosingCustomerTagAdapter(@Nullable List<GroupSendingTagInfo> data, Activity activity, CustomerItemTagAdapter tagAdapter) {
        super(R.layout.item_customer_tag_list, data);
        this.activity = activity;
        this.tagAdapter = tagAdapter;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void convert(BaseViewHolder helper, GroupSendingTagInfo item) {
        helper.getLayoutPosition();

        // Each bind creates a new GridLayoutManager and CustomerItemTagAdapter, so the nested
        // list's scroll state is not carried over when a row is rebound.
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);

        // GridLayoutManager extends LinearLayoutManager, so the declared type fits. With vertical
        // orientation and three spans, tags fill each line left to right, three per line.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(activity, 3);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(new CustomerItemTagAdapter(item.getTagList()));

        helper.setText(R.id.tagAppCompatTextView, item.getTagName());
    }
}
