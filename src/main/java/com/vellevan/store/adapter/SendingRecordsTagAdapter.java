/*
 * Binds groups of customer tags to rows. Each row has a group heading and up to three tag chips,
 * and the fourth slot is always hidden. The heading is shown only when the group's name differs
 * from the group before it in the data list. Each chip is highlighted by querying the local
 * LitePal database for a CustomerTag with that exact name, one query per chip present.
 */
package com.vellevan.store.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.vellevan.store.R;
import com.vellevan.store.bean.GroupSendingTagInfo;
import com.vellevan.store.db.CustomerTag;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.litepal.crud.DataSupport;

public class SendingRecordsTagAdapter extends BaseQuickAdapter<GroupSendingTagInfo, BaseViewHolder> {

    private String lastTagName = "";

    public SendingRecordsTagAdapter(@Nullable List<GroupSendingTagInfo> data) {
        super(R.layout.item_choosing_customers_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupSendingTagInfo bean) {
        // All three chip frames route taps to the adapter's child-click listener, including frames
        // that are later made invisible.
        holder.addOnClickListener(new int[]{R.id.firstFrameLayout});
        holder.addOnClickListener(new int[]{R.id.secondFrameLayout});
        holder.addOnClickListener(new int[]{R.id.thirdFrameLayout});

        LinearLayout fourLinearLayout = holder.getView(R.id.fourLinearLayout);
        FrameLayout firstFrameLayout = holder.getView(R.id.firstFrameLayout);
        FrameLayout secondFrameLayout = holder.getView(R.id.secondFrameLayout);
        FrameLayout thirdFrameLayout = holder.getView(R.id.thirdFrameLayout);

        fourLinearLayout.setVisibility(View.GONE);

        AppCompatTextView tagAppCompatTextView = holder.getView(R.id.tagAppCompatTextView);

        // 展示tag
        if (null == bean) {
            return;
        }

        // The heading is hidden when this group's tag name equals the one just before it in the
        // list. Consecutive groups with the same name then show a single heading.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        // Subtracting the header count turns the layout position into a data index. The previous
        // name is read from the data list on every bind, so the result does not depend on the
        // order in which rows bind while scrolling. At index 0 the comparison is with "", so the
        // heading is shown unless the group name is itself empty.
        lastTagName = position > 0 ? getData().get(position - 1).getTagName() : "";
        if (lastTagName.equals(bean.getTagName())) {
            tagAppCompatTextView.setVisibility(View.GONE);
        } else {
            tagAppCompatTextView.setVisibility(View.VISIBLE);
        }
        lastTagName = bean.getTagName();
        holder.setText(R.id.tagAppCompatTextView, bean.getTagName());

        // 标签值
        if (bean.getTagList().size() == 0) {
            return;
        }
        holder.setText(R.id.firstAppCompatTextView, bean.getTagList().get(0));
        // Missing second and third chips are made INVISIBLE rather than GONE, so they keep their
        // space and the visible chips stay in fixed columns.
        if (bean.getTagList().size() <= 1) {
            secondFrameLayout.setVisibility(View.INVISIBLE);
        } else {
            secondFrameLayout.setVisibility(View.VISIBLE);
            holder.setText(R.id.secondAppCompatTextView, bean.getTagList().get(1));
        }
        if (bean.getTagList().size() <= 2) {
            thirdFrameLayout.setVisibility(View.INVISIBLE);
        } else {
            thirdFrameLayout.setVisibility(View.VISIBLE);
            holder.setText(R.id.thirdAppCompatTextView, bean.getTagList().get(2));
        }

        AppCompatTextView firstAppCompatTextView = (AppCompatTextView) holder.getView(R.id.firstAppCompatTextView);
        AppCompatTextView secondAppCompatTextView = (AppCompatTextView) holder.getView(R.id.secondAppCompatTextView);
        AppCompatTextView thirdAppCompatTextView = (AppCompatTextView) holder.getView(R.id.thirdAppCompatTextView);
        //已选中的标签高亮显示
        List<CustomerTag> customerTags1 = DataSupport.where("tagItemName = ?", bean.getTagList().get(0)).find(CustomerTag.class);
        if (customerTags1.size() > 0) {
            firstAppCompatTextView.setTextColor(Color.parseColor("#0A5EE2"));
            holder.setGone(R.id.firstAppCompatImageView, true);
            firstFrameLayout.setBackgroundResource(R.drawable.bg_select_poster_sort_item);
        } else {
            firstAppCompatTextView.setTextColor(Color.parseColor("#666666"));
            holder.setGone(R.id.firstAppCompatImageView, false);
            firstFrameLayout.setBackgroundResource(R.drawable.bg_unselect_poster_sort_item);
        }
        // Returning early here and below avoids indexing past the end of the tag list. The chips
        // skipped by these returns were already made invisible above.
        if (bean.getTagList().size() <= 1) {
            return;
        }
        List<CustomerTag> customerTags2 = DataSupport.where("tagItemName = ?", bean.getTagList().get(1)).find(CustomerTag.class);
        if (customerTags2.size() > 0) {
            secondAppCompatTextView.setTextColor(Color.parseColor("#0A5EE2"));
            holder.setGone(R.id.secondAppCompatImageView, true);
            secondFrameLayout.setBackgroundResource(R.drawable.bg_select_poster_sort_item);
        } else {
            secondAppCompatTextView.setTextColor(Color.parseColor("#666666"));
            holder.setGone(R.id.secondAppCompatImageView, false);
            secondFrameLayout.setBackgroundResource(R.drawable.bg_unselect_poster_sort_item);
        }
        if (bean.getTagList().size() <= 2) {
            return;
        }
        List<CustomerTag> customerTags3 = DataSupport.where("tagItemName = ?", bean.getTagList().get(2)).find(CustomerTag.class);
        if (customerTags3.size() > 0) {
            thirdAppCompatTextView.setTextColor(Color.parseColor("#0A5EE2"));
            holder.setGone(R.id.thirdAppCompatImageView, true);
            thirdFrameLayout.setBackgroundResource(R.drawable.bg_select_poster_sort_item);
        } else {
            thirdAppCompatTextView.setTextColor(Color.parseColor("#666666"));
            holder.setGone(R.id.thirdAppCompatImageView, false);
            thirdFrameLayout.setBackgroundResource(R.drawable.bg_unselect_poster_sort_item);
        }



    }


}
