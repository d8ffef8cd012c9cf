/*
 * Action with no input that ends CardDemurrageCustomerActivity's load indicators.
 */
package com.vellevan.store.activity.warn;

import io.reactivex.functions.Action;

class CardDemurrageFinallyAction implements Action {
  final CardDemurrageCustomerActivity activity;

  CardDemurrageFinallyAction(CardDemurrageCustomerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Both are cleared together, so neither stays on, whichever of them the load had started.
    activity.hideLoading();
    activity.stopRefreshing();
  }
}
