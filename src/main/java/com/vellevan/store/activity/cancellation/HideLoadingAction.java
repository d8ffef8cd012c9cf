/*
 * Rx Action that hides CancellationDetailActivity's loading indicator. It takes no input, so it
 * does not depend on the request's result.
 */
package com.vellevan.store.activity.cancellation;

import io.reactivex.functions.Action;

class HideLoadingAction implements Action {
  final CancellationDetailActivity activity;

  HideLoadingAction(CancellationDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.hideLoading();
  }
}
