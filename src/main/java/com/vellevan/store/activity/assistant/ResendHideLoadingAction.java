/*
 * Rx Action that hides the loading indicator shown for a resend request when its chain calls it.
 */
package com.vellevan.store.activity.assistant;

import io.reactivex.functions.Action;

class ResendHideLoadingAction implements Action {
  final SendingRecordsActivity activity;

  ResendHideLoadingAction(SendingRecordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.hideLoading();
  }
}
