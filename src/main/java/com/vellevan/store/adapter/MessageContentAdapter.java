/*
 * Lists message templates by their preview text and highlights one chosen row by matching the
 * row's layout position against selectedPosition. setSelectedPosition stores the new choice and
 * rebinds all rows so the old highlight clears.
 */
package com.vellevan.store.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.vellevan.store.R;
import com.vellevan.store.bean.ShortMessageTemplateInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageContentAdapter extends BaseQuickAdapter<ShortMessageTemplateInfo.DataBean.SceneListBean.TempListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the row at layout position 0 is highlighted before any choice is made.
     */
    private int selectedPosition=0;
    private int contentType;

    public MessageContentAdapter(@Nullable List<ShortMessageTemplateInfo.DataBean.SceneListBean.TempListBean> data,int contentType) {
        super(R.layout.item_message_content, data);
        this.contentType=contentType;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortMessageTemplateInfo.DataBean.SceneListBean.TempListBean item) {
        int layoutPosition = helper.getLayoutPosition();

        helper.setText(R.id.contentAppCompatTextView,item.getPreview());

        /**
         * 选中状态
         */
        FrameLayout frameLayout = helper.getView(R.id.frameLayout);
        AppCompatImageView tagAppCompatImageView = helper.getView(R.id.tagAppCompatImageView);
        // The selected row gets the selected background and a visible tag icon; every other row
        // gets the unselected background with the icon GONE, so each bind resets both.
        if (layoutPosition == selectedPosition) {
            frameLayout.setBackgroundResource(R.drawable.bg_select_poster_sort_item);
            tagAppCompatImageView.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setBackgroundResource(R.drawable.bg_unselect_poster_sort_item);
            tagAppCompatImageView.setVisibility(View.GONE);
        }
    }
}
