/*
 * Error callback for the cancellation detail request: shows the throwable's message as a toast on
 * CancellationDetailActivity and does not retry.
 */
package com.vellevan.store.activity.cancellation;

import io.reactivex.functions.Consumer;

class DetailErrorConsumer implements Consumer<Throwable> {
  final CancellationDetailActivity activity;

  DetailErrorConsumer(CancellationDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
    activity.showToast(throwable.getMessage());
  }
}
