/*
 * Binds coupons into a single-choice list. Each row shows a type label with a colored ticket
 * background, the coupon name, face value, spending threshold and validity text. The row whose
 * layout position equals selectedPosition is highlighted with a tag icon. setSelectedPosition
 * stores a new position and rebinds every row, which moves the highlight.
 */
package com.vellevan.store.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.vellevan.store.R;
import com.vellevan.store.bean.CouponListInfo;
import com.vellevan.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponListInfo.ListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the row at layout position 0 is highlighted before any selection is made.
     */
    private int selectedPosition=0;
    private String dateFormat = "yyyy.MM.dd";

    public CouponListAdapter(@Nullable List<CouponListInfo.ListBean> data) {
        super(R.layout.item_coupon_list, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListInfo.ListBean item) {
        int layoutPosition = helper.getLayoutPosition();

        helper.addOnClickListener(new int[]{R.id.frameLayout});

        // Only type "1" gets the full-reduction label and orange background; every other value,
        // null included, is shown as a gift coupon in green.
        helper.setText(R.id.couponTypeNameAppCompatTextView, "1".equals(item.getType()) ? "满减券" : "礼品券");

        helper.setBackgroundRes(R.id.couponTypeFrameLayout, "1".equals(item.getType()) ? R.drawable.bg_card_ticket_orange : R.drawable.bg_card_ticket_green);

        helper.setText(R.id.couponNameAppCompatTextView, item.getName());

        helper.setText(R.id.faceValueAppCompatTextView, "¥" + DateUtils.formatMoney(item.getMoneyReduce()));

        helper.setText(R.id.conditionAppCompatTextView, "满¥" + DateUtils.formatMoney(item.getMoneyCondition()) + "元可用");

        String restrictTimeType=item.getRestrictTimeType();
        if ("1".equals(restrictTimeType)) {
            // Type "1" prints start and end dates formatted with dateFormat and joined by a
            // hyphen, and type "2" prints a day count from when the coupon is claimed. Any other
            // type leaves this text view as it was.
            helper.setText(R.id.termValidityAppCompatTextView, "有效期: " + DateUtils.formatDate(item.getRestrictDateStart(),dateFormat) + "-" + DateUtils.formatDate(item.getRestrictDateEnd(),dateFormat));
        } else if ("2".equals(restrictTimeType)) {
            helper.setText(R.id.termValidityAppCompatTextView, "有效期: 自领取起 " + item.getRestrictDays() + " 天有效");
        }

        /**
         * 选中状态
         */
        FrameLayout frameLayout = helper.getView(R.id.frameLayout);
        AppCompatImageView tagAppCompatImageView = helper.getView(R.id.tagAppCompatImageView);
        if (layoutPosition == selectedPosition) {
            frameLayout.setBackgroundResource(R.drawable.bg_select_poster_sort_item);
            tagAppCompatImageView.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setBackgroundResource(R.drawable.bg_unselect_poster_sort_item);
            tagAppCompatImageView.setVisibility(View.GONE);
        }
    }
}
