/*
 * Fills each row of a to-do list with the vehicle licence and brand logo, the member's username
 * and name, the remind content and a tip label. BaseQuickAdapter calls convert for every bound
 * item, and mContext comes from that base class. The tipMode given to the constructor decides
 * whether the tip label is shown at all, and then remindType picks the label's text and right-hand
 * icon.
 */
package com.vellevan.store.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.bean.ToDoBusinessInfo;
import com.vellevan.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ToDoBusinessAdapter extends BaseQuickAdapter<ToDoBusinessInfo.PageBean.ListBean, BaseViewHolder> {
    /**
     * Zero shows the tip label; any other value hides it with GONE.
     */
    private int tipMode;

    public ToDoBusinessAdapter(@Nullable List<ToDoBusinessInfo.PageBean.ListBean> data, int tipMode) {
        super(R.layout.layout_to_do_business_item, data);
        this.tipMode = tipMode;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, ToDoBusinessInfo.PageBean.ListBean item) {
        ToDoBusinessInfo.PageBean.ListBean.MotorBean motor = item.getMotor();
        if (motor != null) {
            helper.setText(R.id.tv_no, motor.getLicence());
            ToDoBusinessInfo.PageBean.ListBean.MotorBrandBean motorBrand = motor.getMotorBrand();
            if (motorBrand != null) {
                String logo = motorBrand.getLogo();
                // The logo goes through DateUtils.getImageUrl first; placeholder and error both
                // use the default car icon, so a missing or failed logo still shows a car.
                Glide.with(mContext).load(DateUtils.getImageUrl(logo)).placeholder(R.drawable.ic_def_car).error(R.drawable.ic_def_car).
                        into((ImageView) helper.getView(R.id.iv_car_icon));
            }
        }
        ToDoBusinessInfo.PageBean.ListBean.MemberBean member = item.getMember();
        if (member != null) {
            // An empty username gives empty text; otherwise the text is username, two spaces, then
            // the name or nothing, e.g. username "A1" with no name gives "A1  ".
            helper.setText(R.id.tv_phone_and_name, TextUtils.isEmpty(member.getUsername()) ? "" : member.getUsername() + "  " + (TextUtils.isEmpty(member.getName()) ? "" : member.getName()));
        }
        helper.setText(R.id.tv_tip_des, item.getRemindContent());


        Drawable remindDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_remind);
        if (remindDrawable != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to its own minimum size here or the icon would not appear.
            remindDrawable.setBounds(0, 0, remindDrawable.getMinimumWidth(), remindDrawable.getMinimumHeight());
        }

        Drawable unRemindDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_unremind);
        if (unRemindDrawable != null) {
            unRemindDrawable.setBounds(0, 0, unRemindDrawable.getMinimumWidth(), unRemindDrawable.getMinimumHeight());
        }
        String remindType = item.getRemindType();
        String remindTime = item.getRemindTime();

        TextView textView = helper.getView(R.id.tv_tip);


        if (tipMode == 0) {
            textView.setVisibility(View.VISIBLE);
            // remindType "3" shows the fixed label with the remind icon, "1" clears the text and
            // shows the unremind icon, and any other value, null included, shows the remind icon
            // with remindTime passed to DateUtils.formatDate with the input and output patterns.
            if ("3".equals(remindType)) {
                textView.setText("下次开单");
                textView.setCompoundDrawables(null, null, remindDrawable, null);
            } else if ("1".equals(remindType)) {
                textView.setText("");
                textView.setCompoundDrawables(null, null, unRemindDrawable, null);
            } else {
                textView.setCompoundDrawables(null, null, remindDrawable, null);
                textView.setText(DateUtils.formatDate(remindTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
            }
        } else {
            textView.setVisibility(View.GONE);
        }

    }
}
