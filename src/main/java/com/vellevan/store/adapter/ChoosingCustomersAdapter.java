/*
 * Binds each row of a customer-picking list: an initial badge, a name and a phone from the row's
 * member, a checkmark, and icons for stored value, discount cards, package cards and a member tag.
 * The checkmark state is not stored on the row; it comes from a local LitePal lookup in the
 * OwnerInformation table on every bind. After that table changes, refresh has to run so convert
 * re-queries it and the marks follow. Taps on the row's relativeLayout reach the screen through
 * the adapter's child-click listener.
 */
package com.vellevan.store.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.vellevan.store.R;
import com.vellevan.store.bean.GroupAssistantClientListInfo;
import com.vellevan.store.db.OwnerInformation;
import com.vellevan.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.litepal.crud.DataSupport;

public class ChoosingCustomersAdapter extends BaseQuickAdapter<GroupAssistantClientListInfo.PageBean.ListBean, BaseViewHolder> {

    public ChoosingCustomersAdapter(@Nullable List<GroupAssistantClientListInfo.PageBean.ListBean> data) {
        super(R.layout.item_choosing_customers, data);
    }

    /**
     * 刷新UI
     */
    public void refresh() {
        // Rebinds every visible row, so the OwnerInformation lookup in convert runs again for each
        // one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupAssistantClientListInfo.PageBean.ListBean item) {
        // With no member, the name, phone and checkmark views are reset to their empty state; the
        // card and tag flags below are bound as usual.
        if (item.getMember()!=null) {
            String name = item.getMember().getName();
            // An empty or null name falls back to the default icon with no letter and a dash for
            // the name, so a recycled row does not keep the previous customer's initial.
            if (TextUtils.isEmpty(name)) {
                helper.setBackgroundRes(R.id.surnameAppCompatTextView, R.mipmap.def_icon);
                helper.setText(R.id.surnameAppCompatTextView, "");
                helper.setText(R.id.nameAppCompatTextView, "-");
            } else {
                // The badge shows only the first character of the name, e.g. "Anna" shows "A" over
                // the bg_btn_close drawable.
                helper.setText(R.id.surnameAppCompatTextView, name.substring(0, 1));
                helper.setBackgroundRes(R.id.surnameAppCompatTextView, R.drawable.bg_btn_close);
                helper.setText(R.id.nameAppCompatTextView, name);
            }

            helper.setText(R.id.phoneAppCompatTextView, DateUtils.maskPhone(item.getMember().getUsername()));

            // A row counts as chosen when at least one OwnerInformation record has a phone equal
            // to the member's username; this query runs during every bind of the row.
            List<OwnerInformation> ownerInformations = DataSupport.where("phone = ? ", item.getMember().getUsername()).find(OwnerInformation.class);

            if (ownerInformations.size() > 0) {
                helper.setImageResource(R.id.choiceAppCompatImageView, R.mipmap.warn_item_checked);
            } else {
                helper.setImageResource(R.id.choiceAppCompatImageView, R.mipmap.warn_uncheck);
            }
        } else {
            helper.setBackgroundRes(R.id.surnameAppCompatTextView, R.mipmap.def_icon);
            helper.setText(R.id.surnameAppCompatTextView, "");
            helper.setText(R.id.nameAppCompatTextView, "-");
            helper.setText(R.id.phoneAppCompatTextView, "");
            helper.setImageResource(R.id.choiceAppCompatImageView, R.mipmap.warn_uncheck);
        }

        AppCompatImageView storeTagView = helper.getView(R.id.storeTagAppCompatImageView);
        if (TextUtils.isEmpty(item.getAccountMoney() + "")) {
            storeTagView.setVisibility(View.GONE);
        } else {
            // Each card icon appears only for a value above zero; an account balance of 0.00 or
            // less hides the store tag.
            storeTagView.setVisibility(item.getAccountMoney() > 0.00 ? View.VISIBLE : View.GONE);
        }

        AppCompatImageView fractureTagView = helper.getView(R.id.fractureTagAppCompatImageView);
        if (TextUtils.isEmpty(item.getDiscountCardNum() + "")) {
            fractureTagView.setVisibility(View.GONE);
        } else {
            fractureTagView.setVisibility(item.getDiscountCardNum() > 0 ? View.VISIBLE : View.GONE);
        }

        AppCompatImageView secondTagView = helper.getView(R.id.secondTagAppCompatImageView);
        if (TextUtils.isEmpty(item.getPackageCardNum() + "")) {
            secondTagView.setVisibility(View.GONE);
        } else {
            secondTagView.setVisibility(item.getPackageCardNum() > 0 ? View.VISIBLE : View.GONE);
        }

        // The label needs the member, its tag and the tag's name all non-null; an empty name still
        // shows as a visible, empty label.
        AppCompatTextView tagView = helper.getView(R.id.tagAppCompatTextView);
        if (item.getMember() == null || item.getMember().getMemberTag() == null || item.getMember().getMemberTag().getName() == null) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setText(item.getMember().getMemberTag().getName() + "");
            tagView.setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(new int[]{R.id.relativeLayout});
    }

}
