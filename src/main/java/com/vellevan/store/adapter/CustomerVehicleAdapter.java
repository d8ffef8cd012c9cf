/*
 * Binds one row per customer vehicle: licence plate and brand logo from the motor, phone, name and
 * an optional tag label from the member, and icons for stored value, discount cards and package
 * cards. Each missing part resets its views to a default, so recycled rows do not keep another
 * vehicle's data. The logo is loaded by Glide from the URL DateUtils.getImageUrl returns, with
 * ic_def_car shown while loading and on error.
 */
package com.vellevan.store.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.bean.CustomerVehicleInfo;
import com.vellevan.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CustomerVehicleAdapter extends BaseQuickAdapter<CustomerVehicleInfo.PageBean.ListBean, BaseViewHolder> {
    public CustomerVehicleAdapter(@Nullable List<CustomerVehicleInfo.PageBean.ListBean> data) {
        super(R.layout.layout_customer_vehicle_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerVehicleInfo.PageBean.ListBean item) {
        CustomerVehicleInfo.PageBean.ListBean.MotorBean motor = item.getMotor();

        //车辆信息
        if (null != motor) {
            helper.setText(R.id.tv_car_no, motor.getLicence());
            CustomerVehicleInfo.PageBean.ListBean.MotorBean.MotorBrandBean motorBrand = motor.getMotorBrand();
            if (null != motorBrand) {
                String logo = motorBrand.getLogo();
                Glide.with(mContext).load(DateUtils.getImageUrl(logo)).placeholder(R.drawable.ic_def_car).error(R.drawable.ic_def_car).into((ImageView) helper.getView(R.id.iv_car_icon));
            } else {
                // The pending Glide request is cleared before the default image is set. Otherwise
                // a logo load started while this view showed another row could finish later and
                // replace the default.
                Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_car_icon));
                helper.setImageResource(R.id.iv_car_icon, R.drawable.ic_def_car);
            }

        } else {
            helper.setText(R.id.tv_car_no, "");
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_car_icon));
            helper.setImageResource(R.id.iv_car_icon, R.drawable.ic_def_car);
        }

        // 会员信息
        CustomerVehicleInfo.PageBean.ListBean.MemberBean member = item.getMember();
        //客户信息
        if (null != member) {
            // The text is the username, two spaces, then the name, e.g. "u1" and "Anna" give "u1
            // Anna". An empty username blanks the whole line even when a name exists, and an empty
            // name leaves the trailing spaces.
            helper.setText(R.id.tv_phone_and_name, TextUtils.isEmpty(member.getUsername()) ? "" : member.getUsername() + "  " + (TextUtils.isEmpty(member.getName()) ? "" : member.getName()));

            CustomerVehicleInfo.PageBean.ListBean.MemberBean.MemberTagBean memberTag = member.getMemberTag();

            AppCompatTextView tag1TextView = helper.getView(R.id.tv_label_1);

            // The label shows only for a tag with a non-empty name; otherwise it is GONE and takes
            // no space.
            if (null == memberTag) {
                tag1TextView.setVisibility(View.GONE);
            } else {
                String tagName = memberTag.getName();
                if (TextUtils.isEmpty(tagName)) {
                    tag1TextView.setVisibility(View.GONE);
                } else {
                    tag1TextView.setVisibility(View.VISIBLE);
                    tag1TextView.setText(tagName);
                }
            }
        } else {
            helper.setText(R.id.tv_phone_and_name, "");
            helper.getView(R.id.tv_label_1).setVisibility(View.GONE);
        }

        //储值卡
        float accountMoney = item.getAccountMoney();
        AppCompatImageView debitCardImageView = helper.getView(R.id.iv_debit_card);
        // Each card icon is shown only for a value above zero; zero or a negative value hides it.
        if (accountMoney>0) {
            debitCardImageView.setVisibility(View.VISIBLE);
        }else {
            debitCardImageView.setVisibility(View.GONE);
        }

        //折扣卡
        float discountCardNum = item.getDiscountCardNum();
        AppCompatImageView discountCardImageView = helper.getView(R.id.iv_discount_card);
        if (discountCardNum>0) {
            discountCardImageView.setVisibility(View.VISIBLE);
        }else {
            discountCardImageView.setVisibility(View.GONE);
        }

        //套餐卡
        float packageCardNum = item.getPackageCardNum();
        AppCompatImageView packageCardImageView = helper.getView(R.id.iv_time_card);
        if (packageCardNum>0) {
            packageCardImageView.setVisibility(View.VISIBLE);
        }else {
            packageCardImageView.setVisibility(View.GONE);
        }

    }
}
