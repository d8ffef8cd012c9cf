package com.vellevan.store.activity.assistant;

import com.vellevan.store.bean.ResultInfo;

import io.reactivex.functions.Consumer;

/** A record sent again is listed afresh from the first page; a refusal shows the server's reason. */
class ResendSuccessConsumer implements Consumer<ResultInfo<Object>> {
  final SendingRecordsActivity activity;

  ResendSuccessConsumer(SendingRecordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(ResultInfo<Object> res) {
    if (res.getCode() == 0) {
      activity.pageNo = 1;
      activity.loadRecords();
    } else {
      activity.showToast(res.getMsg());
    }
  }
}
