package com.vellevan.store.activity.cancellation;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.bean.CancellationGiftsInfo;
import com.vellevan.store.utils.DateUtils;

import io.reactivex.functions.Consumer;

/**
 * Fills the gift record: the member, the gift, where and when it was received and written off.
 * Missing data throws, and the error consumer shows it as a toast.
 */
class DetailSuccessConsumer implements Consumer<CancellationGiftsInfo> {
  final CancellationDetailActivity activity;

  DetailSuccessConsumer(CancellationDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(CancellationGiftsInfo info) {
    CancellationGiftsInfo.DataBean data = info.getData();
    if (data.getMember() != null) {
      String name = data.getMember().getName();
      activity.nameAppCompatTextView.setText(name);
      activity.phoneNoAppCompatTextView.setText(DateUtils.maskPhone(data.getMember().getUsername()));
      // The first character of the name fills the avatar.
      if (!TextUtils.isEmpty(name)) {
        activity.surnameAppCompatTextView.setText(name.substring(0, 1));
      }
    }
    activity.giftNameTextView.setText(data.getGiftName());
    Glide.with(activity)
        .load(activity.imageBaseUrl + data.getGiftPhoto())
        .placeholder(R.drawable.ic_default_image)
        .into(activity.giftImageView);
    activity.sourceAppCompatTextView.setText(data.getStore() == null ? "" : data.getStore().getName());
    activity.collectionTimeAppCompatTextView.setText(DateUtils.formatDate(data.getCreateDate(), activity.dateFormat));
    activity.writerAppCompatTextView.setText(data.getExchangeBy());
    activity.writeTimeAppCompatTextView.setText(DateUtils.formatDate(data.getExchangeTime(), activity.dateFormat));
    activity.remarksAppCompatTextView.setText(data.getRemarks());
  }
}
