/*
 * Takes the subscription's Disposable without keeping it and shows CancellationDetailActivity's
 * loading indicator.
 */
package com.vellevan.store.activity.cancellation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShowLoadingConsumer implements Consumer<Disposable> {
  final CancellationDetailActivity activity;

  ShowLoadingConsumer(CancellationDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) {
    activity.showLoading();
  }
}
