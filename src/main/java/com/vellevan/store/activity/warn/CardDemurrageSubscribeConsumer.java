package com.vellevan.store.activity.warn;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Takes the load's Disposable without keeping it and shows CardDemurrageCustomerActivity's loading
 * indicator. CardDemurrageFinallyAction hides it again.
 */
class CardDemurrageSubscribeConsumer implements Consumer<Disposable> {
  final CardDemurrageCustomerActivity activity;

  CardDemurrageSubscribeConsumer(CardDemurrageCustomerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) {
    activity.showLoading();
  }
}
