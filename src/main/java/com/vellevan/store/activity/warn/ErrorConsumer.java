package com.vellevan.store.activity.warn;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** The page asked for did not come: the next try asks for it again. */
class ErrorConsumer implements Consumer<Throwable> {
  final OnScheduleActivity activity;

  ErrorConsumer(OnScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
    Log.e("OnScheduleActivity", "loadData: ", throwable);
    if (activity.pageNo > 1) activity.pageNo--;
    activity.schedulesAdapter.loadMoreFail();
    activity.showToast("服务器错误");
  }
}
