/*
 * Lays out customer-tag groups as rows of up to four choosable tag items under a group heading.
 * Each GroupSendingTagInfo supplies a group name and its item names, and slots beyond the list's
 * size are hidden. Because the heading is shown only on the first of consecutive rows that share a
 * group name, one group can run over several rows. Whether an item is chosen is read only from the
 * local CustomerTag table, so after that table changes, refresh must run for the marks to update.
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

public class ChoosingCustomersTagAdapter extends BaseQuickAdapter<GroupSendingTagInfo, BaseViewHolder> {

    public ChoosingCustomersTagAdapter(@Nullable List<GroupSendingTagInfo> data) {
        super(R.layout.item_choosing_customers_tag, data);
    }

    /**
     * 刷新UI
     */
    public void refresh() {
        // Rebinding is the only way the slots pick up changes to CustomerTag, since each bind
        // queries it afresh.
        notifyDataSetChanged();
    }

    /**
     * Name of the group bound most recently. It follows bind order, not list position.
     */
    private String lastTagName = "";

    @Override
    protected void convert(BaseViewHolder helper, GroupSendingTagInfo item) {
        FrameLayout firstFrameLayout = helper.getView(R.id.firstFrameLayout);
        FrameLayout secondFrameLayout = helper.getView(R.id.secondFrameLayout);
        FrameLayout thirdFrameLayout = helper.getView(R.id.thirdFrameLayout);
        FrameLayout fourFrameLayout = helper.getView(R.id.fourFrameLayout);

        LinearLayout fourLinearLayout = helper.getView(R.id.fourLinearLayout);

        AppCompatTextView firstAppCompatTextView = helper.getView(R.id.firstAppCompatTextView);
        AppCompatTextView secondAppCompatTextView = helper.getView(R.id.secondAppCompatTextView);
        AppCompatTextView thirdAppCompatTextView = helper.getView(R.id.thirdAppCompatTextView);
        AppCompatTextView fourAppCompatTextView = helper.getView(R.id.fourAppCompatTextView);

        if (item != null && item.getTagList().size() > 0) helper.setText(R.id.firstAppCompatTextView, item.getTagList().get(0));

        AppCompatTextView tagAppCompatTextView = helper.getView(R.id.tagAppCompatTextView);
        // A null row stops here, before any visibility or selection is set.
        if (item == null) return;
        // The heading is hidden when this group has the same name as the group just before it in
        // the list.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // The holder's layout position counts header views, so the header count is subtracted
        // before indexing getData(). For example, with one header the row at layout position 3 is
        // data index 2 and is compared with index 1.
        GroupSendingTagInfo previous = position > 0 ? getData().get(position - 1) : null;
        if (previous != null && previous.getTagName() != null && previous.getTagName().equals(item.getTagName())) {
            tagAppCompatTextView.setVisibility(View.GONE);
        } else {
            tagAppCompatTextView.setVisibility(View.VISIBLE);
        }

        // The heading text is set even when hidden, so it is ready if the row is later bound where
        // the heading shows.
        lastTagName = item.getTagName();
        tagAppCompatTextView.setText(lastTagName);


        // Slot visibility follows list size: with three names, slots one to three show and the
        // fourth is GONE. When empty, the first slot is GONE while the second and third are
        // INVISIBLE, so they keep their width and visible slots do not shift.
        if (item.getTagList().size() > 0) {
            firstFrameLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.firstAppCompatTextView, item.getTagList().get(0));
        } else {
            firstFrameLayout.setVisibility(View.GONE);
        }

        if (item.getTagList().size() > 1) {
            secondFrameLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.secondAppCompatTextView, item.getTagList().get(1));
        } else {
            secondFrameLayout.setVisibility(View.INVISIBLE);
        }

        if (item.getTagList().size() > 2) {
            thirdFrameLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.thirdAppCompatTextView, item.getTagList().get(2));
        } else {
            thirdFrameLayout.setVisibility(View.INVISIBLE);
        }

        if (item.getTagList().size() > 3) {
            // The fourth item's visibility is set on fourLinearLayout; fourFrameLayout only gets
            // the background and click listener.
            fourLinearLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.fourAppCompatTextView, item.getTagList().get(3));
        } else {
            fourLinearLayout.setVisibility(View.GONE);
        }

        // All four frames get listeners even when hidden, but a GONE or INVISIBLE view receives no
        // taps, so only visible slots respond.
        helper.addOnClickListener(new int[]{R.id.firstFrameLayout});
        helper.addOnClickListener(new int[]{R.id.secondFrameLayout});
        helper.addOnClickListener(new int[]{R.id.thirdFrameLayout});
        helper.addOnClickListener(new int[]{R.id.fourFrameLayout});

        if (item.getTagList().size() >= 1) {
            // An item is chosen when CustomerTag holds a record with both the same group name and
            // the same item name, so the same item name under another group does not match.
            List<CustomerTag> customerTags = DataSupport.where("tagName = ? and tagItemName = ?", item.getTagName(), item.getTagList().get(0)).find(CustomerTag.class);

            if (customerTags.size() > 0) {
                firstAppCompatTextView.setTextColor(Color.parseColor("#0A5EE2"));
                // BaseViewHolder.setGone(id, true) makes the view VISIBLE and false makes it GONE,
                // so the check icon shows only for chosen items.
                helper.setGone(R.id.firstAppCompatImageView, true);
                firstFrameLayout.setBackgroundResource(R.drawable.bg_select_poster_sort_item);
            } else {
                firstAppCompatTextView.setTextColor(Color.parseColor("#666666"));
                helper.setGone(R.id.firstAppCompatImageView, false);
                firstFrameLayout.setBackgroundResource(R.drawable.bg_unselect_poster_sort_item);
            }
        }

        if (item.getTagList().size() >= 2) {
            List<CustomerTag> customerTags = DataSupport.where("tagName = ? and tagItemName = ?", item.getTagName(), item.getTagList().get(1)).find(CustomerTag.class);

            if (customerTags.size() > 0) {
                secondAppCompatTextView.setTextColor(Color.parseColor("#0A5EE2"));
                helper.setGone(R.id.secondAppCompatImageView, true);
                secondFrameLayout.setBackgroundResource(R.drawable.bg_select_poster_sort_item);
            } else {
                secondAppCompatTextView.setTextColor(Color.parseColor("#666666"));
                helper.setGone(R.id.secondAppCompatImageView, false);
                secondFrameLayout.setBackgroundResource(R.drawable.bg_unselect_poster_sort_item);
            }
        }

        if (item.getTagList().size() >= 3) {
            List<CustomerTag> customerTags = DataSupport.where("tagName = ? and tagItemName = ?", item.getTagName(), item.getTagList().get(2)).find(CustomerTag.class);

            if (customerTags.size() > 0) {
                thirdAppCompatTextView.setTextColor(Color.parseColor("#0A5EE2"));
                helper.setGone(R.id.thirdAppCompatImageView, true);
                thirdFrameLayout.setBackgroundResource(R.drawable.bg_select_poster_sort_item);
            } else {
                thirdAppCompatTextView.setTextColor(Color.parseColor("#666666"));
                helper.setGone(R.id.thirdAppCompatImageView, false);
                thirdFrameLayout.setBackgroundResource(R.drawable.bg_unselect_poster_sort_item);
            }
        }

        // The same lookup runs for the fourth item; names past the fourth have no slot and are not
        // shown.
        if (item.getTagList().size() > 3) {
            List<CustomerTag> customerTags = DataSupport.where("tagName = ? and tagItemName = ?", item.getTagName(), item.getTagList().get(3)).find(CustomerTag.class);

            if (customerTags.size() > 0) {
                fourAppCompatTextView.setTextColor(Color.parseColor("#0A5EE2"));
                helper.setGone(R.id.fourAppCompatImageView, true);
                fourFrameLayout.setBackgroundResource(R.drawable.bg_select_poster_sort_item);
            } else {
                fourAppCompatTextView.setTextColor(Color.parseColor("#666666"));
                helper.setGone(R.id.fourAppCompatImageView, false);
                fourFrameLayout.setBackgroundResource(R.drawable.bg_unselect_poster_sort_item);
            }
        }
    }

}
