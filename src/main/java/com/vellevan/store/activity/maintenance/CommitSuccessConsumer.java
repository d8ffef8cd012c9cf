package com.vellevan.store.activity.maintenance;

import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.ResponseInfo;

import io.reactivex.functions.Consumer;

/**
 * A saved step closes the screen; a refused one tells why and stays.
 */
class CommitSuccessConsumer implements Consumer<ResponseInfo<Object>> {
  final BaseActivity activity;

  CommitSuccessConsumer(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(ResponseInfo<Object> response) {
    if (response.getStatus() == 1) {
      activity.finish();
    } else {
      activity.showToast(response.getMessage());
    }
  }
}
