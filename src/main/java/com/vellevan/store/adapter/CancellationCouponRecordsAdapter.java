/*
 * Builds redemption-record rows for coupons from ExchangeCouponListInfo list entries, reusing the
 * item_cancellation_records layout. Each bind hides the gift card and shows a coupon type badge
 * over a ticket background. It also fills the receive and use dates, the coupon name, the masked
 * phone number, and the member's name and initial. The whole row is registered as a child click
 * target, and fields whose source is null keep whatever the recycled view last showed.
 */
package com.vellevan.store.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.vellevan.store.R;
import com.vellevan.store.bean.ExchangeCouponListInfo;
import com.vellevan.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 【核销记录】核销优惠券
 */
public class CancellationCouponRecordsAdapter extends BaseQuickAdapter<ExchangeCouponListInfo.PageBean.ListBean, BaseViewHolder> {

    /**
     * Pattern handed to DateUtils.formatDate for both the receive date and the use date.
     */
    private String dateFormat = "yyyy.MM.dd";

    public CancellationCouponRecordsAdapter(@Nullable List<ExchangeCouponListInfo.PageBean.ListBean> list) {
        super(R.layout.item_cancellation_records, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeCouponListInfo.PageBean.ListBean item) {
        // A null entry returns before any view is touched or the row click is registered.
        if (item == null) {
            return;
        }

        RelativeLayout itemRelativeLayout = (RelativeLayout) helper.getView(R.id.itemRelativeLayout);
        helper.addOnClickListener(new int[]{R.id.itemRelativeLayout});

        FrameLayout frameLayout = (FrameLayout) helper.getView(R.id.frameLayout);

        AppCompatTextView appCompatTextView = (AppCompatTextView) helper.getView(R.id.discountCardAppCompatTextView);
        // Made visible first so that template types "1" and "2" keep it shown; only another
        // non-null type hides it, and a null template or type leaves it visible.
        appCompatTextView.setVisibility(View.VISIBLE);

        CardView cardView = (CardView) helper.getView(R.id.giftCardView);
        cardView.setVisibility(View.GONE);

        String time = "领取时间 " + DateUtils.formatDate(item.getReceiveDate(), dateFormat);
        helper.setText(R.id.collectionTimeAppCompatTextView, time);

        String cancellationTime = "核销时间 " + DateUtils.formatDate(item.getUseDate(), dateFormat);
        helper.setText(R.id.cancellatioTimeAppCompatTextView, cancellationTime);


        if (item.getTemp() != null) {
            // A null or empty coupon name is shown as "-".
            String giftName = TextUtils.isEmpty(item.getTemp().getName()) ? "-" : item.getTemp().getName();
            helper.setText(R.id.giftNameAppCompatTextView, giftName);


            if (item.getTemp().getType() != null) {
                String tempType = item.getTemp().getType();
                // Type "1" gets the orange ticket background and type "2" the red one; any other
                // value hides the badge and leaves the background unchanged.
                if ("1".equals(tempType)) {
                    // 满减券
                    appCompatTextView.setText("满减券");
                    appCompatTextView.setVisibility(View.VISIBLE);
                    frameLayout.setBackgroundResource(R.drawable.bg_card_ticket_orange);
                } else if ("2".equals(tempType)) {
                    // 满赠券
                    appCompatTextView.setText("满赠券");
                    appCompatTextView.setVisibility(View.VISIBLE);
                    frameLayout.setBackgroundResource(R.drawable.bg_card_ticket_red);
                } else {
                    appCompatTextView.setVisibility(View.GONE);
                }
            }
        }


        if (item.getMember() != null) {
            // 手机号脱敏处理
            if (item.getMember().getUsername() != null) {
                // The raw username goes through DateUtils.maskPhone, and only the masked result is
                // shown.
                String dMPhone = DateUtils.maskPhone(item.getMember().getUsername());
                helper.setText(R.id.phoneNoAppCompatTextView, dMPhone);
            }

            // 名字
            if (item.getMember().getName() != null) {
                helper.setText(R.id.nameAppCompatTextView, item.getMember().getName());

                String nameString = item.getMember().getName();
                // The first character of the name fills the round initial view, so 张三 shows 张; an
                // empty name gets the default icon background instead.
                if (nameString.length() > 0) {
                    helper.setText(R.id.surnameAppCompatTextView, nameString.substring(0, 1));
                } else {
                    helper.setBackgroundRes(R.id.surnameAppCompatTextView, R.mipmap.def_icon);
                }
            }
        }
    }
}
