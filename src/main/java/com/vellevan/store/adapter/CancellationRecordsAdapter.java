/*
 * Builds redemption-record rows for gifts from CancellatioRecordInfo list entries in the shared
 * item_cancellation_records layout. It loads the gift photo with Glide from a fixed base URL plus
 * the entry's photo path. It also fills in the gift name, receive date, exchange time and member
 * details.
 */
package com.vellevan.store.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.bean.CancellatioRecordInfo;
import com.vellevan.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CancellationRecordsAdapter extends BaseQuickAdapter<CancellatioRecordInfo.PageBean.ListBean, BaseViewHolder> {

    private String dateFormat = "yyyy.MM.dd";
    private String imageBaseUrl = "https://static.cdn.example/public/";

    public CancellationRecordsAdapter(@Nullable List<CancellatioRecordInfo.PageBean.ListBean> list) {
        super(R.layout.item_cancellation_records, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancellatioRecordInfo.PageBean.ListBean item) {
        // Registered before the null check, so the row stays clickable even when its entry or
        // member is null and nothing else is bound.
        helper.addOnClickListener(new int[]{R.id.itemRelativeLayout});

        if (item == null || item.getMember() == null) {
            return;
        }

        helper.setText(R.id.giftNameAppCompatTextView, item.getGiftName());
        ImageView giftImageView = (ImageView) helper.getView(R.id.giftImageView);

        // The image address is plain string concatenation of the base URL and the entry's photo
        // path; mContext is the context held by BaseQuickAdapter.
        Glide.with(mContext)
                .load(imageBaseUrl + item.getGiftPhoto())
                .into(giftImageView);

        String time = "领取时间 " + DateUtils.formatDate(item.getCreateDate(), dateFormat);
        helper.setText(R.id.collectionTimeAppCompatTextView, time);

        // Unlike the receive date, the exchange time is shown exactly as the entry holds it,
        // without passing through DateUtils.formatDate.
        String cancellationTime = "核销时间 " + item.getExchangeTime();
        helper.setText(R.id.cancellatioTimeAppCompatTextView, cancellationTime);

        if (item.getMember() != null) {
            // 名字
            helper.setText(R.id.nameAppCompatTextView, item.getMember().getName());

            // 手机号脱敏处理
            String dMPhone = DateUtils.maskPhone(item.getMember().getUsername());
            helper.setText(R.id.phoneNoAppCompatTextView, dMPhone);

           // 判断名字是否为空
            if (item.getMember().getName() != null) {
                String nameString = item.getMember().getName();
                // Uses the same initial rule as the coupon records: the first character of a
                // non-empty name, or the default icon for an empty one.
                if (nameString.length() > 0) {
                    helper.setText(R.id.surnameAppCompatTextView, nameString.substring(0, 1));
                } else {
                    helper.setBackgroundRes(R.id.surnameAppCompatTextView, R.mipmap.def_icon);
                }
            }
        }
    }
}
