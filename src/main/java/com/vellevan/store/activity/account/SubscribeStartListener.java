/*
 * Receives the request's Disposable, as a doOnSubscribe hook would, and shows the amount-details
 * loading indicator when the request starts.
 */
package com.vellevan.store.activity.account;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class SubscribeStartListener implements Consumer<Disposable> {
  final OnlineAmountDetailsActivity activity;

  SubscribeStartListener(OnlineAmountDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) {
    activity.showLoading();
  }
}
