/*
 * Binds coupon templates to preview rows. Each row shows the type name and threshold given through
 * setTypeAndThreshold, the coupon's condition and reduction amounts, and its validity dates.
 * Because those two values go into every row, setTypeAndThreshold must be called before the list
 * binds.
 */
package com.vellevan.store.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vellevan.store.R;
import com.vellevan.store.bean.PhotoSaveDataInfo;
import com.vellevan.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PreviewPicturesAdapter extends BaseQuickAdapter<PhotoSaveDataInfo.DataBean.CouponTempsBean, BaseViewHolder> {

    // 定义输出时间格式
    private String dateFormat = "yyyy.MM.dd";
    private String typeName;
    private String threshold;
    private PhotoSaveDataInfo saveInfo;

    public PreviewPicturesAdapter(@Nullable List<PhotoSaveDataInfo.DataBean.CouponTempsBean> data) {
        super(R.layout.item_preview_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhotoSaveDataInfo.DataBean.CouponTempsBean bean) {
        int layoutPosition = holder.getLayoutPosition();
        LinearLayout conditionLinearLayout = holder.getView(R.id.conditionLinearLayout);

        // The condition block appears only in the row at layout position 1 and is hidden in all
        // others.
        if (1 == layoutPosition) {
            conditionLinearLayout.setVisibility(View.VISIBLE);
        } else {
            conditionLinearLayout.setVisibility(View.GONE);
        }
        holder.setText(R.id.typeAppCompatTextView, "" + typeName);
        // substring(0, 2) requires typeName to have at least two characters, and it must not be
        // null. The threshold is concatenated as given, so a null threshold shows as "null".
        holder.setText(R.id.explainAppCompatTextView, "客户在线上店铺" + typeName.substring(0, 2) + "金额≥" + threshold + "元后，赠送优惠券。");
        holder.setText(R.id.conditionAppCompatTextView, "满" + bean.getMoneyCondition() + "元可用");
        holder.setText(R.id.voucherValueAppCompatTextView, bean.getMoneyReduce() + "元通用抵扣券");
        // An end date of 0 shows the no-expiry text. Otherwise the row shows the start and end
        // formatted as "yyyy.MM.dd" and joined by "-".
        if (TextUtils.isEmpty("" + bean.getRestrictDateEnd()) || 0 == bean.getRestrictDateEnd()) {
            holder.setText(R.id.dateAppCompatTextView, "永久有效");
        } else {
            holder.setText(R.id.dateAppCompatTextView,
                    DateUtils.formatDate(bean.getRestrictDateStart(), dateFormat) + "-" + DateUtils.formatDate(bean.getRestrictDateEnd(), dateFormat));

        }

    }

    public void setTypeAndThreshold(String typeName, String threshold){
        this.typeName = typeName;
        this.threshold = threshold;
    }

    public void setSaveInfo(PhotoSaveDataInfo saveInfo){
        this.saveInfo = saveInfo;
    }
}
