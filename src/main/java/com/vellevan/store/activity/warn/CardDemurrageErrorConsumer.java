package com.vellevan.store.activity.warn;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** The page asked for did not come: the next try asks for it again. */
class CardDemurrageErrorConsumer implements Consumer<Throwable> {
  final CardDemurrageCustomerActivity activity;

  CardDemurrageErrorConsumer(CardDemurrageCustomerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
    Log.e("CardDemurrageCustomerAc", "loadData: ", throwable);
    if (activity.pageNo > 1) activity.pageNo--;
    activity.adapter.loadMoreFail();
    activity.showToast("服务器错误");
  }
}
