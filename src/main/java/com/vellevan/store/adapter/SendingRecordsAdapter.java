/*
 * Binds send-record entries to rows showing the masked recipient mobile with the member's name,
 * the creation time formatted as "yyyy.MM.dd HH:mm:ss", a content preview, and a resend control
 * whose visibility depends on the result flag.
 */
package com.vellevan.store.adapter;

import androidx.annotation.Nullable;

import com.vellevan.store.R;
import com.vellevan.store.bean.SendingRecordsInfo;
import com.vellevan.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SendingRecordsAdapter extends BaseQuickAdapter<SendingRecordsInfo.PageBean.ListBean, BaseViewHolder> {

    // 定义输出时间格式
    private String dateFormat = "yyyy.MM.dd HH:mm:ss";

    public SendingRecordsAdapter(@Nullable List<SendingRecordsInfo.PageBean.ListBean> data) {
        super(R.layout.item_sending_records, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, SendingRecordsInfo.PageBean.ListBean bean) {
        // The resend control is registered before the null check, so its click routing is set up
        // even for a null entry.
        holder.addOnClickListener(new int[]{R.id.retransmissionAppCompatTextView});
        if (null == bean){
            return;
        }
        // When the member or the name is missing, the masked mobile is followed by a trailing
        // full-width space and nothing else.
        if (null !=bean.getMember() && null != bean.getMember().getName()) {
            holder.setText(R.id.phoneAppCompatTextView, DateUtils.maskPhone(bean.getRecMobile()) + "　" + bean.getMember().getName());
        } else {
            holder.setText(R.id.phoneAppCompatTextView, DateUtils.maskPhone(bean.getRecMobile()) + "　");
        }

        holder.setText(R.id.timeAppCompatTextView, DateUtils.formatDate(bean.getCreateDate(), dateFormat));
        holder.setText(R.id.contentAppCompatTextView, bean.getContentPreview());
        String resultFlag = bean.getResultFlag();

        //  结果标记为0时显示重发
        if ("0".equals(bean.getResultFlag())) {
            holder.setGone(R.id.retransmissionAppCompatTextView, true);
        } else {
            holder.setGone(R.id.retransmissionAppCompatTextView, false);
        }
    }
}
