package com.vellevan.store.activity.assistant;

import com.vellevan.store.bean.MessageTagInfo;

import io.reactivex.functions.Consumer;

/** Keeps the SMS categories, which loadRecords turns from a chosen type name into its id. */
class DepthSuccessConsumer implements Consumer<MessageTagInfo> {
  final SendingRecordsActivity activity;

  DepthSuccessConsumer(SendingRecordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(MessageTagInfo info) {
    if (info.getStatus() == 1 && info.getList() != null) {
      activity.categoryItems.clear();
      activity.categoryItems.addAll(info.getList());
    } else {
      activity.showToast(info.getStateMessage());
    }
  }
}
