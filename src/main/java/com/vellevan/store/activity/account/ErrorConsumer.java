/*
 * On a request error, winds pageNo back (never below 1) so a retry repeats the page, marks
 * load-more as failed and shows a server-error toast.
 */
package com.vellevan.store.activity.account;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {
  final OnlineAmountDetailsActivity activity;

  ErrorConsumer(OnlineAmountDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
    if (activity.pageNo > 1) activity.pageNo--;
    activity.detailsAdapter.loadMoreFail();
    activity.showToast("服务器错误");
  }
}
