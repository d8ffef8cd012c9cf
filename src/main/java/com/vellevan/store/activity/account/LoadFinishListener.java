/*
 * Rx Action that hides the amount-details screen's loading indicator; the chain it is attached to
 * decides when it runs.
 */
package com.vellevan.store.activity.account;

import io.reactivex.functions.Action;

class LoadFinishListener implements Action {
  final OnlineAmountDetailsActivity activity;

  LoadFinishListener(OnlineAmountDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.hideLoading();
  }
}
